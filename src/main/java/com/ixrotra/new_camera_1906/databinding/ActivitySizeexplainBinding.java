/*
 * Holds the activity_sizeexplain views and a bindable click listener: a Banner, a BannerView, an
 * included title-bar binding, two LinearLayouts and two TextViews. The constructor stores them all
 * and registers include4 as a contained binding, so a concrete subclass can cascade invalidation
 * and execution to the nested title bar. The listener is exposed through a getter and an abstract
 * setter that a subclass must implement. The static inflate and bind helpers resolve
 * R.layout.activity_sizeexplain with DataBindingUtil's default component or a given one.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.new_camera_1906.widget.view.BannerView;
import com.youth.banner.Banner;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_sizeexplain layout. It exposes 7 views plus one bindable click listener.
 */
public abstract class ActivitySizeexplainBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerSize;

    @NonNull
    public final BannerView bannerView;

    /**
     * A nested binding rather than a view. Its own views and listener are reached through its
     * fields.
     */
    @NonNull
    public final LayoutTitleBarBinding include4;

    @NonNull
    public final LinearLayout llSizeAlbum;

    @NonNull
    public final LinearLayout llSizeCamera;

    @NonNull
    public final TextView tvSizeDescMmValue;

    @NonNull
    public final TextView tvSizeDescPxValue;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivitySizeexplainBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerSize, BannerView bannerView, LayoutTitleBarBinding include4, LinearLayout llSizeAlbum, LinearLayout llSizeCamera, TextView tvSizeDescMmValue, TextView tvSizeDescPxValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerSize = bannerSize;
        this.bannerView = bannerView;
        this.include4 = include4;
        // Registered right after assignment so the nested binding is linked before any subclass
        // constructor work runs.
        setContainedBinding(this.include4);
        this.llSizeAlbum = llSizeAlbum;
        this.llSizeCamera = llSizeCamera;
        this.tvSizeDescMmValue = tvSizeDescMmValue;
        this.tvSizeDescPxValue = tvSizeDescPxValue;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * No implementation appears here. Any subclass must store the value and arrange for the views
     * to receive it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySizeexplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sizeexplain, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is unattached and the caller must place it.
        return ViewDataBinding.<ActivitySizeexplainBinding>inflateInternal(inflater, R.layout.activity_sizeexplain, null, false, component);
    }

    @Deprecated
    public static ActivitySizeexplainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding created for this view's layout is an
        // ActivitySizeexplainBinding.
        return (ActivitySizeexplainBinding)bind(component, view, R.layout.activity_sizeexplain);
    }
}
