/*
 * Holds typed references to the views of the il_v2_panel_text layout: a confirm TextView, a
 * RecyclerView, an EditText and the root LinearLayout. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each required child by ID and either builds a holder with final
 * fields or throws, naming the first ID it could not find.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlV2PanelTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTextConfirm;

  @NonNull
  public final RecyclerView ilV2TextColorList;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout ilV2TextPanelTools;

  @NonNull
  public final EditText textInput;

  private IlV2PanelTextBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTextConfirm,
      @NonNull RecyclerView ilV2TextColorList, @NonNull LinearLayout ilV2TextPanelTools,
      @NonNull EditText textInput) {
    this.rootView = rootView;
    this.btnTextConfirm = btnTextConfirm;
    this.ilV2TextColorList = ilV2TextColorList;
    this.ilV2TextPanelTools = ilV2TextPanelTools;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlV2PanelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlV2PanelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only supplies layout params, and when
    // attachToParent is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.il_v2_panel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlV2PanelTextBinding bind(@NonNull View rootView) {
    // On break, id holds the ID of the view that was not found.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the first missing one;
    // if only text_input is absent, id is R.id.text_input at the throw.
    missingId: {
      id = R.id.btn_text_confirm;
      TextView btnTextConfirm = rootView.findViewById(id);
      if (btnTextConfirm == null) {
        break missingId;
      }

      id = R.id.il_v2_text_color_list;
      RecyclerView ilV2TextColorList = rootView.findViewById(id);
      if (ilV2TextColorList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout ilV2TextPanelTools = (LinearLayout) rootView;

      id = R.id.text_input;
      EditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      return new IlV2PanelTextBinding((LinearLayout) rootView, btnTextConfirm, ilV2TextColorList,
          ilV2TextPanelTools, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
