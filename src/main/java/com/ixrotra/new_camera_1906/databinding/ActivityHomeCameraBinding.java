/*
 * Exposes typed references to every view in the home-camera layout and one bindable click
 * listener, with static factories that inflate that layout or attach to an existing view built
 * from it. Its fields cover the aspect-ratio boxes, control panels, guidelines, camera preview,
 * filter list and mode, zoom and timer labels; all of them are final and set once by the
 * constructor. The class is abstract: a subclass maps the inflated views, passes them in and
 * implements setOnClickListener, while the getter here simply returns the stored listener.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.new_camera_1906.widget.view.AspectRatioFrameLayout;

public abstract class ActivityHomeCameraBinding extends ViewDataBinding {
  /**
   * The four boxRatio containers are plain FrameLayouts; this class does nothing with them beyond
   * keeping references.
   */
  @NonNull
  public final FrameLayout boxRatio11;

  @NonNull
  public final FrameLayout boxRatio34;

  @NonNull
  public final FrameLayout boxRatio916;

  @NonNull
  public final FrameLayout boxRatioFull;

  /**
   * Cards for mode switching and for the ratio, settings and zoom panels; the binding stores them
   * but sets no visibility or content.
   */
  @NonNull
  public final CardView cardModeSwitch;

  @NonNull
  public final CardView cardRatioPanel;

  @NonNull
  public final CardView cardSettingsPanel;

  @NonNull
  public final CardView cardZoomPanel;

  /**
   * Layout guidelines are exposed too, so code may read or adjust their positions through these
   * references.
   */
  @NonNull
  public final Guideline guidelineHBottom;

  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVLeft;

  @NonNull
  public final Guideline guidelineVRight;

  /**
   * The image buttons for settings, capture, closing, filter entry, flash, grid, timer and camera
   * switching get no listener here; any wiring happens in the subclass or the caller.
   */
  @NonNull
  public final ImageView ivCameraSettings;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivFilterEntry;

  /**
   * The only field of the rounded image view type from the makeramen library.
   */
  @NonNull
  public final RoundedImageView ivGalleryPreview;

  @NonNull
  public final ImageView ivRatioCurrent;

  @NonNull
  public final ImageView ivSettingFlash;

  @NonNull
  public final ImageView ivSettingGrid;

  @NonNull
  public final ImageView ivSettingTimer;

  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * Containers that group the top and bottom controls, filter list, settings rows and video timer.
   */
  @NonNull
  public final LinearLayout layoutBottomControls;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final FrameLayout layoutGallery;

  @NonNull
  public final ConstraintLayout layoutGridOverlay;

  @NonNull
  public final LinearLayout layoutSettingFlash;

  @NonNull
  public final LinearLayout layoutSettingGrid;

  @NonNull
  public final LinearLayout layoutSettingTimer;

  @NonNull
  public final LinearLayout layoutTopControls;

  @NonNull
  public final LinearLayout layoutVideoTimer;

  /**
   * A project view type whose behaviour lives elsewhere; the binding only stores the reference.
   */
  @NonNull
  public final AspectRatioFrameLayout previewContainer;

  /**
   * The camera preview widget from the otaliastudios CameraView library, held like any other view.
   */
  @NonNull
  public final CameraView previewView;

  /**
   * Receives no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvFilterEntry;

  @NonNull
  public final TextView tvModePhoto;

  @NonNull
  public final TextView tvModeVideo;

  @NonNull
  public final TextView tvSettingFlash;

  @NonNull
  public final TextView tvSettingGrid;

  @NonNull
  public final TextView tvSettingTimer;

  @NonNull
  public final TextView tvTimerCountdown;

  @NonNull
  public final TextView tvVideoTimer;

  @NonNull
  public final TextView tvZoomNormal;

  @NonNull
  public final TextView tvZoomTele;

  @NonNull
  public final TextView tvZoomWide;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewFilterTint;

  @NonNull
  public final View viewTopBarBg;

  /**
   * Shared by all listener-driven views of this layout; null until the subclass setter is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters arrive in the same order as the fields are declared, so a subclass must pass each
   * view in exactly this order to avoid mismatched references.
   */
  protected ActivityHomeCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boxRatio11, FrameLayout boxRatio34, FrameLayout boxRatio916,
      FrameLayout boxRatioFull, CardView cardModeSwitch, CardView cardRatioPanel,
      CardView cardSettingsPanel, CardView cardZoomPanel, Guideline guidelineHBottom,
      Guideline guidelineHTop, Guideline guidelineVLeft, Guideline guidelineVRight,
      ImageView ivCameraSettings, ImageView ivCapture, ImageView ivCloseCamera,
      ImageView ivFilterEntry, RoundedImageView ivGalleryPreview, ImageView ivRatioCurrent,
      ImageView ivSettingFlash, ImageView ivSettingGrid, ImageView ivSettingTimer,
      ImageView ivSwitchCamera, LinearLayout layoutBottomControls, LinearLayout layoutFilter,
      FrameLayout layoutGallery, ConstraintLayout layoutGridOverlay,
      LinearLayout layoutSettingFlash, LinearLayout layoutSettingGrid,
      LinearLayout layoutSettingTimer, LinearLayout layoutTopControls,
      LinearLayout layoutVideoTimer, AspectRatioFrameLayout previewContainer, CameraView previewView,
      RecyclerView rvFilters, StatusBarView statusBarView, TextView tvFilterEntry,
      TextView tvModePhoto, TextView tvModeVideo, TextView tvSettingFlash, TextView tvSettingGrid,
      TextView tvSettingTimer, TextView tvTimerCountdown, TextView tvVideoTimer,
      TextView tvZoomNormal, TextView tvZoomTele, TextView tvZoomWide, View viewFilterTint,
      View viewTopBarBg) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxRatio11 = boxRatio11;
    this.boxRatio34 = boxRatio34;
    this.boxRatio916 = boxRatio916;
    this.boxRatioFull = boxRatioFull;
    this.cardModeSwitch = cardModeSwitch;
    this.cardRatioPanel = cardRatioPanel;
    this.cardSettingsPanel = cardSettingsPanel;
    this.cardZoomPanel = cardZoomPanel;
    this.guidelineHBottom = guidelineHBottom;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVLeft = guidelineVLeft;
    this.guidelineVRight = guidelineVRight;
    this.ivCameraSettings = ivCameraSettings;
    this.ivCapture = ivCapture;
    this.ivCloseCamera = ivCloseCamera;
    this.ivFilterEntry = ivFilterEntry;
    this.ivGalleryPreview = ivGalleryPreview;
    this.ivRatioCurrent = ivRatioCurrent;
    this.ivSettingFlash = ivSettingFlash;
    this.ivSettingGrid = ivSettingGrid;
    this.ivSettingTimer = ivSettingTimer;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutBottomControls = layoutBottomControls;
    this.layoutFilter = layoutFilter;
    this.layoutGallery = layoutGallery;
    this.layoutGridOverlay = layoutGridOverlay;
    this.layoutSettingFlash = layoutSettingFlash;
    this.layoutSettingGrid = layoutSettingGrid;
    this.layoutSettingTimer = layoutSettingTimer;
    this.layoutTopControls = layoutTopControls;
    this.layoutVideoTimer = layoutVideoTimer;
    this.previewContainer = previewContainer;
    this.previewView = previewView;
    this.rvFilters = rvFilters;
    this.statusBarView = statusBarView;
    this.tvFilterEntry = tvFilterEntry;
    this.tvModePhoto = tvModePhoto;
    this.tvModeVideo = tvModeVideo;
    this.tvSettingFlash = tvSettingFlash;
    this.tvSettingGrid = tvSettingGrid;
    this.tvSettingTimer = tvSettingTimer;
    this.tvTimerCountdown = tvTimerCountdown;
    this.tvVideoTimer = tvVideoTimer;
    this.tvZoomNormal = tvZoomNormal;
    this.tvZoomTele = tvZoomTele;
    this.tvZoomWide = tvZoomWide;
    this.viewFilterTint = viewFilterTint;
    this.viewTopBarBg = viewTopBarBg;
  }

  /**
   * Each implementation should also update mOnClickListener so getOnClickListener reflects the
   * current value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes the default binding component to the four-argument overload; with attachToRoot true the
   * root view is added to root.
   */
  @NonNull
  public static ActivityHomeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with the home-camera layout resource, so the
   * returned binding always matches this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCameraBinding>inflateInternal(inflater, R.layout.activity_home_camera, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters from the layout's root tag are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityHomeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but lets the caller supply the binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCameraBinding>inflateInternal(inflater, R.layout.activity_home_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from the home-camera layout; a view from another layout would
   * fail the cast below.
   */
  public static ActivityHomeCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded unchanged to ViewDataBinding.bind with this layout's
   * resource id.
   */
  @Deprecated
  public static ActivityHomeCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeCameraBinding)bind(component, view, R.layout.activity_home_camera);
  }
}
