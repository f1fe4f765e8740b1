/*
 * Declares typed fields for the local media gallery layout, a bindable click listener, and static
 * entry points that inflate the layout or bind an existing view tree. The listener lives in the
 * protected mOnClickListener field, which getOnClickListener reads. The subclass's
 * setOnClickListener has to store it and schedule the rebind that applies it. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_local_media_gallery to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

public abstract class ActivityLocalMediaGalleryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass passes the views in this parameter order after casting them from its bindings
     * array.
     */
    protected ActivityLocalMediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivBack, RecyclerView rvMedia, TextView tvEmpty, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.rvMedia = rvMedia;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations must update mOnClickListener and request a rebind; otherwise the views keep
     * the old listener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityLocalMediaGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that was already inflated from activity_local_media_gallery.
     */
    public static ActivityLocalMediaGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocalMediaGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_media_gallery, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLocalMediaGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the root view.
        return ViewDataBinding.<ActivityLocalMediaGalleryBinding>inflateInternal(inflater, R.layout.activity_local_media_gallery, null, false, component);
    }

    @Deprecated
    public static ActivityLocalMediaGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLocalMediaGalleryBinding)bind(component, view, R.layout.activity_local_media_gallery);
    }
}
