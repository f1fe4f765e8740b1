/*
 * Holds the binding for the personal-information list layout: four row layouts kept as final
 * fields plus one click listener that the layout binds to. The concrete subclass supplies the rows
 * through the protected constructor and implements setOnClickListener, which stores the listener
 * and schedules the rows to be rebound. The static inflate and bind overloads route through
 * ViewDataBinding with this layout's resource id.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_user_personal_information_list layout. It exposes 4 views plus one bindable click listener.
 */
public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llUserBase;

    @NonNull
    public final LinearLayout llUserDevice;

    @NonNull
    public final LinearLayout llUserId;

    @NonNull
    public final LinearLayout llUserWork;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llUserBase, LinearLayout llUserDevice, LinearLayout llUserId, LinearLayout llUserWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserBase = llUserBase;
        this.llUserDevice = llUserDevice;
        this.llUserId = llUserId;
        this.llUserWork = llUserWork;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the last listener set, or null before any is set or after null was passed.
        return mOnClickListener;
    }

    /**
     * The shown implementation stores the listener, marks the binding dirty and requests a rebind,
     * so the rows see a new listener only after that pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot has LayoutInflater's meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserPersonalInformationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_information_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached anywhere.
        return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, null, false, component);
    }

    @Deprecated
    public static ActivityUserPersonalInformationListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated root of this layout rather than creating one.
        return (ActivityUserPersonalInformationListBinding)bind(component, view, R.layout.activity_user_personal_information_list);
    }
}
