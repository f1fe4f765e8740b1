/*
 * Binds an adjustment panel layout whose root is a LinearLayout holding three SeekBars and three
 * TextViews, one pair each for brightness, contrast and saturation going by their IDs. Both
 * inflate overloads inflate the layout and pass its root to bind. bind takes the root itself as
 * ilV2AdjustPanel, then looks up the six children by ID in order and stops at the first one
 * missing. A missing child raises a NullPointerException naming its ID. The constructor runs only
 * once all six are found, so every field of a returned binding is set. The class links no SeekBar
 * to its TextView; any syncing of values is left to the caller, and the fields stay tied to the
 * one inflated hierarchy.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlV2PanelAdjustBinding implements ViewBinding {
  /**
   * The same object as ilV2AdjustPanel; bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view to this type, so the panel is the layout's root
   * itself.
   */
  @NonNull
  public final LinearLayout ilV2AdjustPanel;

  /**
   * These three TextViews are found by ID; nothing here writes text to them.
   */
  @NonNull
  public final TextView ilV2BrightnessValue;

  @NonNull
  public final TextView ilV2ContrastValue;

  @NonNull
  public final TextView ilV2SaturationValue;

  /**
   * These three SeekBars are found by ID; no range, progress or listener is set on them in this
   * class.
   */
  @NonNull
  public final SeekBar ilV2SeekBrightness;

  @NonNull
  public final SeekBar ilV2SeekContrast;

  @NonNull
  public final SeekBar ilV2SeekSaturation;

  /**
   * Private, so only bind creates instances, after all six child lookups have succeeded.
   */
  private IlV2PanelAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ilV2AdjustPanel, @NonNull TextView ilV2BrightnessValue,
      @NonNull TextView ilV2ContrastValue, @NonNull TextView ilV2SaturationValue,
      @NonNull SeekBar ilV2SeekBrightness, @NonNull SeekBar ilV2SeekContrast,
      @NonNull SeekBar ilV2SeekSaturation) {
    this.rootView = rootView;
    this.ilV2AdjustPanel = ilV2AdjustPanel;
    this.ilV2BrightnessValue = ilV2BrightnessValue;
    this.ilV2ContrastValue = ilV2ContrastValue;
    this.ilV2SaturationValue = ilV2SaturationValue;
    this.ilV2SeekBrightness = ilV2SeekBrightness;
    this.ilV2SeekContrast = ilV2SeekContrast;
    this.ilV2SeekSaturation = ilV2SeekSaturation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the panel root rather than the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.il_v2_panel_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes before any lookup and is not guarded by the label: a non-LinearLayout root
   * throws ClassCastException straight away. After that, the first child not found breaks out with
   * id holding its ID.
   */
  @NonNull
  public static IlV2PanelAdjustBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Needs no null check or ID, because the root is the panel.
      LinearLayout ilV2AdjustPanel = (LinearLayout) rootView;

      // Example: if this lookup fails, id already holds R.id.il_v2_brightness_value, so the
      // exception names it and the other five views are never searched.
      id = R.id.il_v2_brightness_value;
      TextView ilV2BrightnessValue = rootView.findViewById(id);
      if (ilV2BrightnessValue == null) {
        break missingId;
      }

      id = R.id.il_v2_contrast_value;
      TextView ilV2ContrastValue = rootView.findViewById(id);
      if (ilV2ContrastValue == null) {
        break missingId;
      }

      id = R.id.il_v2_saturation_value;
      TextView ilV2SaturationValue = rootView.findViewById(id);
      if (ilV2SaturationValue == null) {
        break missingId;
      }

      id = R.id.il_v2_seek_brightness;
      SeekBar ilV2SeekBrightness = rootView.findViewById(id);
      if (ilV2SeekBrightness == null) {
        break missingId;
      }

      id = R.id.il_v2_seek_contrast;
      SeekBar ilV2SeekContrast = rootView.findViewById(id);
      if (ilV2SeekContrast == null) {
        break missingId;
      }

      id = R.id.il_v2_seek_saturation;
      SeekBar ilV2SeekSaturation = rootView.findViewById(id);
      if (ilV2SeekSaturation == null) {
        break missingId;
      }

      // Reached only when all six children were found; rootView and ilV2AdjustPanel are passed as
      // the same object.
      return new IlV2PanelAdjustBinding((LinearLayout) rootView, ilV2AdjustPanel,
          ilV2BrightnessValue, ilV2ContrastValue, ilV2SaturationValue, ilV2SeekBrightness,
          ilV2SeekContrast, ilV2SeekSaturation);
    }
    // getResourceName turns the int ID into package:id/entry text; it throws
    // Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
