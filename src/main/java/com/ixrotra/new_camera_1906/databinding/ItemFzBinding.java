/*
 * Binds the item_fz layout, whose ConstraintLayout root is also exposed as the item field. The
 * layout also has a required RoundedImageView under iv, an ImageView (iv_selected) and a TextView
 * (tv_name). Both inflate overloads inflate the layout and hand the root to bind, which alone
 * reaches the private constructor.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  private ItemFzBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull RoundedImageView iv, @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.iv = iv;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so a given parent only affects layout params. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_fz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFzBinding bind(@NonNull View rootView) {
    // The root view itself is the "item" layout.
    ConstraintLayout item = (ConstraintLayout) rootView;

    // Because the cast above runs before any lookup, a root that is not a ConstraintLayout fails
    // with ClassCastException before any id is searched.
    int id;
    missingId: {
      id = R.id.iv;
      // A view under iv that is not a RoundedImageView throws ClassCastException from the generic
      // lookup instead of breaking out as missing.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and item are the same object, so getRoot() and the item field return one view.
      return new ItemFzBinding((ConstraintLayout) rootView, item, iv, ivSelected, tvName);
    }
    // Only a break reaches this point, so id is the failed lookup. For example, if iv resolves and
    // iv_selected does not, the message names iv_selected, and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
