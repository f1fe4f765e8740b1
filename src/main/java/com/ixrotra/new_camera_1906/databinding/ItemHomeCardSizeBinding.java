/*
 * Binds the card item layout to typed fields: inflate builds the view tree from its layout
 * resource and hands the root to bind, which finds seven child views by id and returns an instance
 * holding the CardView root and those children. Any absent child stops binding with an exception
 * naming its id, so a returned instance has every field set.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;

public final class ItemHomeCardSizeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSize02;

  private ItemHomeCardSizeBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView iv, @NonNull TextView tvDivider, @NonNull TextView tvHot,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvSize02) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iv = iv;
    this.tvDivider = tvDivider;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvSize02 = tvSize02;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below by hand so that the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_home_card_size, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id set to the first child
    // that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = (TextView) rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = (TextView) rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_02;
      TextView tvSize02 = (TextView) rootView.findViewById(id);
      if (tvSize02 == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemHomeCardSizeBinding((CardView) rootView, imageView, iv, tvDivider, tvHot,
          tvName, tvSize, tvSize02);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
