/*
 * Binds a preset item layout, a LinearLayout root holding an ImageView and two TextViews, to final
 * fields. Both inflate overloads inflate the layout and hand the root to bind, which finds the
 * three children by ID in order: preview, subtitle, title. Only when all three are found does it
 * call the private constructor. If any is absent it throws a NullPointerException naming the first
 * missing ID. The instance holds only these references, bound to one inflated view tree, so each
 * inflated item needs its own binding.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlItemWatermarkPresetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWatermarkPreview;

  @NonNull
  public final TextView tvWatermarkSubtitle;

  @NonNull
  public final TextView tvWatermarkTitle;

  /**
   * Private; reached only from bind with every argument already checked for null.
   */
  private IlItemWatermarkPresetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWatermarkPreview, @NonNull TextView tvWatermarkSubtitle,
      @NonNull TextView tvWatermarkTitle) {
    this.rootView = rootView;
    this.ivWatermarkPreview = ivWatermarkPreview;
    this.tvWatermarkSubtitle = tvWatermarkSubtitle;
    this.tvWatermarkTitle = tvWatermarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlItemWatermarkPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlItemWatermarkPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout itself, which bind needs; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.il_item_watermark_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. Example: if tv_watermark_subtitle
   * is absent, the preview is found, id then holds R.id.tv_watermark_subtitle, the title is never
   * searched, and the exception names the subtitle.
   */
  @NonNull
  public static IlItemWatermarkPresetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_watermark_preview;
      ImageView ivWatermarkPreview = rootView.findViewById(id);
      if (ivWatermarkPreview == null) {
        break missingId;
      }

      id = R.id.tv_watermark_subtitle;
      TextView tvWatermarkSubtitle = rootView.findViewById(id);
      if (tvWatermarkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_watermark_title;
      TextView tvWatermarkTitle = rootView.findViewById(id);
      if (tvWatermarkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new IlItemWatermarkPresetBinding((LinearLayout) rootView, ivWatermarkPreview,
          tvWatermarkSubtitle, tvWatermarkTitle);
    }
    // getResourceName gives text of the form package:id/entry for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
