/*
 * Wraps a layout whose root is itself a single TextView, exposed both as getRoot() and as tvExtra.
 * inflate creates the view and passes it to bind, which only checks for null and casts, with no ID
 * lookup.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlItemWatermarkExtraBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvExtra;

  private IlItemWatermarkExtraBinding(@NonNull TextView rootView, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    // Both fields get the same object from bind.
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IlItemWatermarkExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlItemWatermarkExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView itself rather than the parent; the parent is
    // only added to when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.il_item_watermark_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlItemWatermarkExtraBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a binding with null references could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    TextView tvExtra = (TextView) rootView;

    return new IlItemWatermarkExtraBinding((TextView) rootView, tvExtra);
  }
}
