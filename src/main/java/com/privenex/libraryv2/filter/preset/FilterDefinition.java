/*
 * Pairs a preset's id and string resource with an optional factory. createFilter calls the
 * factory, or returns null when there is none, which is the "no filter" case.
 */
package com.privenex.libraryv2.filter.preset;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.function.Supplier;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One preset filter: its id (its position in the registry), its name and how to build it. Id 0
 * is "no filter" and builds nothing.
 */
public class FilterDefinition {

    public final int id;
    @StringRes
    public final int nameResId;
    @Nullable
    private final Supplier<GPUImageFilter> factory;

    public FilterDefinition(int id, @StringRes int nameResId, @Nullable Supplier<GPUImageFilter> factory) {
        this.id = id;
        this.nameResId = nameResId;
        this.factory = factory;
    }

    /** A new GPUImage filter for this preset, or null for "no filter". */
    @Nullable
    public GPUImageFilter createFilter() {
        // Returns whatever the factory yields. The registry's factories all construct a new filter
        // on each call, so callers get a separate instance each time.
        return factory == null ? null : factory.get();
    }
}
