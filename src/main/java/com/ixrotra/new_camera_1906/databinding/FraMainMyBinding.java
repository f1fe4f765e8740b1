/*
 * Gives typed access to the fra_main_my views and one bindable click listener. The subclass
 * provides the views and the setter body. The static inflate and bind methods all delegate to
 * ViewDataBinding with R.layout.fra_main_my. Seven of the views are LinearLayout rows; stGxh is a
 * SwitchCompat and txIcp a TextView. The listener is applied only during the subclass's binding
 * pass.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;

/**
 * Binding for the fra_main_my layout. It exposes 9 views plus one bindable click listener.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMineAboutUs;

    @NonNull
    public final LinearLayout llMineMessage;

    @NonNull
    public final LinearLayout llMineTiaokuan;

    @NonNull
    public final LinearLayout llMineYinsi;

    @NonNull
    public final LinearLayout llPersonalInformationList;

    @NonNull
    public final LinearLayout llPersonalInformationListShare;

    @NonNull
    public final LinearLayout llYinsiSetting;

    @NonNull
    public final SwitchCompat stGxh;

    @NonNull
    public final TextView txIcp;

    /**
     * Holds the most recently set listener; it is null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The arguments are taken in field order. Seven of them share the LinearLayout type, so an
     * argument passed to the wrong slot would compile and silently attach the listener to the
     * wrong row's field name.
     */
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llPersonalInformationList, LinearLayout llPersonalInformationListShare, LinearLayout llYinsiSetting, SwitchCompat stGxh, TextView txIcp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llPersonalInformationList = llPersonalInformationList;
        this.llPersonalInformationListShare = llPersonalInformationListShare;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
        this.txIcp = txIcp;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass stores the listener and schedules a rebind, so the rows see it after the next
     * pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so layout parameters on the root are not
        // resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraMainMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
    }

    @Deprecated
    public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class inside ViewDataBinding, and the result is cast
        // to this type.
        return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
    }
}
