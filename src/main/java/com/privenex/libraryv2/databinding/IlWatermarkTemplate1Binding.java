/*
 * Holds typed references to the il_watermark_template_1 layout: three LinearLayouts, five
 * TextViews and the root ConstraintLayout. Both inflate overloads build the view tree and call
 * bind, which looks up the eight children by ID anywhere under the root. bind either returns a
 * holder with final fields or throws. The lookups run in a fixed order, linear1 first and
 * tvWeekWeather last, and the first one missing ends the search.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlWatermarkTemplate1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final LinearLayout llLogo;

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

  private IlWatermarkTemplate1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout llExtraInfo,
      @NonNull LinearLayout llLogo, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWeekWeather) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.llExtraInfo = llExtraInfo;
    this.llLogo = llLogo;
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
  public static IlWatermarkTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlWatermarkTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params from it, while attaching is always
    // done separately; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.il_watermark_template_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlWatermarkTemplate1Binding bind(@NonNull View rootView) {
    // On break, id holds the ID of the view that was not found.
    int id;
    // Setting id before every findViewById keeps it in step with the lookup that failed. If tvDate
    // and tvTime are both absent, the first three lookups pass, the break comes at tvDate, and
    // only that ID is reported.
    missingId: {
      id = R.id.linear1;
      // findViewById infers the target type, so a view with this ID that is not a LinearLayout
      // throws ClassCastException instead of breaking.
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.llExtraInfo;
      LinearLayout llExtraInfo = rootView.findViewById(id);
      if (llExtraInfo == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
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

      return new IlWatermarkTemplate1Binding((ConstraintLayout) rootView, linear1, llExtraInfo,
          llLogo, tvDate, tvLocation, tvTime, tvTitle, tvWeekWeather);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
