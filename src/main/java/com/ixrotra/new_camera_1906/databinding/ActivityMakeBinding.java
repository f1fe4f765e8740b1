/*
 * Holds the activity_make views and one bindable click listener: the bottom control bar, an
 * included title-bar binding, the zoomable main image and the photo frame. The constructor
 * registers the included LayoutTitleBarBinding as a contained binding, and the concrete subclass
 * then cascades invalidation, lifecycle owner and execution to it. Callers set the listener
 * through the abstract setter, which the subclass implements to mark a dirty bit and schedule a
 * rebind. The static inflate and bind helpers resolve R.layout.activity_make with the default
 * component or a given one.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.new_camera_1906.utils.imagezoom.ImageViewTouch;
import com.ixrotra.new_camera_1906.widget.view.MakeBottom;
import com.ixrotra.new_camera_1906.widget.view.PhotoFrame;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_make layout. It exposes 4 views plus one bindable click listener.
 */
public abstract class ActivityMakeBinding extends ViewDataBinding {

    @NonNull
    public final MakeBottom bottomMake;

    /**
     * This field is a nested binding, not a view, so the title bar's own views are reached through
     * its fields.
     */
    @NonNull
    public final LayoutTitleBarBinding include5;

    @NonNull
    public final ImageViewTouch ivMain;

    @NonNull
    public final PhotoFrame photoFrame;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, MakeBottom bottomMake, LayoutTitleBarBinding include5, ImageViewTouch ivMain, PhotoFrame photoFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMake = bottomMake;
        this.include5 = include5;
        // This links the nested binding before the subclass constructor runs invalidateAll, which
        // also invalidates include5.
        setContainedBinding(this.include5);
        this.ivMain = ivMain;
        this.photoFrame = photoFrame;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations store the listener, set its dirty bit and request a rebind. The getter
     * returns the stored value at once, even before the views have received it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_make, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMakeBinding>inflateInternal(inflater, R.layout.activity_make, null, false, component);
    }

    @Deprecated
    public static ActivityMakeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMakeBinding)bind(component, view, R.layout.activity_make);
    }
}
