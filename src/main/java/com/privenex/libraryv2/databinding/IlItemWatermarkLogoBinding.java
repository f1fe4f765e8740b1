/*
 * Wraps a layout whose root is a single ImageView, exposed both as getRoot() and as iconLogo.
 * inflate creates the view and passes it to bind, which checks for null and casts without any ID
 * lookup.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlItemWatermarkLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iconLogo;

  private IlItemWatermarkLogoBinding(@NonNull ImageView rootView, @NonNull ImageView iconLogo) {
    this.rootView = rootView;
    // rootView and iconLogo always refer to the same object.
    this.iconLogo = iconLogo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IlItemWatermarkLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlItemWatermarkLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the ImageView rather than the parent; the parent is added
    // to only when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.il_item_watermark_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlItemWatermarkLogoBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a binding with null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView iconLogo = (ImageView) rootView;

    return new IlItemWatermarkLogoBinding((ImageView) rootView, iconLogo);
  }
}
