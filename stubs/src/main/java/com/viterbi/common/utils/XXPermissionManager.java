/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. Runtime permissions behind an explanatory prompt: granted ones answer true at
 * once; otherwise the prompt shows, and on confirm the platform request runs. The listener hears
 * exactly once. Storage permissions that the device no longer grants count as granted (reading
 * media asks for the media permissions instead).
 */
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return missing(context, permissions).isEmpty();
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment host, boolean couldJumpSet, boolean showPrompt,
            String title, String message, boolean cancelable, String prompt, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(host.requireActivity(), couldJumpSet, showPrompt, title, message,
                cancelable, prompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity host, boolean couldJumpSet, boolean showPrompt,
            String title, String message, boolean cancelable, Map<String, String> prompts, PermissionListener listener,
            String... permissions) {
        StringBuilder prompt = new StringBuilder();
        if (prompts != null) {
            for (String purpose : prompts.values()) {
                prompt.append(purpose).append('\n');
            }
        }
        requestPersmissionsOnConfirmPopupPrompt(host, couldJumpSet, showPrompt, title, message, cancelable,
                prompt.toString().trim(), listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity host, boolean couldJumpSet, boolean showPrompt,
            String title, String message, boolean cancelable, String prompt, PermissionListener listener, String... permissions) {
        List<String> missing = missing(host, permissions);
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        String text = prompt == null || prompt.isEmpty() ? message : message + "\n" + prompt;
        new AlertDialog.Builder(host)
                .setTitle(title == null || title.isEmpty() ? null : title)
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .setPositiveButton("去授权", (dialog, which) -> request(host, missing, listener))
                .show();
    }

    private static void request(FragmentActivity host, List<String> missing, PermissionListener listener) {
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = host.getActivityResultRegistry().register("xx_permission_" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    listener.requestResult(isGranted(host, missing.toArray(new String[0])));
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    /** The permissions still to be granted, after mapping the storage ones to what this device asks. */
    private static List<String> missing(Context context, String... permissions) {
        Set<String> wanted = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                continue;
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                wanted.add(Manifest.permission.READ_MEDIA_IMAGES);
                wanted.add(Manifest.permission.READ_MEDIA_VIDEO);
                continue;
            }
            wanted.add(permission);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
