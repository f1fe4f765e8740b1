/*
 * Holds the views of the personal-information detail layout: a list and a placeholder text, set
 * once through the protected constructor by the concrete subclass. The static factories either
 * inflate the layout or wrap an already inflated root. The short overloads supply the default
 * binding component and forward to the deprecated overloads, which do the work through
 * ViewDataBinding with this layout's resource id.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

/**
 * Binding for the activity_user_personal_information_detail layout. It exposes 2 views.
 */
public abstract class ActivityUserPersonalInformationDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvPlaceholder;

    protected ActivityUserPersonalInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are final and non-null, fixed for the life of the binding.
        this.recycler = recycler;
        this.tvPlaceholder = tvPlaceholder;
    }

    @NonNull
    public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and
        // when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserPersonalInformationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal_information_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityUserPersonalInformationDetailBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_detail, null, false, component);
    }

    @Deprecated
    public static ActivityUserPersonalInformationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one; the result is cast to this binding
        // type.
        return (ActivityUserPersonalInformationDetailBinding)bind(component, view, R.layout.activity_user_personal_information_detail);
    }
}
