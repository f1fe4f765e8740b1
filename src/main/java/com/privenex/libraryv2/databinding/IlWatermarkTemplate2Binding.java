/*
 * Holds typed references to the il_watermark_template_2 layout: an ImageView, two LinearLayouts,
 * five TextViews and the root ConstraintLayout. Both inflate overloads build the tree and call
 * bind, which finds the eight children by ID in a fixed order, iconLogo first and tvWeekWeather
 * last. It returns a holder with final fields when all are present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlWatermarkTemplate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekWeather;

  private IlWatermarkTemplate2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo, @NonNull LinearLayout linear1, @NonNull LinearLayout llExtraInfo,
      @NonNull TextView tvDate, @NonNull TextView tvLocation, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWeekWeather) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.linear1 = linear1;
    this.llExtraInfo = llExtraInfo;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeekWeather = tvWeekWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlWatermarkTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as calling the three-argument overload
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlWatermarkTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent supplies layout params, and with attachToParent
    // true it must be non-null for addView.
    View root = inflater.inflate(R.layout.il_watermark_template_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlWatermarkTemplate2Binding bind(@NonNull View rootView) {
    // On break, id holds the ID of the view that was not found.
    int id;
    // Each step stores its ID before the search, so at the break id names the failing lookup; with
    // only llExtraInfo absent, iconLogo and linear1 pass and id is R.id.llExtraInfo.
    missingId: {
      id = R.id.iconLogo;
      // The result is cast to ImageView on assignment, so a view with this ID of another type
      // throws ClassCastException rather than breaking.
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.llExtraInfo;
      LinearLayout llExtraInfo = rootView.findViewById(id);
      if (llExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekWeather;
      TextView tvWeekWeather = rootView.findViewById(id);
      if (tvWeekWeather == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups, so a root of
      // another type fails with ClassCastException at this point.
      return new IlWatermarkTemplate2Binding((ConstraintLayout) rootView, iconLogo, linear1,
          llExtraInfo, tvDate, tvLocation, tvTime, tvTitle, tvWeekWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
