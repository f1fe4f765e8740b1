/*
 * Gives typed access to the fra_wallpaper_category_page views: a RecyclerView and a TextView,
 * along with a bindable click listener. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.fra_wallpaper_category_page. The subclass supplies the view
 * instances and implements the setter. Nothing in this layout is given the stored listener.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

/**
 * Binding for the fra_wallpaper_category_page layout. It exposes 2 views plus one bindable click listener.
 */
public abstract class FraWallpaperCategoryPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvWallpaper;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Keeps the listener last set; getOnClickListener returns it unchanged and it is null by
     * default.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views are taken in field order; the subclass reads them from slots 1 and 2.
     */
    protected FraWallpaperCategoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWallpaper, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWallpaper = rvWallpaper;
        this.tvEmpty = tvEmpty;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass only records the value. It sets no dirty bit and requests no rebind, because no
     * view takes the listener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static FraWallpaperCategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraWallpaperCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout parameters are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraWallpaperCategoryPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraWallpaperCategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_wallpaper_category_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraWallpaperCategoryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraWallpaperCategoryPageBinding>inflateInternal(inflater, R.layout.fra_wallpaper_category_page, null, false, component);
    }

    @Deprecated
    public static FraWallpaperCategoryPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen by layout id inside ViewDataBinding and then cast to this
        // type.
        return (FraWallpaperCategoryPageBinding)bind(component, view, R.layout.fra_wallpaper_category_page);
    }
}
