/*
 * Gives typed access to the paint panel's controls: a colour list, brush and eraser icons, and a
 * size slider. Every inflate path ends in bind, so each binding is checked against the layout at
 * creation. Bind resolves the four views by id in a fixed order. It returns a binding with all
 * fields non-null, or throws naming the first id it could not find.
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
 * Typed references to the views of R.layout.il_v2_panel_paint.
 */
public final class IlV2PanelPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ilV2PaintColorList;

  @NonNull
  public final ImageView ilV2PaintModeBrush;

  @NonNull
  public final ImageView ilV2PaintModeEraser;

  @NonNull
  public final SeekBar ilV2SeekPaintSize;

  /**
   * Private, so bind is the only source of instances, and every argument has already been
   * null-checked.
   */
  private IlV2PanelPaintBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ilV2PaintColorList, @NonNull ImageView ilV2PaintModeBrush, @NonNull ImageView ilV2PaintModeEraser, @NonNull SeekBar ilV2SeekPaintSize) {
    this.rootView = rootView;
    this.ilV2PaintColorList = ilV2PaintColorList;
    this.ilV2PaintModeBrush = ilV2PaintModeBrush;
    this.ilV2PaintModeEraser = ilV2PaintModeEraser;
    this.ilV2SeekPaintSize = ilV2SeekPaintSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only for layout params, and the explicit
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.il_v2_panel_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelPaintBinding bind(@NonNull View rootView) {
    int id;
    // Checks run colour list, brush, eraser, slider. A break leaves id at the failed lookup. For
    // example, a layout without il_v2_seek_paint_size passes the first three checks and reports
    // the slider's id.
    missingId: {
      id = R.id.il_v2_paint_color_list;
      RecyclerView ilV2PaintColorList = rootView.findViewById(id);
      if (ilV2PaintColorList == null) {
        break missingId;
      }

      id = R.id.il_v2_paint_mode_brush;
      ImageView ilV2PaintModeBrush = rootView.findViewById(id);
      if (ilV2PaintModeBrush == null) {
        break missingId;
      }

      id = R.id.il_v2_paint_mode_eraser;
      ImageView ilV2PaintModeEraser = rootView.findViewById(id);
      if (ilV2PaintModeEraser == null) {
        break missingId;
      }

      id = R.id.il_v2_seek_paint_size;
      SeekBar ilV2SeekPaintSize = rootView.findViewById(id);
      if (ilV2SeekPaintSize == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // even when all four views exist.
      return new IlV2PanelPaintBinding((LinearLayout) rootView, ilV2PaintColorList, ilV2PaintModeBrush, ilV2PaintModeEraser, ilV2SeekPaintSize);
    }
    // Only reached after a failed lookup. The resource name is used so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
