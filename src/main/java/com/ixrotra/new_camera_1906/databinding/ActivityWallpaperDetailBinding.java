/*
 * Holds the wallpaper detail binding: download and preview buttons, a preview mask, the wallpaper
 * image and an action row, plus one click listener. The subclass fills the final view fields
 * through the protected constructor. It also implements setOnClickListener, which stores the
 * listener here and schedules the clickable views to receive it. Static inflate and bind overloads
 * route through ViewDataBinding with this layout's id.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_wallpaper_detail layout. It exposes 5 views plus one bindable click listener.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final TextView btnPreview;

    @NonNull
    public final ImageView ivPreviewMask;

    @NonNull
    public final ImageView ivWallpaperBg;

    @NonNull
    public final LinearLayout llActions;

    /**
     * Set only through the subclass's setOnClickListener; the bound views read it during
     * executeBindings, not at the moment it is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDownload, TextView btnPreview, ImageView ivPreviewMask, ImageView ivWallpaperBg, LinearLayout llActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.btnPreview = btnPreview;
        this.ivPreviewMask = ivPreviewMask;
        this.ivWallpaperBg = ivWallpaperBg;
        this.llActions = llActions;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // May be null, since nothing sets it until setOnClickListener is called.
        return mOnClickListener;
    }

    /**
     * The views see a new listener only after the rebind this call schedules has run.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot works as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, null, false, component);
    }

    @Deprecated
    public static ActivityWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an inflated root of this layout instead of inflating a new one.
        return (ActivityWallpaperDetailBinding)bind(component, view, R.layout.activity_wallpaper_detail);
    }
}
