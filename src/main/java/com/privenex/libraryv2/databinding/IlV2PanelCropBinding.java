/*
 * Gives typed access to the six aspect-ratio choices of the crop panel, each a LinearLayout.
 * Inflate builds the tree from R.layout.il_v2_panel_crop and always hands it to bind. Bind looks
 * up all six by id, in a fixed order, and either returns a binding whose fields are all non-null
 * or throws. Callers get either a complete binding or an exception, never a partly filled one.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

/**
 * Typed references to the views of R.layout.il_v2_panel_crop.
 */
public final class IlV2PanelCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ilV2Crop11;

  @NonNull
  public final LinearLayout ilV2Crop169;

  @NonNull
  public final LinearLayout ilV2Crop34;

  @NonNull
  public final LinearLayout ilV2Crop43;

  @NonNull
  public final LinearLayout ilV2Crop916;

  @NonNull
  public final LinearLayout ilV2CropFree;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private IlV2PanelCropBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ilV2Crop11, @NonNull LinearLayout ilV2Crop169, @NonNull LinearLayout ilV2Crop34, @NonNull LinearLayout ilV2Crop43, @NonNull LinearLayout ilV2Crop916, @NonNull LinearLayout ilV2CropFree) {
    this.rootView = rootView;
    this.ilV2Crop11 = ilV2Crop11;
    this.ilV2Crop169 = ilV2Crop169;
    this.ilV2Crop34 = ilV2Crop34;
    this.ilV2Crop43 = ilV2Crop43;
    this.ilV2Crop916 = ilV2Crop916;
    this.ilV2CropFree = ilV2CropFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; attaching happens in the next step.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.il_v2_panel_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelCropBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in declaration order: 1:1, 16:9, 3:4, 4:3, 9:16, free. For example, if
    // both il_v2_crop_34 and il_v2_crop_free are absent, the break happens at il_v2_crop_34, and
    // that is the id the exception reports.
    missingId: {
      id = R.id.il_v2_crop_11;
      LinearLayout ilV2Crop11 = rootView.findViewById(id);
      if (ilV2Crop11 == null) {
        break missingId;
      }

      id = R.id.il_v2_crop_169;
      LinearLayout ilV2Crop169 = rootView.findViewById(id);
      if (ilV2Crop169 == null) {
        break missingId;
      }

      id = R.id.il_v2_crop_34;
      LinearLayout ilV2Crop34 = rootView.findViewById(id);
      if (ilV2Crop34 == null) {
        break missingId;
      }

      id = R.id.il_v2_crop_43;
      LinearLayout ilV2Crop43 = rootView.findViewById(id);
      if (ilV2Crop43 == null) {
        break missingId;
      }

      id = R.id.il_v2_crop_916;
      LinearLayout ilV2Crop916 = rootView.findViewById(id);
      if (ilV2Crop916 == null) {
        break missingId;
      }

      id = R.id.il_v2_crop_free;
      LinearLayout ilV2CropFree = rootView.findViewById(id);
      if (ilV2CropFree == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Otherwise the cast throws ClassCastException even
      // when all six children were found.
      return new IlV2PanelCropBinding((LinearLayout) rootView, ilV2Crop11, ilV2Crop169, ilV2Crop34, ilV2Crop43, ilV2Crop916, ilV2CropFree);
    }
    // Reached only through a break. It turns the int id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
