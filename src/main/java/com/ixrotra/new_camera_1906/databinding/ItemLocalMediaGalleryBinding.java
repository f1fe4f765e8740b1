/*
 * Binds the gallery item layout, whose root is a FrameLayout holding a RoundedImageView and a text
 * tag. inflate creates the views and hands the root to bind, which looks both children up by id,
 * in that order, and throws naming the first id not found.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLocalMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvVideoTag;

  private ItemLocalMediaGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_media_gallery, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflate call above never
    // attaches, so this is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalMediaGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // The cast assumes the view with this id is a RoundedImageView; another type throws
      // ClassCastException.
      RoundedImageView ivImage = (RoundedImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = (TextView) rootView.findViewById(id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a FrameLayout for this cast.
      return new ItemLocalMediaGalleryBinding((FrameLayout) rootView, ivImage, tvVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
