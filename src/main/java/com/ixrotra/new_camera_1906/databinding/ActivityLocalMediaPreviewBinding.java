/*
 * Declares typed fields for the local media preview layout's image, video and back-button views, a
 * bindable click listener, and static entry points that inflate the layout or bind an existing
 * view tree. The listener is kept in the protected mOnClickListener field and read through
 * getOnClickListener. A subclass implements setOnClickListener to store it and apply it. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.activity_local_media_preview to ViewDataBinding.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;

public abstract class ActivityLocalMediaPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPreviewImage;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final FrameLayout layoutVideo;

    @NonNull
    public final TextView tvPlayVideo;

    @NonNull
    public final VideoView videoView;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * A subclass casts each view from its bindings array and passes them in this order. The same
     * count is passed on as the number of observed local fields.
     */
    protected ActivityLocalMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivPreviewImage, ImageView ivVideoCover, FrameLayout layoutVideo, TextView tvPlayVideo, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPreviewImage = ivPreviewImage;
        this.ivVideoCover = ivVideoCover;
        this.layoutVideo = layoutVideo;
        this.tvPlayVideo = tvPlayVideo;
        this.videoView = videoView;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations must both store the listener and request a rebind, or the views keep the
     * previous one.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityLocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocalMediaPreviewBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from activity_local_media_preview.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_media_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<ActivityLocalMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_local_media_preview, null, false, component);
    }

    @Deprecated
    public static ActivityLocalMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_local_media_preview.
        return (ActivityLocalMediaPreviewBinding)bind(component, view, R.layout.activity_local_media_preview);
    }
}
