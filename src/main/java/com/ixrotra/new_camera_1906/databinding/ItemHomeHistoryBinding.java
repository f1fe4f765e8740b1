/*
 * Binds the history item layout: inflate builds the view tree and passes its root to bind, which
 * finds the image and text children by id and wraps them with the CardView root. If either child
 * is missing, bind throws instead of returning a partly filled instance.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cmyxji.zs.R;

public final class ItemHomeHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHomeHistory;

  @NonNull
  public final TextView tvHomeHistory;

  private ItemHomeHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivHomeHistory,
      @NonNull TextView tvHomeHistory) {
    this.rootView = rootView;
    this.ivHomeHistory = ivHomeHistory;
    this.tvHomeHistory = tvHomeHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child, checked image
    // first, then text.
    missingId: {
      id = R.id.iv_home_history;
      ImageView ivHomeHistory = (ImageView) rootView.findViewById(id);
      if (ivHomeHistory == null) {
        break missingId;
      }

      id = R.id.tv_home_history;
      TextView tvHomeHistory = (TextView) rootView.findViewById(id);
      if (tvHomeHistory == null) {
        break missingId;
      }

      return new ItemHomeHistoryBinding((CardView) rootView, ivHomeHistory, tvHomeHistory);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
