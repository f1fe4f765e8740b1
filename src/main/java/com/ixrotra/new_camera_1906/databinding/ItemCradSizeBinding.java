/*
 * Binds the item_crad_size layout, whose FrameLayout root holds eight required views. These are a
 * Guideline, two ImageViews and five TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind, which alone builds instances through the private constructor. bind checks each
 * id under that root in field order and stops at the first absent one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;

public final class ItemCradSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSize02;

  private ItemCradSizeBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline4,
      @NonNull ImageView imageView, @NonNull ImageView iv, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvSize02) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.iv = iv;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvSize02 = tvSize02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCradSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCradSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so a given parent only shapes layout params. With
    // attachToParent true, parent must not be null when addView runs.
    View root = inflater.inflate(R.layout.item_crad_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCradSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.guideline4;
      // The lookup is generic, so a view under guideline4 that is not a Guideline throws
      // ClassCastException instead of taking the missing-view path.
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv;
      // imageView and iv are separate ids (R.id.imageView and R.id.iv), and both must be present
      // under the root.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_02;
      TextView tvSize02 = rootView.findViewById(id);
      if (tvSize02 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight views are found, so a root of another type
      // fails here with ClassCastException.
      return new ItemCradSizeBinding((FrameLayout) rootView, guideline4, imageView, iv, textView7,
          textView8, tvName, tvSize, tvSize02);
    }
    // Only a break leads here, so id is the lookup that failed. For example, if everything through
    // tv_name resolves but tv_size is absent, the message names tv_size, and tv_size_02 is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
