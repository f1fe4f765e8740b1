/*
 * Gives typed access to the single RecyclerView of the filter panel. Inflate builds
 * R.layout.il_v2_panel_filter and passes the root to bind. Bind either finds the list by id and
 * wraps it with the root, or throws naming the missing id.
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
 * Typed references to the views of R.layout.il_v2_panel_filter.
 */
public final class IlV2PanelFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ilV2FilterList;

  private IlV2PanelFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ilV2FilterList) {
    this.rootView = rootView;
    this.ilV2FilterList = ilV2FilterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so the parent only provides layout params;
    // attaching is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.il_v2_panel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelFilterBinding bind(@NonNull View rootView) {
    int id;
    // With one view there is one break point: if il_v2_filter_list is absent, id still holds it
    // when control reaches the throw.
    missingId: {
      id = R.id.il_v2_filter_list;
      RecyclerView ilV2FilterList = rootView.findViewById(id);
      if (ilV2FilterList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails the cast with ClassCastException.
      return new IlV2PanelFilterBinding((LinearLayout) rootView, ilV2FilterList);
    }
    // Runs only after a failed lookup. The resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
