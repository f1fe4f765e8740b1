/*
 * Binds the item_camera_filter layout, whose LinearLayout root holds eight required views. These
 * are a MaterialCardView, two ImageViews, a nested LinearLayout, a TextView and three plain Views.
 * Both inflate overloads inflate the layout and pass the root to bind, which alone reaches the
 * private constructor. bind resolves every id under that root in field order. So an instance has
 * all eight fields set, each referring to a view inside the tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCameraFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardFilterPreview;

  @NonNull
  public final ImageView ivFilterCheck;

  @NonNull
  public final ImageView ivFilterPreview;

  @NonNull
  public final LinearLayout layoutStrengthPreview;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final View viewFilterMask;

  @NonNull
  public final View viewStrengthBar;

  @NonNull
  public final View viewStrengthThumb;

  private ItemCameraFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardFilterPreview, @NonNull ImageView ivFilterCheck,
      @NonNull ImageView ivFilterPreview, @NonNull LinearLayout layoutStrengthPreview,
      @NonNull TextView tvFilterName, @NonNull View viewFilterMask, @NonNull View viewStrengthBar,
      @NonNull View viewStrengthThumb) {
    this.rootView = rootView;
    this.cardFilterPreview = cardFilterPreview;
    this.ivFilterCheck = ivFilterCheck;
    this.ivFilterPreview = ivFilterPreview;
    this.layoutStrengthPreview = layoutStrengthPreview;
    this.tvFilterName = tvFilterName;
    this.viewFilterMask = viewFilterMask;
    this.viewStrengthBar = viewStrengthBar;
    this.viewStrengthThumb = viewStrengthThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is not attached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent is used only for layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_camera_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_filter_preview;
      // findViewById is generic, so a view with this id that is not a MaterialCardView throws
      // ClassCastException here instead of breaking out as missing.
      MaterialCardView cardFilterPreview = rootView.findViewById(id);
      if (cardFilterPreview == null) {
        break missingId;
      }

      id = R.id.iv_filter_check;
      ImageView ivFilterCheck = rootView.findViewById(id);
      if (ivFilterCheck == null) {
        break missingId;
      }

      id = R.id.iv_filter_preview;
      ImageView ivFilterPreview = rootView.findViewById(id);
      if (ivFilterPreview == null) {
        break missingId;
      }

      id = R.id.layout_strength_preview;
      // A view with this id must itself be a LinearLayout, separate from the root LinearLayout.
      // findViewById also checks the root, so the root carrying this id would match too.
      LinearLayout layoutStrengthPreview = rootView.findViewById(id);
      if (layoutStrengthPreview == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.view_filter_mask;
      View viewFilterMask = rootView.findViewById(id);
      if (viewFilterMask == null) {
        break missingId;
      }

      id = R.id.view_strength_bar;
      View viewStrengthBar = rootView.findViewById(id);
      if (viewStrengthBar == null) {
        break missingId;
      }

      id = R.id.view_strength_thumb;
      View viewStrengthThumb = rootView.findViewById(id);
      if (viewStrengthThumb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ItemCameraFilterBinding((LinearLayout) rootView, cardFilterPreview, ivFilterCheck,
          ivFilterPreview, layoutStrengthPreview, tvFilterName, viewFilterMask, viewStrengthBar,
          viewStrengthThumb);
    }
    // Only a break gets here, so id holds the failed lookup. For example, if the first five views
    // resolve but view_filter_mask does not, the message names view_filter_mask, and the two
    // strength views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
