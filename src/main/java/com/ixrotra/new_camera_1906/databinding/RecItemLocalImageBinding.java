/*
 * Declares typed references to the four views of the rec_item_local_image layout and one bindable
 * String item. It also supplies static factories that inflate that layout or wrap an already
 * inflated view. A subclass supplies the views through the protected constructor and implements
 * setItem. The short factory overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with R.layout.rec_item_local_image.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RecItemLocalImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCameraEntry;

  @NonNull
  public final ImageView ivCameraEntryIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * getItem returns whatever is stored here, which is null until a value is assigned.
   */
  @Bindable
  protected String mItem;

  /**
   * View arguments are positional and must match the order in which the subclass passes them.
   */
  protected RecItemLocalImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCameraEntry, ImageView ivCameraEntryIcon, ImageView ivCheck,
      RoundedImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCameraEntry = flCameraEntry;
    this.ivCameraEntryIcon = ivCameraEntryIcon;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemLocalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemLocalImageBinding>inflateInternal(inflater, R.layout.rec_item_local_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecItemLocalImageBinding>inflateInternal(inflater, R.layout.rec_item_local_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RecItemLocalImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class, and the result is cast to this
    // type.
    return (RecItemLocalImageBinding)bind(component, view, R.layout.rec_item_local_image);
  }
}
