/*
 * Builds the fixed list of thirteen presets once, in a static initialiser, and exposes it as an
 * unmodifiable list. Each id must equal its index, because get looks presets up by position and
 * falls back to entry 0, "none", for any id out of range.
 */
package com.privenex.libraryv2.filter.preset;

import com.privenex.libraryv2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The preset filters, ids 0..12 in list order: the filter panel uses an id as the list position.
 */
public final class FilterRegistry {

    /**
     * Unmodifiable, so callers of getFilters cannot add, remove or reorder entries and break the
     * rule that id equals position.
     */
    private static final List<FilterDefinition> FILTERS;

    static {
        List<FilterDefinition> list = new ArrayList<>();
        // The only entry with a null factory, so createFilter returns null for it.
        list.add(new FilterDefinition(0, R.string.il_v2_filter_none, null));
        list.add(new FilterDefinition(1, R.string.il_v2_filter_mono, GPUImageGrayscaleFilter::new));
        list.add(new FilterDefinition(2, R.string.il_v2_filter_old, () -> new GPUImageSepiaToneFilter(0.8f)));
        // The arguments are the white balance filter's temperature and tint. Warm and cool differ
        // only in temperature, 6500 against 4000, with tint 0 in both.
        list.add(new FilterDefinition(3, R.string.il_v2_filter_warm, () -> new GPUImageWhiteBalanceFilter(6500f, 0f)));
        list.add(new FilterDefinition(4, R.string.il_v2_filter_cool, () -> new GPUImageWhiteBalanceFilter(4000f, 0f)));
        list.add(new FilterDefinition(5, R.string.il_v2_filter_vivid, () -> new GPUImageSaturationFilter(1.5f)));
        list.add(new FilterDefinition(6, R.string.il_v2_filter_soft, () -> new GPUImageSaturationFilter(0.6f)));
        list.add(new FilterDefinition(7, R.string.il_v2_filter_punch, () -> new GPUImageContrastFilter(1.5f)));
        list.add(new FilterDefinition(8, R.string.il_v2_filter_mist, () -> new GPUImageContrastFilter(0.75f)));
        list.add(new FilterDefinition(9, R.string.il_v2_filter_bright, () -> new GPUImageBrightnessFilter(0.15f)));
        list.add(new FilterDefinition(10, R.string.il_v2_filter_dusk, () -> new GPUImageExposureFilter(-0.6f)));
        list.add(new FilterDefinition(11, R.string.il_v2_filter_vignette, GPUImageVignetteFilter::new));
        list.add(new FilterDefinition(12, R.string.il_v2_filter_sketch, GPUImageSketchFilter::new));
        // Adding a preset means appending with the next id; inserting in the middle would shift
        // the position of every later id.
        FILTERS = Collections.unmodifiableList(list);
    }

    private FilterRegistry() {
    }

    public static List<FilterDefinition> getFilters() {
        return FILTERS;
    }

    public static FilterDefinition get(int id) {
        // Any id outside 0..12 falls back to "none". For example, get(-1) and get(13) both return
        // the entry with id 0, so a stale id never throws.
        return id >= 0 && id < FILTERS.size() ? FILTERS.get(id) : FILTERS.get(0);
    }
}
