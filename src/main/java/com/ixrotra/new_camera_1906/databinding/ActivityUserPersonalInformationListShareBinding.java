/*
 * Holds the binding for the personal-information share list layout, which exposes only a
 * RecyclerView fixed at construction. Callers obtain it by inflating the layout or by wrapping an
 * inflated root. Each short overload fills in the default binding component and delegates to a
 * deprecated overload that passes this layout's resource id to ViewDataBinding.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_user_personal_information_list_share layout. It exposes 1 views.
 */
public abstract class ActivityUserPersonalInformationListShareBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    protected ActivityUserPersonalInformationListShareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and non-null, so callers can configure the list right after inflate or bind.
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as in LayoutInflater, whether the new view is added to root or
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserPersonalInformationListShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_information_list_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationListShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent inflates the view unattached.
        return ViewDataBinding.<ActivityUserPersonalInformationListShareBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list_share, null, false, component);
    }

    @Deprecated
    public static ActivityUserPersonalInformationListShareBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id, and the cast narrows it to
        // this type.
        return (ActivityUserPersonalInformationListShareBinding)bind(component, view, R.layout.activity_user_personal_information_list_share);
    }
}
