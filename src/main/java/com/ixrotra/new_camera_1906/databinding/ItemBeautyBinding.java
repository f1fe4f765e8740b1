/*
 * Binds the item_beauty layout, whose root is a RelativeLayout holding a required ImageView
 * (iv_beauty) and a required TextView (tv_beauty). Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up both ids under that root and is the only way to build an
 * instance.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final TextView tvBeauty;

  private ItemBeautyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBeauty,
      @NonNull TextView tvBeauty) {
    this.rootView = rootView;
    this.ivBeauty = ivBeauty;
    this.tvBeauty = tvBeauty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, so the parent only supplies layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed.
      return new ItemBeautyBinding((RelativeLayout) rootView, ivBeauty, tvBeauty);
    }
    // id is R.id.iv_beauty if the image is absent, and R.id.tv_beauty only when the image was
    // found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
