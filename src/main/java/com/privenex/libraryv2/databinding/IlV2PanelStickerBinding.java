/*
 * Gives typed access to the two RecyclerViews of the sticker panel: the sticker list and the
 * sticker-type list. Inflate builds R.layout.il_v2_panel_sticker and always passes the root to
 * bind. Bind finds both lists by id, sticker list first, and returns a complete binding or throws
 * for the first one missing.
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

/**
 * Typed references to the views of R.layout.il_v2_panel_sticker.
 */
public final class IlV2PanelStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ilV2StickerList;

  @NonNull
  public final RecyclerView ilV2StickerTypeList;

  /**
   * Private, so instances come only from bind, after both lists have been null-checked.
   */
  private IlV2PanelStickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ilV2StickerList, @NonNull RecyclerView ilV2StickerTypeList) {
    this.rootView = rootView;
    this.ilV2StickerList = ilV2StickerList;
    this.ilV2StickerTypeList = ilV2StickerTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; attaching is done by hand below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.il_v2_panel_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelStickerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup. If both lists are absent, the sticker list is
    // reported, because it is checked first.
    missingId: {
      id = R.id.il_v2_sticker_list;
      RecyclerView ilV2StickerList = rootView.findViewById(id);
      if (ilV2StickerList == null) {
        break missingId;
      }

      id = R.id.il_v2_sticker_type_list;
      RecyclerView ilV2StickerTypeList = rootView.findViewById(id);
      if (ilV2StickerTypeList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new IlV2PanelStickerBinding((LinearLayout) rootView, ilV2StickerList, ilV2StickerTypeList);
    }
    // Only runs after a break. The resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
