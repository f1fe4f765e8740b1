/*
 * Holds the activity_select_image views and a bindable click listener: a RecyclerView, a back
 * image and a right-hand title text. The constructor stores the views that the concrete subclass
 * casts out of its slot array. The abstract setter lets that subclass schedule a rebind, which
 * attaches the listener to the back image and the title text. The static helpers inflate or bind
 * R.layout.activity_select_image, supplying DataBindingUtil's default component when none is
 * given.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_select_image layout. It exposes 3 views plus one bindable click listener.
 */
public abstract class ActivitySelectImageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final TextView tvTitleRight;

    /**
     * The getter reads this directly, so it reflects the last setter call even before the views
     * have been updated.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameter order must match the casts in the implementing constructor: RecyclerView, then
     * ImageView, then TextView.
     */
    protected ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dataRec, ImageView ivTitleBack, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.ivTitleBack = ivTitleBack;
        this.tvTitleRight = tvTitleRight;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations mark a dirty bit and request a rebind instead of touching the views
     * directly.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is unattached and the caller must place it.
        return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, null, false, component);
    }

    @Deprecated
    public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding created for this view's layout is an
        // ActivitySelectImageBinding.
        return (ActivitySelectImageBinding)bind(component, view, R.layout.activity_select_image);
    }
}
