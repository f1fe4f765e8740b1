/*
 * Keeps the soft keyboard from opening when an EditText gains focus, while the cursor, selection
 * and paste keep working, and opens the keyboard on request. hideSoftInput picks the focus
 * method's name by API level and calls it by reflection with false. It falls back to
 * InputType.TYPE_NULL when no name applies or the call throws.
 */
package com.ixrotra.new_camera_1906.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 只是“不显示键盘”，点击后光标仍集中在输入框，有个闪烁的光标，复制粘贴这种操作仍可使用。
 *
 * 在初始化 view 之后调用：
 *
 * JokerKeyboardUtil.hideSoftInput(editText);
 *
 * 点击调用：
 *
 * JokerKeyboardUtil.showSoftInput(editText);
 */
public class JokerKeyboardUtil {

    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        // API 16 and up use the public method name; API 14 and 15 have only the older one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            // Below API 14 neither method exists, so the input type is cleared instead.
            editText.setInputType(InputType.TYPE_NULL);
            return;
        }

        try {
            Method method = EditText.class.getMethod(methodName, boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            editText.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        }
    }

    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra show flags.
        imm.showSoftInput(editText, 0);
    }
}
