/*
 * Declares typed fields for the launcher layout's views, together with static entry points that
 * inflate the layout or bind an existing view tree. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads hand R.layout.activity_launcher to ViewDataBinding. A subclass
 * constructor supplies the field values. No bindable variables are declared, so callers use the
 * binding only to reach views.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;
import com.viterbi.basecore.view.SplashSkipButton;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout conBg;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivLauncherIcon;

    @NonNull
    public final View masker;

    @NonNull
    public final SplashSkipButton skipBtn;

    /**
     * Stores the five views that the subclass constructor pulls from its view array. The order of
     * the parameters must match the casts in that constructor.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conBg, FrameLayout container, ImageView ivLauncherIcon, View masker, SplashSkipButton skipBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conBg = conBg;
        this.container = container;
        this.ivLauncherIcon = ivLauncherIcon;
        this.masker = masker;
        this.skipBtn = skipBtn;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that has already been inflated from activity_launcher, again with the
     * default component.
     */
    public static ActivityLauncherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout under root. The view is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
    }

    @Deprecated
    public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_launcher.
        return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
    }
}
