/*
 * Holds typed references to the il_v2_toolbar layout: back, redo and undo ImageViews, save and
 * title TextViews, and the root ConstraintLayout. Both inflate overloads build the tree and call
 * bind, which checks the five children by ID in the order back, redo, save, title, undo. The first
 * missing child stops the checks and triggers a throw with its resource name; otherwise a holder
 * with final fields is returned.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlV2ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ilV2ToolbarBack;

  @NonNull
  public final ImageView ilV2ToolbarRedo;

  @NonNull
  public final TextView ilV2ToolbarSave;

  @NonNull
  public final TextView ilV2ToolbarTitle;

  @NonNull
  public final ImageView ilV2ToolbarUndo;

  private IlV2ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ilV2ToolbarBack,
      @NonNull ImageView ilV2ToolbarRedo, @NonNull TextView ilV2ToolbarSave,
      @NonNull TextView ilV2ToolbarTitle, @NonNull ImageView ilV2ToolbarUndo) {
    this.rootView = rootView;
    this.ilV2ToolbarBack = ilV2ToolbarBack;
    this.ilV2ToolbarRedo = ilV2ToolbarRedo;
    this.ilV2ToolbarSave = ilV2ToolbarSave;
    this.ilV2ToolbarTitle = ilV2ToolbarTitle;
    this.ilV2ToolbarUndo = ilV2ToolbarUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be made from it. Attaching is left to addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.il_v2_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2ToolbarBinding bind(@NonNull View rootView) {
    // On break, id holds the ID of the view that was not found.
    int id;
    // id is set before each search, so on break it names the first missing child; with redo
    // absent, back passes and the throw reports R.id.il_v2_toolbar_redo even if later children are
    // missing too.
    missingId: {
      id = R.id.il_v2_toolbar_back;
      ImageView ilV2ToolbarBack = rootView.findViewById(id);
      if (ilV2ToolbarBack == null) {
        break missingId;
      }

      id = R.id.il_v2_toolbar_redo;
      ImageView ilV2ToolbarRedo = rootView.findViewById(id);
      if (ilV2ToolbarRedo == null) {
        break missingId;
      }

      id = R.id.il_v2_toolbar_save;
      TextView ilV2ToolbarSave = rootView.findViewById(id);
      if (ilV2ToolbarSave == null) {
        break missingId;
      }

      id = R.id.il_v2_toolbar_title;
      TextView ilV2ToolbarTitle = rootView.findViewById(id);
      if (ilV2ToolbarTitle == null) {
        break missingId;
      }

      id = R.id.il_v2_toolbar_undo;
      ImageView ilV2ToolbarUndo = rootView.findViewById(id);
      if (ilV2ToolbarUndo == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child exists.
      return new IlV2ToolbarBinding((ConstraintLayout) rootView, ilV2ToolbarBack, ilV2ToolbarRedo,
          ilV2ToolbarSave, ilV2ToolbarTitle, ilV2ToolbarUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
