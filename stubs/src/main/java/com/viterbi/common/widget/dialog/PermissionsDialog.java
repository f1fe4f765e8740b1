/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. The privacy-consent dialog: the agreement and privacy links open their pages and
 * leave it up; only agreeing or declining closes it.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = text("用户协议与隐私政策", Color.BLACK, null);
        title.setTextSize(18);
        root.addView(title);
        root.addView(text("请阅读并同意《用户协议》和《隐私政策》后开始使用。", Color.DKGRAY, null));
        LinearLayout links = new LinearLayout(getContext());
        links.addView(text("《用户协议》", Color.BLUE, v -> callback.onXieyi()));
        links.addView(text("《隐私政策》", Color.BLUE, v -> callback.onYinsi()));
        root.addView(links);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(text("不同意", Color.GRAY, v -> {
            dismiss();
            callback.onNo();
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(text("同意", Color.BLUE, v -> {
            dismiss();
            callback.onYes();
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView text(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }
}
