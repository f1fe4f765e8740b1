/*
 * Binds the category item layout, whose root view is itself the TextView, so bind needs no child
 * lookup.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;

public final class ItemWallpaperCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemWallpaperCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; because nothing is attached here, the inflater
    // returns the root itself.
    View root = inflater.inflate(R.layout.item_wallpaper_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperCategoryBinding bind(@NonNull View rootView) {
    // Explicit check for a null root, reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvCategory are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvCategory = (TextView) rootView;
    return new ItemWallpaperCategoryBinding((TextView) rootView, tvCategory);
  }
}
