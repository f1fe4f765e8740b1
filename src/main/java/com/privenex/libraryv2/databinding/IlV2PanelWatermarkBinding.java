/*
 * Holds typed references to the il_v2_panel_watermark layout: its root LinearLayout and one
 * RecyclerView child. inflate builds the tree and calls bind, which finds the child by ID and
 * either returns the holder or throws with the resource name of the missing ID.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlV2PanelWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout ilV2WatermarkPanelTools;

  @NonNull
  public final RecyclerView ilV2WatermarkPresetList;

  private IlV2PanelWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ilV2WatermarkPanelTools,
      @NonNull RecyclerView ilV2WatermarkPresetList) {
    this.rootView = rootView;
    this.ilV2WatermarkPanelTools = ilV2WatermarkPanelTools;
    this.ilV2WatermarkPresetList = ilV2WatermarkPresetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.il_v2_panel_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelWatermarkBinding bind(@NonNull View rootView) {
    // On break, id holds the ID of the view that was not found.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the RecyclerView
      // lookup.
      LinearLayout ilV2WatermarkPanelTools = (LinearLayout) rootView;

      id = R.id.il_v2_watermark_preset_list;
      RecyclerView ilV2WatermarkPresetList = rootView.findViewById(id);
      if (ilV2WatermarkPresetList == null) {
        break missingId;
      }

      return new IlV2PanelWatermarkBinding((LinearLayout) rootView, ilV2WatermarkPanelTools,
          ilV2WatermarkPresetList);
    }
    // Only reached via break, so id is R.id.il_v2_watermark_preset_list, the single lookup in this
    // method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
