/*
 * Wraps the inflated watermark template layout, holding its root ConstraintLayout and nine child
 * views as fields so callers skip repeated lookups. Both inflate overloads build the view tree
 * from the layout resource and pass it to bind. bind resolves each child by id and creates the
 * instance through the private constructor. If a layout edit drops or renames an id, bind fails at
 * once instead of leaving a null field to surface later.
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

/**
 * Instances come only from bind, so every public view field is non-null once a binding exists.
 */
public final class IlWatermarkTemplate4Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconLogo;

    @NonNull
    public final LinearLayout linear2;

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

    @NonNull
    public final ImageView waterBg;

    /**
     * Private so that bind, which checks each view first, is the only way to create a binding.
     */
    private IlWatermarkTemplate4Binding(
        @NonNull ConstraintLayout rootView,

        @NonNull ImageView iconLogo,
        @NonNull LinearLayout linear2,
        @NonNull LinearLayout llExtraInfo,
        @NonNull TextView tvDate,
        @NonNull TextView tvLocation,
        @NonNull TextView tvTime,
        @NonNull TextView tvTitle,
        @NonNull TextView tvWeekWeather,
        @NonNull ImageView waterBg) {
        this.rootView = rootView;
        this.iconLogo = iconLogo;
        this.linear2 = linear2;
        this.llExtraInfo = llExtraInfo;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWeekWeather = tvWeekWeather;
        this.waterBg = waterBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static IlWatermarkTemplate4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no parent to produce layout params
        // from, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IlWatermarkTemplate4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null parent still supplies layout params.
        View v = inflater.inflate(R.layout.il_watermark_template_4, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so parent must be non-null whenever
            // attachToParent is true.
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static IlWatermarkTemplate4Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id of the view
            // that was not found.
            id = R.id.iconLogo;
            ImageView iconLogo = (ImageView) rootView.findViewById(id);
            if (iconLogo == null) break missingId;
            id = R.id.linear2;
            LinearLayout linear2 = (LinearLayout) rootView.findViewById(id);
            if (linear2 == null) break missingId;
            id = R.id.llExtraInfo;
            LinearLayout llExtraInfo = (LinearLayout) rootView.findViewById(id);
            if (llExtraInfo == null) break missingId;
            id = R.id.tvDate;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) break missingId;
            id = R.id.tvLocation;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) break missingId;
            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.tvWeekWeather;
            TextView tvWeekWeather = (TextView) rootView.findViewById(id);
            if (tvWeekWeather == null) break missingId;
            // The field is named waterBg but the layout id is water_bg; a rename must change both
            // names.
            id = R.id.water_bg;
            ImageView waterBg = (ImageView) rootView.findViewById(id);
            if (waterBg == null) break missingId;

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new IlWatermarkTemplate4Binding((ConstraintLayout) rootView, iconLogo, linear2, llExtraInfo, tvDate,
                tvLocation, tvTime, tvTitle, tvWeekWeather, waterBg);
        }
        // Reached only through a break, so getResourceName receives the failing id rather than an
        // unset value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
