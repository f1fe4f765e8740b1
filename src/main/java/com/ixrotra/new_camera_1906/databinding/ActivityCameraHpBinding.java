/*
 * Abstract binding for the camera-screen layout. It holds the four image buttons and the preview
 * view from the inflated tree, plus a click listener that the concrete subclass applies to them.
 * The inflate and bind methods without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_camera_hp layout. It exposes 5 views plus one bindable click listener.
 */
public abstract class ActivityCameraHpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivCameraFanzhuan;

    @NonNull
    public final ImageView ivCameraXiangce;

    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final PreviewView surfacePreview;

    /**
     * The subclass setter stores the listener here and the next binding pass hands it to the
     * views; getOnClickListener returns the value last set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The generated subclass calls this with views taken from its mapped bindings array and a
     * local field count of 0, as nothing observable is bound.
     */
    protected ActivityCameraHpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCamera, ImageView ivCameraFanzhuan, ImageView ivCameraXiangce, ImageView ivTitleBack, PreviewView surfacePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCamera = ivCamera;
        this.ivCameraFanzhuan = ivCameraFanzhuan;
        this.ivCameraXiangce = ivCameraXiangce;
        this.ivTitleBack = ivTitleBack;
        this.surfacePreview = surfacePreview;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityCameraHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraHpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCameraHpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCameraHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id and returns the binding that the data-binding
        // mapper creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_hp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCameraHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraHpBinding>inflateInternal(inflater, R.layout.activity_camera_hp, null, false, component);
    }

    @Deprecated
    public static ActivityCameraHpBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout; the cast expects the mapper to return
        // this binding type.
        return (ActivityCameraHpBinding)bind(component, view, R.layout.activity_camera_hp);
    }
}
