/*
 * Declares typed references to the views of the make_bottom layout and one bindable click
 * listener. It also supplies static factories that inflate that layout or attach to an already
 * inflated view. A subclass resolves the views, passes them to the protected constructor and
 * implements setOnClickListener, which is where the listener reaches the views. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.make_bottom.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

public abstract class MakeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivHuanzhuang;

  @NonNull
  public final ImageView ivMeiyan;

  @NonNull
  public final ImageView ivMeiyanTBack;

  @NonNull
  public final TextView ivMeiyanTTitle;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClearFz;

  @NonNull
  public final LinearLayout llContainerBg;

  @NonNull
  public final LinearLayout llContainerHuanzhuang;

  @NonNull
  public final LinearLayout llContainerMeiyan;

  @NonNull
  public final LinearLayout llContainerMeiyanT;

  @NonNull
  public final LinearLayout llFzList;

  @NonNull
  public final LinearLayout llFzTitle;

  @NonNull
  public final LinearLayout llHuanzhuang;

  @NonNull
  public final LinearLayout llMeiyan;

  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  public final RadioGroup rgContainerBg;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvFuZhuang;

  @NonNull
  public final RecyclerView rvMeiyan;

  @NonNull
  public final SeekBar seekbarMeibai;

  @NonNull
  public final SeekBar seekbarMopi;

  @NonNull
  public final TextView tvAaMeibai;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final RadioButton tvBgColorTitle01;

  @NonNull
  public final RadioButton tvBgColorTitle02;

  @NonNull
  public final RadioButton tvBgColorTitle03;

  @NonNull
  public final TextView tvFzMan;

  @NonNull
  public final TextView tvFzName;

  @NonNull
  public final TextView tvFzWoman;

  @NonNull
  public final TextView tvFzWomanChildren;

  @NonNull
  public final TextView tvHuanzhuang;

  @NonNull
  public final TextView tvMeiyan;

  @NonNull
  public final TextView tvMeiyanTAdd;

  @NonNull
  public final TextView tvMeiyanTAddMopi;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are positional: the subclass casts entries of its bindings array and passes them in
   * exactly this order. Reordering parameters of the same type here without changing that call
   * would swap views with no compile error. _localFieldCount is the number of observable fields
   * the binding watches.
   */
  protected MakeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCancel, ImageView ivConfirm, ImageView ivHuanzhuang,
      ImageView ivMeiyan, ImageView ivMeiyanTBack, TextView ivMeiyanTTitle, LinearLayout llBg,
      LinearLayout llBottom, LinearLayout llClearFz, LinearLayout llContainerBg,
      LinearLayout llContainerHuanzhuang, LinearLayout llContainerMeiyan,
      LinearLayout llContainerMeiyanT, LinearLayout llFzList, LinearLayout llFzTitle,
      LinearLayout llHuanzhuang, LinearLayout llMeiyan, LinearLayout llMenuContainer,
      RadioGroup rgContainerBg, RecyclerView rvBgColor, RecyclerView rvFuZhuang,
      RecyclerView rvMeiyan, SeekBar seekbarMeibai, SeekBar seekbarMopi, TextView tvAaMeibai,
      TextView tvBg, RadioButton tvBgColorTitle01, RadioButton tvBgColorTitle02,
      RadioButton tvBgColorTitle03, TextView tvFzMan, TextView tvFzName, TextView tvFzWoman,
      TextView tvFzWomanChildren, TextView tvHuanzhuang, TextView tvMeiyan, TextView tvMeiyanTAdd,
      TextView tvMeiyanTAddMopi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivHuanzhuang = ivHuanzhuang;
    this.ivMeiyan = ivMeiyan;
    this.ivMeiyanTBack = ivMeiyanTBack;
    this.ivMeiyanTTitle = ivMeiyanTTitle;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llClearFz = llClearFz;
    this.llContainerBg = llContainerBg;
    this.llContainerHuanzhuang = llContainerHuanzhuang;
    this.llContainerMeiyan = llContainerMeiyan;
    this.llContainerMeiyanT = llContainerMeiyanT;
    this.llFzList = llFzList;
    this.llFzTitle = llFzTitle;
    this.llHuanzhuang = llHuanzhuang;
    this.llMeiyan = llMeiyan;
    this.llMenuContainer = llMenuContainer;
    this.rgContainerBg = rgContainerBg;
    this.rvBgColor = rvBgColor;
    this.rvFuZhuang = rvFuZhuang;
    this.rvMeiyan = rvMeiyan;
    this.seekbarMeibai = seekbarMeibai;
    this.seekbarMopi = seekbarMopi;
    this.tvAaMeibai = tvAaMeibai;
    this.tvBg = tvBg;
    this.tvBgColorTitle01 = tvBgColorTitle01;
    this.tvBgColorTitle02 = tvBgColorTitle02;
    this.tvBgColorTitle03 = tvBgColorTitle03;
    this.tvFzMan = tvFzMan;
    this.tvFzName = tvFzName;
    this.tvFzWoman = tvFzWoman;
    this.tvFzWomanChildren = tvFzWomanChildren;
    this.tvHuanzhuang = tvHuanzhuang;
    this.tvMeiyan = tvMeiyan;
    this.tvMeiyanTAdd = tvMeiyanTAdd;
    this.tvMeiyanTAddMopi = tvMeiyanTAddMopi;
  }

  /**
   * The implementation in MakeBottomBindingImpl stores the listener, marks it dirty and schedules
   * a rebind rather than setting it on the views at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static MakeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MakeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MakeBottomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from make_bottom instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MakeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed to inflateInternal unchanged; the deprecation
    // steers callers toward the overloads that use the default component.
    return ViewDataBinding.<MakeBottomBinding>inflateInternal(inflater, R.layout.make_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MakeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MakeBottomBinding>inflateInternal(inflater, R.layout.make_bottom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MakeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the result is cast to
    // this type.
    return (MakeBottomBinding)bind(component, view, R.layout.make_bottom);
  }
}
