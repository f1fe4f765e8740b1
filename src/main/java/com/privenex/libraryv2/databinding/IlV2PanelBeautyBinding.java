/*
 * Gives typed access to the two sliders of the beauty panel layout. Both inflate overloads end in
 * bind, which looks each slider up by id under the root and stores it with the root in final
 * fields. A layout that lacks either slider therefore fails when the binding is created, not later
 * when a field is used.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

/**
 * Typed references to the views of R.layout.il_v2_panel_beauty.
 */
public final class IlV2PanelBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar ilV2SeekSmooth;

  @NonNull
  public final SeekBar ilV2SeekWhiten;

  private IlV2PanelBeautyBinding(@NonNull LinearLayout rootView, @NonNull SeekBar ilV2SeekSmooth, @NonNull SeekBar ilV2SeekWhiten) {
    this.rootView = rootView;
    this.ilV2SeekSmooth = ilV2SeekSmooth;
    this.ilV2SeekWhiten = ilV2SeekWhiten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // the view is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.il_v2_panel_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelBeautyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so a break leaves id holding the
    // first view that is missing, checked in the order smooth, then whiten.
    missingId: {
      id = R.id.il_v2_seek_smooth;
      SeekBar ilV2SeekSmooth = rootView.findViewById(id);
      if (ilV2SeekSmooth == null) {
        break missingId;
      }

      id = R.id.il_v2_seek_whiten;
      SeekBar ilV2SeekWhiten = rootView.findViewById(id);
      if (ilV2SeekWhiten == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error below.
      return new IlV2PanelBeautyBinding((LinearLayout) rootView, ilV2SeekSmooth, ilV2SeekWhiten);
    }
    // getResourceName turns the failed id into its resource name, so the message names the view
    // that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
