/*
 * Holds the activity_photo_size views and a bindable click listener: a RecyclerView and two text
 * views. The constructor stores the views handed in by the concrete subclass. That subclass also
 * implements the listener setter, whose rebind attaches the listener to the text views. The static
 * inflate helpers resolve R.layout.activity_photo_size with DataBindingUtil's default component
 * unless one is passed, and bind casts the binding found for an existing view.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_photo_size layout. It exposes 3 views plus one bindable click listener.
 */
public abstract class ActivityPhotoSizeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAllKindsOfDocuments;

    @NonNull
    public final TextView tvPhotoSize;

    /**
     * Kept here so getOnClickListener returns the last value set, even before a rebind has applied
     * it to the views.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Each view parameter must match the slot cast that the implementing constructor passes in
     * this position.
     */
    protected ActivityPhotoSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvAllKindsOfDocuments, TextView tvPhotoSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvAllKindsOfDocuments = tvAllKindsOfDocuments;
        this.tvPhotoSize = tvPhotoSize;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations record a dirty bit and request a rebind, so the views pick up the listener
     * later, not during this call.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityPhotoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_size, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is unattached and the caller must place it.
        return ViewDataBinding.<ActivityPhotoSizeBinding>inflateInternal(inflater, R.layout.activity_photo_size, null, false, component);
    }

    @Deprecated
    public static ActivityPhotoSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding created for this view's layout is an
        // ActivityPhotoSizeBinding.
        return (ActivityPhotoSizeBinding)bind(component, view, R.layout.activity_photo_size);
    }
}
