/*
 * Holds typed references to the views of the edit-history layout plus one bindable click listener,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Views reach the final fields only through the constructor, so each reference is fixed
 * for the life of the binding. A concrete subclass implements setOnClickListener and decides which
 * view receives the listener.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityEditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; getOnClickListener returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the layout tracks; the views
   * arrive already cast by the subclass.
   */
  protected ActivityEditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvHistory, StatusBarView statusBar, TextView tvEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvHistory = rvHistory;
    this.statusBar = statusBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mOnClickListener so that the getter stays in step with
   * the bound views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot follows the usual LayoutInflater
   * rules for root.
   */
  @NonNull
  public static ActivityEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this overload and the one-argument overload funnel into inflateInternal with the same
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static ActivityEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditHistoryBinding>inflateInternal(inflater, R.layout.activity_edit_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditHistoryBinding>inflateInternal(inflater, R.layout.activity_edit_history, null, false, component);
  }

  /**
   * The view must come from the edit-history layout, since the layout id is passed along and the
   * result is cast to this type.
   */
  public static ActivityEditHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditHistoryBinding)bind(component, view, R.layout.activity_edit_history);
  }
}
