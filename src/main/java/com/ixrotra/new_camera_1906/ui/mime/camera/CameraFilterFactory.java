/*
 * Maps the text codes of the camera filter picker to CameraView filter instances and builds the
 * fixed list of picker items. buildFilterList gives each item a display name, a code, a thumbnail
 * and styling values. When one is chosen, createFilter turns that code into a fresh Filter
 * instance. The two methods stay in step only through matching string literals: every non-original
 * code in the list has its own case in the switch. The original item's "NoFilter" code has no case
 * and reaches the default, which is also the no-filter result.
 */
package com.ixrotra.new_camera_1906.ui.mime.camera;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.cmyxji.zs.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.ixrotra.new_camera_1906.ui.adapter.CameraFilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理相机滤镜枚举映射和滤镜列表封装
 */
final class CameraFilterFactory {

    /**
     * Shared first color handed to every FilterItem; only the background color varies per item.
     */
    private static final int defaultColor = Color.parseColor("#242424");

    /**
     * Takes an already-resolved int background color, so the original item can pass 0, a fully
     * transparent ARGB value, instead of a hex string.
     */
    private static CameraFilterAdapter.FilterItem newFilterItem(String name,
                                            String code, int filterRes, boolean progress,
                                            int backgroundColor, float progressBarRadius) {
        return new CameraFilterAdapter.FilterItem(name, code, filterRes, progress, defaultColor,backgroundColor, progressBarRadius);
    }
    /**
     * A new Filter is built on every call, so callers never share one filter object. A null or
     * unknown code falls back to Filters.NONE rather than throwing.
     */
    static Filter createFilter(@Nullable String templateCode) {
        // A switch on a null String would throw NullPointerException, so null is handled first.
        if (templateCode == null) {
            return Filters.NONE.newInstance();
        }
        switch (templateCode) {
            case "AutoFixFilter":
                return Filters.AUTO_FIX.newInstance();
            case "BlackAndWhiteFilter":
                return Filters.BLACK_AND_WHITE.newInstance();
            case "BrightnessFilter":
                return Filters.BRIGHTNESS.newInstance();
            case "ContrastFilter":
                return Filters.CONTRAST.newInstance();
            case "CrossProcessFilter":
                return Filters.CROSS_PROCESS.newInstance();
            case "DocumentaryFilter":
                return Filters.DOCUMENTARY.newInstance();
            case "DuotoneFilter":
                return Filters.DUOTONE.newInstance();
            case "FillLightFilter":
                return Filters.FILL_LIGHT.newInstance();
            case "GammaFilter":
                return Filters.GAMMA.newInstance();
            case "GrainFilter":
                return Filters.GRAIN.newInstance();
            case "GrayscaleFilter":
                return Filters.GRAYSCALE.newInstance();
            case "HueFilter":
                return Filters.HUE.newInstance();
            case "InvertColorsFilter":
                return Filters.INVERT_COLORS.newInstance();
            case "LomoishFilter":
                return Filters.LOMOISH.newInstance();
            case "PosterizeFilter":
                return Filters.POSTERIZE.newInstance();
            case "SaturationFilter":
                return Filters.SATURATION.newInstance();
            case "SepiaFilter":
                return Filters.SEPIA.newInstance();
            case "SharpnessFilter":
                return Filters.SHARPNESS.newInstance();
            case "TemperatureFilter":
                return Filters.TEMPERATURE.newInstance();
            case "TintFilter":
                return Filters.TINT.newInstance();
            case "VignetteFilter":
                return Filters.VIGNETTE.newInstance();
            // Covers "NoFilter" from the picker list, along with any code not listed above.
            default:
                return Filters.NONE.newInstance();
        }
    }

    /**
     * Builds a new list on each call in a fixed order, with the original first and the rest as
     * shown. Every code but "NoFilter" exactly matches a case in createFilter, so renaming a code
     * in one place alone makes that item fall back to no filter.
     */
    static List<CameraFilterAdapter.FilterItem> buildFilterList() {
        List<CameraFilterAdapter.FilterItem> filterList = new ArrayList<>();
        // Uses the int overload so the original gets background 0 and radius 0 instead of a parsed
        // color.
        filterList.add(newFilterItem("原图", "NoFilter", R.mipmap.vbv_aa_filter_17, false, 0, 0.0f));
        filterList.add(newColoredFilterItem("自动填充", "AutoFixFilter", R.mipmap.vbv_aa_filter_01, false, "#F2C4C4", 0.08f));
        filterList.add(newColoredFilterItem("黑白", "BlackAndWhiteFilter", R.mipmap.vbv_aa_filter_03, false, "#404040", 0.08f));
        filterList.add(newColoredFilterItem("鲜亮", "BrightnessFilter", R.mipmap.vbv_aa_filter_04, false, "#F7C5D0", 0.08f));
        filterList.add(newColoredFilterItem("反差", "ContrastFilter", R.mipmap.vbv_aa_filter_05, false, "#FFFFFF", 0.10f));
        filterList.add(newColoredFilterItem("胶片", "CrossProcessFilter", R.mipmap.vbv_aa_filter_06, false, "#D3904B", 0.10f));
        filterList.add(newColoredFilterItem("纪录片", "DocumentaryFilter", R.mipmap.vbv_aa_filter_07, false, "#A1A1A1", 0.08f));
        filterList.add(newColoredFilterItem("双色", "DuotoneFilter", R.mipmap.vbv_aa_filter_08, false, "#B794D1", 0.10f));
        filterList.add(newColoredFilterItem("补光", "FillLightFilter", R.mipmap.vbv_aa_filter_09, false, "#F2E2B6", 0.08f));
        filterList.add(newColoredFilterItem("伽马", "GammaFilter", R.mipmap.vbv_aa_filter_10, false, "#D6D6D6", 0.08f));
        filterList.add(newColoredFilterItem("纹理", "GrainFilter", R.mipmap.vbv_aa_filter_11, false, "#7A7A58", 0.08f));
        filterList.add(newColoredFilterItem("灰度", "GrayscaleFilter", R.mipmap.vbv_aa_filter_12, false, "#5D5D5D", 0.08f));
        // Hue and saturation are the only two items created with the progress flag set to true.
        filterList.add(newColoredFilterItem("色相", "HueFilter", R.mipmap.vbv_aa_filter_13, true, "#FFFFFF", 0.08f));
        filterList.add(newColoredFilterItem("反色", "InvertColorsFilter", R.mipmap.vbv_aa_filter_14, false, "#454545", 0.08f));
        filterList.add(newColoredFilterItem("沉闷", "LomoishFilter", R.mipmap.vbv_aa_filter_15, false, "#6E544A", 0.08f));
        filterList.add(newColoredFilterItem("多色调", "PosterizeFilter", R.mipmap.vbv_aa_filter_16, false, "#77655A", 0.08f));
        filterList.add(newColoredFilterItem("饱和", "SaturationFilter", R.mipmap.vbv_aa_filter_02, true, "#FFFFFF", 0.08f));
        filterList.add(newColoredFilterItem("乌贼墨", "SepiaFilter", R.mipmap.vbv_aa_filter_18, false, "#8A5B37", 0.08f));
        filterList.add(newColoredFilterItem("锐度", "SharpnessFilter", R.mipmap.vbv_aa_filter_19, false, "#FFFFFF", 0.10f));
        filterList.add(newColoredFilterItem("暖色", "TemperatureFilter", R.mipmap.vbv_aa_filter_20, false, "#E5B78A", 0.08f));
        filterList.add(newColoredFilterItem("线晕", "TintFilter", R.mipmap.vbv_aa_filter_21, false, "#7D4AA9", 0.08f));
        filterList.add(newColoredFilterItem("晕影", "VignetteFilter", R.mipmap.vbv_aa_filter_22, false, "#4B3729", 0.10f));
        return filterList;
    }
    /**
     * Parses the hex string with Color.parseColor, so a malformed literal throws
     * IllegalArgumentException when the list is built. For example, "#F2C4C4" becomes an opaque
     * ARGB int with alpha 0xFF.
     */
    private static CameraFilterAdapter.FilterItem newColoredFilterItem(String name, String code, int filterRes, boolean progress,
                                                   String backgroundColor, float progressBarRadius) {
        return new CameraFilterAdapter.FilterItem(name, code, filterRes, progress, defaultColor, Color.parseColor(backgroundColor), progressBarRadius);
    }
}
