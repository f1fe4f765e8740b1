/*
 * Gives typed access to the three buttons of the rotate panel: horizontal flip, vertical flip and
 * a 90-degree turn, each a LinearLayout. Inflate builds R.layout.il_v2_panel_rotate and passes the
 * root to bind. Bind looks up the buttons in that order and either wraps them with the root or
 * throws for the first missing id.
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
 * Typed references to the views of R.layout.il_v2_panel_rotate.
 */
public final class IlV2PanelRotateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ilV2BtnFlipH;

  @NonNull
  public final LinearLayout ilV2BtnFlipV;

  @NonNull
  public final LinearLayout ilV2BtnRotate90;

  /**
   * Private. bind is the only caller, so all three buttons are known to be non-null when stored.
   */
  private IlV2PanelRotateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ilV2BtnFlipH, @NonNull LinearLayout ilV2BtnFlipV, @NonNull LinearLayout ilV2BtnRotate90) {
    this.rootView = rootView;
    this.ilV2BtnFlipH = ilV2BtnFlipH;
    this.ilV2BtnFlipV = ilV2BtnFlipV;
    this.ilV2BtnRotate90 = ilV2BtnRotate90;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching is done in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.il_v2_panel_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelRotateBinding bind(@NonNull View rootView) {
    int id;
    // The order is flip H, flip V, rotate 90. When a break happens, id holds the first of these
    // that is absent, and that id is the one reported.
    missingId: {
      id = R.id.il_v2_btn_flip_h;
      LinearLayout ilV2BtnFlipH = rootView.findViewById(id);
      if (ilV2BtnFlipH == null) {
        break missingId;
      }

      id = R.id.il_v2_btn_flip_v;
      LinearLayout ilV2BtnFlipV = rootView.findViewById(id);
      if (ilV2BtnFlipV == null) {
        break missingId;
      }

      id = R.id.il_v2_btn_rotate_90;
      LinearLayout ilV2BtnRotate90 = rootView.findViewById(id);
      if (ilV2BtnRotate90 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view message.
      return new IlV2PanelRotateBinding((LinearLayout) rootView, ilV2BtnFlipH, ilV2BtnFlipV, ilV2BtnRotate90);
    }
    // Reached only after a break. It maps the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
