/*
 * Gives typed access to the mosaic panel's controls: two mode icons, a style list and a size
 * slider. Inflate builds R.layout.il_v2_panel_mosaic without attaching and, only on request, adds
 * it to the parent. Bind then resolves the four views by id in a fixed order. It returns a binding
 * with every field set, or throws for the first id not found.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

/**
 * Typed references to the views of R.layout.il_v2_panel_mosaic.
 */
public final class IlV2PanelMosaicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ilV2MosaicModeBrush;

  @NonNull
  public final ImageView ilV2MosaicModeEraser;

  @NonNull
  public final RecyclerView ilV2MosaicStyleList;

  @NonNull
  public final SeekBar ilV2SeekMosaicSize;

  /**
   * Reachable only from bind, so every argument has passed a null check before it is stored.
   */
  private IlV2PanelMosaicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ilV2MosaicModeBrush, @NonNull ImageView ilV2MosaicModeEraser, @NonNull RecyclerView ilV2MosaicStyleList, @NonNull SeekBar ilV2SeekMosaicSize) {
    this.rootView = rootView;
    this.ilV2MosaicModeBrush = ilV2MosaicModeBrush;
    this.ilV2MosaicModeEraser = ilV2MosaicModeEraser;
    this.ilV2MosaicStyleList = ilV2MosaicStyleList;
    this.ilV2SeekMosaicSize = ilV2SeekMosaicSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view; the next step attaches it
    // instead. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.il_v2_panel_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelMosaicBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is brush, eraser, style list, size slider. Because id is assigned before
    // each lookup, a break leaves id at the first view missing in that order. For example, if the
    // eraser and the slider are both absent, the eraser's id is the one reported.
    missingId: {
      id = R.id.il_v2_mosaic_mode_brush;
      ImageView ilV2MosaicModeBrush = rootView.findViewById(id);
      if (ilV2MosaicModeBrush == null) {
        break missingId;
      }

      id = R.id.il_v2_mosaic_mode_eraser;
      ImageView ilV2MosaicModeEraser = rootView.findViewById(id);
      if (ilV2MosaicModeEraser == null) {
        break missingId;
      }

      id = R.id.il_v2_mosaic_style_list;
      RecyclerView ilV2MosaicStyleList = rootView.findViewById(id);
      if (ilV2MosaicStyleList == null) {
        break missingId;
      }

      id = R.id.il_v2_seek_mosaic_size;
      SeekBar ilV2SeekMosaicSize = rootView.findViewById(id);
      if (ilV2SeekMosaicSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException rather than
      // the missing-view error.
      return new IlV2PanelMosaicBinding((LinearLayout) rootView, ilV2MosaicModeBrush, ilV2MosaicModeEraser, ilV2MosaicStyleList, ilV2SeekMosaicSize);
    }
    // Reached only by a break. The resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
