/*
 * Abstract binding for the cropping-screen layout. It holds the crop panel, zoomable image, ratio
 * row, three text views and the included title-bar binding, plus a click listener that the
 * concrete subclass applies. The inflate and bind methods without a component fall through to
 * DataBindingUtil's default component, and the deprecated overloads delegate to ViewDataBinding.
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

import com.ixrotra.new_camera_1906.utils.imagezoom.ImageViewTouch;
import com.privenex.libraryv2.view.CropImageView;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_cropping layout. It exposes 7 views plus one bindable click listener.
 */
public abstract class ActivityCroppingBinding extends ViewDataBinding {

    @NonNull
    public final CropImageView cropPanel;

    /**
     * This is the binding of the included title-bar layout, not a view; the title bar's root sits
     * inside this layout.
     */
    @NonNull
    public final LayoutTitleBarBinding include;

    @NonNull
    public final LinearLayout llRatio;

    @NonNull
    public final ImageViewTouch mainImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSubmit;

    /**
     * A single shared listener that the subclass passes both to the submit text and to the title
     * bar.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropPanel, LayoutTitleBarBinding include, LinearLayout llRatio, ImageViewTouch mainImage, TextView tvName, TextView tvSize, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropPanel = cropPanel;
        this.include = include;
        // Registers the title-bar binding as contained in this one, so the child records this
        // binding as its container.
        setContainedBinding(this.include);
        this.llRatio = llRatio;
        this.mainImage = mainImage;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvSubmit = tvSubmit;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCroppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_cropping, and the mapper builds this binding along with the included
        // title-bar binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cropping, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCroppingBinding>inflateInternal(inflater, R.layout.activity_cropping, null, false, component);
    }

    @Deprecated
    public static ActivityCroppingBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_cropping; the cast expects the mapper to
        // return this binding type.
        return (ActivityCroppingBinding)bind(component, view, R.layout.activity_cropping);
    }
}
