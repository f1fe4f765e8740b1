/*
 * Gives typed access to the views of the fra_main_02 layout and to one bindable click listener;
 * the concrete subclass fills the final view fields and implements the setter. Callers either
 * inflate the layout through a static inflate method or wrap an already inflated view with bind.
 * Every path goes through ViewDataBinding, which creates the concrete binding for
 * R.layout.fra_main_02. The listener is only stored here and reaches the views when the subclass
 * runs its bindings.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

/**
 * Binding for the fra_main_02 layout. It exposes 6 views plus one bindable click listener.
 */
public abstract class FraMain02Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout llMenuAll;

    @NonNull
    public final LinearLayout llMenuColor;

    @NonNull
    public final LinearLayout llMenuCustom;

    @NonNull
    public final LinearLayout llMenuSize;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Holds the listener last passed to setOnClickListener; it stays null until one is set, and
     * getOnClickListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameters follow field order, not the index order of the layout, so a subclass must
     * pass each view to its matching slot. Swapping two LinearLayout rows would still compile but
     * would wire the wrong view to a field.
     */
    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout llMenuAll, LinearLayout llMenuColor, LinearLayout llMenuCustom, LinearLayout llMenuSize, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llMenuAll = llMenuAll;
        this.llMenuColor = llMenuColor;
        this.llMenuCustom = llMenuCustom;
        this.llMenuSize = llMenuSize;
        this.rvList = rvList;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass stores the listener, marks it dirty and requests a rebind, so the views pick it
     * up on the next binding pass rather than at once.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view's layout parameters are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraMain02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
    }

    @Deprecated
    public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
        // Lets ViewDataBinding resolve the binding class for this layout id, then casts the result
        // to this type.
        return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
    }
}
