/*
 * Gives typed access to the fra_main_03 views and one bindable click listener; the subclass
 * supplies the concrete view instances and the setter. A screen inflates the layout or binds an
 * existing view through the static methods, all of which end in ViewDataBinding with
 * R.layout.fra_main_03. The stored listener is applied to views only during the subclass's binding
 * pass, never directly from here.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.cmyxji.zs.R;

/**
 * Binding for the fra_main_03 layout. It exposes 6 views plus one bindable click listener.
 */
public abstract class FraMain03Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpWallpaper;

    /**
     * Stores the listener last set; it is null until setOnClickListener is first called.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views arrive in field order, while the subclass reads them from array slots in a different
     * order, so each argument must match its parameter's role. Two arguments of the same type
     * could be swapped without a compile error.
     */
    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBanner, FrameLayout container, ImageView ivBanner, RecyclerView rvHistory, TabLayout tabLayout, ViewPager2 vpWallpaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBanner = clBanner;
        this.container = container;
        this.ivBanner = ivBanner;
        this.rvHistory = rvHistory;
        this.tabLayout = tabLayout;
        this.vpWallpaper = vpWallpaper;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass stores the value and schedules a rebind, so the change reaches the views on the
     * next pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, so the root's layout parameters are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraMain03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
    }

    @Deprecated
    public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding looks up the binding for this layout id, and the result is cast to this
        // type.
        return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
    }
}
