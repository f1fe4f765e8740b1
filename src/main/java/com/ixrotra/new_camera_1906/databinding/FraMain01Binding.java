/*
 * Holds the binding for the fragment layout: four function icons, a "more" label, a history card
 * with its list and a container frame, plus one click listener. The concrete subclass supplies
 * every view through the protected constructor. It implements setOnClickListener so that a new
 * listener is stored here and later applied to the clickable views. Static inflate and bind
 * overloads go through ViewDataBinding with this layout's resource id.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

/**
 * Binding for the fra_main_01 layout. It exposes 8 views plus one bindable click listener.
 */
public abstract class FraMain01Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container5;

    @NonNull
    public final CardView cvHistory;

    @NonNull
    public final ImageView ivFuncBeauty;

    @NonNull
    public final ImageView ivFuncCamera;

    @NonNull
    public final ImageView ivFuncDiy;

    @NonNull
    public final ImageView ivFuncGallery;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvMore;

    /**
     * Protected so that only the subclass writes it; views pick up a new value on the next binding
     * pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, CardView cvHistory, ImageView ivFuncBeauty, ImageView ivFuncCamera, ImageView ivFuncDiy, ImageView ivFuncGallery, RecyclerView rvHistory, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.cvHistory = cvHistory;
        this.ivFuncBeauty = ivFuncBeauty;
        this.ivFuncCamera = ivFuncCamera;
        this.ivFuncDiy = ivFuncDiy;
        this.ivFuncGallery = ivFuncGallery;
        this.rvHistory = rvHistory;
        // All eight views are final, so they stay the same objects for the binding's lifetime.
        this.tvMore = tvMore;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Null until setOnClickListener is first called.
        return mOnClickListener;
    }

    /**
     * The implementation marks the binding dirty and requests a rebind, so the listener reaches
     * the views on a later pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraMain01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
    }

    @Deprecated
    public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing root of this layout; the result is cast to this type.
        return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
    }
}
