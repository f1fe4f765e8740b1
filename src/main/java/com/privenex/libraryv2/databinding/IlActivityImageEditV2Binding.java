/*
 * Binds the image-editing screen's layout to typed view references. A view tree is either inflated
 * from il_v2 layout resource il_activity_image_edit_v2 or passed in, and bind looks up each
 * required child by resource ID. The results go to a private constructor that stores them in final
 * fields. Six included sub-layouts are wrapped in their own binding objects through their bind
 * methods, so callers reach nested views through those objects. If any lookup fails, bind throws
 * before constructing anything, so a caller never receives a partly filled binding.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;
import com.privenex.libraryv2.view.CropImageView;
import com.privenex.libraryv2.view.StickerLayout;
import com.privenex.libraryv2.view.V2PaintView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Immutable holder of view references for one inflated screen; an instance is valid only for the
 * view tree it was bound from and is created only through inflate or bind.
 */
public final class IlActivityImageEditV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, so that view must itself
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ilV2ActionApply;

  @NonNull
  public final ImageView ilV2ActionCancel;

  @NonNull
  public final FrameLayout ilV2CanvasContainer;

  @NonNull
  public final TextView ilV2CompareTip;

  @NonNull
  public final CropImageView ilV2CropPanel;

  @NonNull
  public final V2PaintView ilV2CustomPaintView;

  /**
   * Holds a nested binding object rather than a View; the included layout's own children are
   * reached through this object.
   */
  @NonNull
  public final IlV2PanelAdjustBinding ilV2IncludeAdjust;

  @NonNull
  public final IlV2PanelBeautyBinding ilV2IncludeBeauty;

  @NonNull
  public final IlV2PanelCropBinding ilV2IncludeCrop;

  @NonNull
  public final IlV2PanelFilterBinding ilV2IncludeFilter;

  @NonNull
  public final IlV2PanelRotateBinding ilV2IncludeRotate;

  @NonNull
  public final FrameLayout ilV2LoadingMask;

  @NonNull
  public final GPUImageView ilV2PreviewView;

  @NonNull
  public final LinearLayout ilV2PrimaryTools;

  @NonNull
  public final HorizontalScrollView ilV2PrimaryToolsScroll;

  @NonNull
  public final LinearLayout ilV2SecondaryPanel;

  /**
   * ViewStub placeholder; inflating it swaps the stub out of the hierarchy for the inflated panel,
   * and this field keeps pointing at the detached stub rather than the new panel.
   */
  @NonNull
  public final ViewStub ilV2StubMosaicPanel;

  @NonNull
  public final ViewStub ilV2StubPaintPanel;

  @NonNull
  public final ViewStub ilV2StubStickerPanel;

  @NonNull
  public final ViewStub ilV2StubTextPanel;

  @NonNull
  public final ViewStub ilV2StubWatermarkPanel;

  @NonNull
  public final TextView ilV2ToolAdjust;

  @NonNull
  public final TextView ilV2ToolBeauty;

  @NonNull
  public final TextView ilV2ToolCrop;

  @NonNull
  public final TextView ilV2ToolFilter;

  @NonNull
  public final TextView ilV2ToolMosaic;

  @NonNull
  public final TextView ilV2ToolPaint;

  @NonNull
  public final TextView ilV2ToolRotate;

  @NonNull
  public final TextView ilV2ToolSticker;

  @NonNull
  public final TextView ilV2ToolText;

  @NonNull
  public final TextView ilV2ToolWatermark;

  /**
   * Nested binding for an included layout, built the same way as the panel includes.
   */
  @NonNull
  public final IlV2ToolbarBinding ilV2Toolbar;

  @NonNull
  public final StickerLayout ilV2UnifiedStickerPanel;

  /**
   * Private so instances come only from bind, which has already verified every argument as
   * non-null; the parameter order must match the argument order at the single call site in bind.
   */
  private IlActivityImageEditV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ilV2ActionApply, @NonNull ImageView ilV2ActionCancel,
      @NonNull FrameLayout ilV2CanvasContainer, @NonNull TextView ilV2CompareTip,
      @NonNull CropImageView ilV2CropPanel, @NonNull V2PaintView ilV2CustomPaintView,
      @NonNull IlV2PanelAdjustBinding ilV2IncludeAdjust,
      @NonNull IlV2PanelBeautyBinding ilV2IncludeBeauty,
      @NonNull IlV2PanelCropBinding ilV2IncludeCrop,
      @NonNull IlV2PanelFilterBinding ilV2IncludeFilter,
      @NonNull IlV2PanelRotateBinding ilV2IncludeRotate,
      @NonNull FrameLayout ilV2LoadingMask, @NonNull GPUImageView ilV2PreviewView,
      @NonNull LinearLayout ilV2PrimaryTools,
      @NonNull HorizontalScrollView ilV2PrimaryToolsScroll,
      @NonNull LinearLayout ilV2SecondaryPanel, @NonNull ViewStub ilV2StubMosaicPanel,
      @NonNull ViewStub ilV2StubPaintPanel, @NonNull ViewStub ilV2StubStickerPanel,
      @NonNull ViewStub ilV2StubTextPanel, @NonNull ViewStub ilV2StubWatermarkPanel,
      @NonNull TextView ilV2ToolAdjust, @NonNull TextView ilV2ToolBeauty,
      @NonNull TextView ilV2ToolCrop, @NonNull TextView ilV2ToolFilter,
      @NonNull TextView ilV2ToolMosaic, @NonNull TextView ilV2ToolPaint,
      @NonNull TextView ilV2ToolRotate, @NonNull TextView ilV2ToolSticker,
      @NonNull TextView ilV2ToolText, @NonNull TextView ilV2ToolWatermark,
      @NonNull IlV2ToolbarBinding ilV2Toolbar, @NonNull StickerLayout ilV2UnifiedStickerPanel) {
    this.rootView = rootView;
    this.ilV2ActionApply = ilV2ActionApply;
    this.ilV2ActionCancel = ilV2ActionCancel;
    this.ilV2CanvasContainer = ilV2CanvasContainer;
    this.ilV2CompareTip = ilV2CompareTip;
    this.ilV2CropPanel = ilV2CropPanel;
    this.ilV2CustomPaintView = ilV2CustomPaintView;
    this.ilV2IncludeAdjust = ilV2IncludeAdjust;
    this.ilV2IncludeBeauty = ilV2IncludeBeauty;
    this.ilV2IncludeCrop = ilV2IncludeCrop;
    this.ilV2IncludeFilter = ilV2IncludeFilter;
    this.ilV2IncludeRotate = ilV2IncludeRotate;
    this.ilV2LoadingMask = ilV2LoadingMask;
    this.ilV2PreviewView = ilV2PreviewView;
    this.ilV2PrimaryTools = ilV2PrimaryTools;
    this.ilV2PrimaryToolsScroll = ilV2PrimaryToolsScroll;
    this.ilV2SecondaryPanel = ilV2SecondaryPanel;
    this.ilV2StubMosaicPanel = ilV2StubMosaicPanel;
    this.ilV2StubPaintPanel = ilV2StubPaintPanel;
    this.ilV2StubStickerPanel = ilV2StubStickerPanel;
    this.ilV2StubTextPanel = ilV2StubTextPanel;
    this.ilV2StubWatermarkPanel = ilV2StubWatermarkPanel;
    this.ilV2ToolAdjust = ilV2ToolAdjust;
    this.ilV2ToolBeauty = ilV2ToolBeauty;
    this.ilV2ToolCrop = ilV2ToolCrop;
    this.ilV2ToolFilter = ilV2ToolFilter;
    this.ilV2ToolMosaic = ilV2ToolMosaic;
    this.ilV2ToolPaint = ilV2ToolPaint;
    this.ilV2ToolRotate = ilV2ToolRotate;
    this.ilV2ToolSticker = ilV2ToolSticker;
    this.ilV2ToolText = ilV2ToolText;
    this.ilV2ToolWatermark = ilV2ToolWatermark;
    this.ilV2Toolbar = ilV2Toolbar;
    this.ilV2UnifiedStickerPanel = ilV2UnifiedStickerPanel;
  }

  /**
   * Satisfies ViewBinding, letting callers pass the root to setContentView or return it from
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the tree is left detached.
   */
  @NonNull
  public static IlActivityImageEditV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlActivityImageEditV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the layout root and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.il_activity_image_edit_v2, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root, whether or not it has been attached.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated from this layout, for example from a fragment; it
   * performs one findViewById per required ID, in a fixed order, and stops at the first one that
   * is absent.
   */
  @NonNull
  public static IlActivityImageEditV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that failed and the
    // error message can name it.
    int id;
    // A labeled block serves as a single error exit: any break skips the return at the end of the
    // block and falls through to the throw below it.
    missingId: {
      id = R.id.il_v2_action_apply;
      // findViewById searches the root and all of its descendants depth-first and returns the
      // first match, so duplicate IDs in the layout resolve to whichever view comes first.
      ImageView ilV2ActionApply = rootView.findViewById(id);
      if (ilV2ActionApply == null) {
        break missingId;
      }

      id = R.id.il_v2_action_cancel;
      ImageView ilV2ActionCancel = rootView.findViewById(id);
      if (ilV2ActionCancel == null) {
        break missingId;
      }

      id = R.id.il_v2_canvas_container;
      FrameLayout ilV2CanvasContainer = rootView.findViewById(id);
      if (ilV2CanvasContainer == null) {
        break missingId;
      }

      id = R.id.il_v2_compare_tip;
      TextView ilV2CompareTip = rootView.findViewById(id);
      if (ilV2CompareTip == null) {
        break missingId;
      }

      id = R.id.il_v2_crop_panel;
      CropImageView ilV2CropPanel = rootView.findViewById(id);
      if (ilV2CropPanel == null) {
        break missingId;
      }

      id = R.id.il_v2_custom_paint_view;
      V2PaintView ilV2CustomPaintView = rootView.findViewById(id);
      if (ilV2CustomPaintView == null) {
        break missingId;
      }

      id = R.id.il_v2_include_adjust;
      // Looked up as a plain View because the include tag's ID is applied to the included layout's
      // root; the concrete type is left to the nested binding.
      View ilV2IncludeAdjust = rootView.findViewById(id);
      if (ilV2IncludeAdjust == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw its own
      // NullPointerException naming an ID from the included layout, before the remaining lookups
      // here ever run.
      IlV2PanelAdjustBinding binding_ilV2IncludeAdjust = IlV2PanelAdjustBinding.bind(ilV2IncludeAdjust);

      id = R.id.il_v2_include_beauty;
      View ilV2IncludeBeauty = rootView.findViewById(id);
      if (ilV2IncludeBeauty == null) {
        break missingId;
      }
      IlV2PanelBeautyBinding binding_ilV2IncludeBeauty = IlV2PanelBeautyBinding.bind(ilV2IncludeBeauty);

      id = R.id.il_v2_include_crop;
      View ilV2IncludeCrop = rootView.findViewById(id);
      if (ilV2IncludeCrop == null) {
        break missingId;
      }
      IlV2PanelCropBinding binding_ilV2IncludeCrop = IlV2PanelCropBinding.bind(ilV2IncludeCrop);

      id = R.id.il_v2_include_filter;
      View ilV2IncludeFilter = rootView.findViewById(id);
      if (ilV2IncludeFilter == null) {
        break missingId;
      }
      IlV2PanelFilterBinding binding_ilV2IncludeFilter = IlV2PanelFilterBinding.bind(ilV2IncludeFilter);

      id = R.id.il_v2_include_rotate;
      View ilV2IncludeRotate = rootView.findViewById(id);
      if (ilV2IncludeRotate == null) {
        break missingId;
      }
      IlV2PanelRotateBinding binding_ilV2IncludeRotate = IlV2PanelRotateBinding.bind(ilV2IncludeRotate);

      id = R.id.il_v2_loading_mask;
      FrameLayout ilV2LoadingMask = rootView.findViewById(id);
      if (ilV2LoadingMask == null) {
        break missingId;
      }

      id = R.id.il_v2_preview_view;
      GPUImageView ilV2PreviewView = rootView.findViewById(id);
      if (ilV2PreviewView == null) {
        break missingId;
      }

      id = R.id.il_v2_primary_tools;
      LinearLayout ilV2PrimaryTools = rootView.findViewById(id);
      if (ilV2PrimaryTools == null) {
        break missingId;
      }

      id = R.id.il_v2_primary_tools_scroll;
      HorizontalScrollView ilV2PrimaryToolsScroll = rootView.findViewById(id);
      if (ilV2PrimaryToolsScroll == null) {
        break missingId;
      }

      id = R.id.il_v2_secondary_panel;
      LinearLayout ilV2SecondaryPanel = rootView.findViewById(id);
      if (ilV2SecondaryPanel == null) {
        break missingId;
      }

      id = R.id.il_v2_stub_mosaic_panel;
      // A stub is found only while it is still uninflated, because inflating it removes the stub
      // from the tree; binding a tree after any of these stubs has been inflated can therefore
      // fail on that ID.
      ViewStub ilV2StubMosaicPanel = rootView.findViewById(id);
      if (ilV2StubMosaicPanel == null) {
        break missingId;
      }

      id = R.id.il_v2_stub_paint_panel;
      ViewStub ilV2StubPaintPanel = rootView.findViewById(id);
      if (ilV2StubPaintPanel == null) {
        break missingId;
      }

      id = R.id.il_v2_stub_sticker_panel;
      ViewStub ilV2StubStickerPanel = rootView.findViewById(id);
      if (ilV2StubStickerPanel == null) {
        break missingId;
      }

      id = R.id.il_v2_stub_text_panel;
      ViewStub ilV2StubTextPanel = rootView.findViewById(id);
      if (ilV2StubTextPanel == null) {
        break missingId;
      }

      id = R.id.il_v2_stub_watermark_panel;
      ViewStub ilV2StubWatermarkPanel = rootView.findViewById(id);
      if (ilV2StubWatermarkPanel == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_adjust;
      TextView ilV2ToolAdjust = rootView.findViewById(id);
      if (ilV2ToolAdjust == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_beauty;
      TextView ilV2ToolBeauty = rootView.findViewById(id);
      if (ilV2ToolBeauty == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_crop;
      TextView ilV2ToolCrop = rootView.findViewById(id);
      if (ilV2ToolCrop == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_filter;
      TextView ilV2ToolFilter = rootView.findViewById(id);
      if (ilV2ToolFilter == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_mosaic;
      TextView ilV2ToolMosaic = rootView.findViewById(id);
      if (ilV2ToolMosaic == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_paint;
      TextView ilV2ToolPaint = rootView.findViewById(id);
      if (ilV2ToolPaint == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_rotate;
      TextView ilV2ToolRotate = rootView.findViewById(id);
      if (ilV2ToolRotate == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_sticker;
      TextView ilV2ToolSticker = rootView.findViewById(id);
      if (ilV2ToolSticker == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_text;
      TextView ilV2ToolText = rootView.findViewById(id);
      if (ilV2ToolText == null) {
        break missingId;
      }

      id = R.id.il_v2_tool_watermark;
      TextView ilV2ToolWatermark = rootView.findViewById(id);
      if (ilV2ToolWatermark == null) {
        break missingId;
      }

      // The toolbar include is handled like the panel includes: first located as a View, then
      // handed to its own binding.
      id = R.id.il_v2_toolbar;
      View ilV2Toolbar = rootView.findViewById(id);
      if (ilV2Toolbar == null) {
        break missingId;
      }
      // As with the panels, any missing view inside the toolbar layout is reported by this nested
      // call, not by this method's error exit.
      IlV2ToolbarBinding binding_ilV2Toolbar = IlV2ToolbarBinding.bind(ilV2Toolbar);

      id = R.id.il_v2_unified_sticker_panel;
      StickerLayout ilV2UnifiedStickerPanel = rootView.findViewById(id);
      if (ilV2UnifiedStickerPanel == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout, even though every child was found.
      return new IlActivityImageEditV2Binding((ConstraintLayout) rootView, ilV2ActionApply,
          ilV2ActionCancel, ilV2CanvasContainer, ilV2CompareTip, ilV2CropPanel, ilV2CustomPaintView,
          binding_ilV2IncludeAdjust, binding_ilV2IncludeBeauty, binding_ilV2IncludeCrop,
          binding_ilV2IncludeFilter, binding_ilV2IncludeRotate, ilV2LoadingMask, ilV2PreviewView,
          ilV2PrimaryTools, ilV2PrimaryToolsScroll, ilV2SecondaryPanel, ilV2StubMosaicPanel,
          ilV2StubPaintPanel, ilV2StubStickerPanel, ilV2StubTextPanel, ilV2StubWatermarkPanel,
          ilV2ToolAdjust, ilV2ToolBeauty, ilV2ToolCrop, ilV2ToolFilter, ilV2ToolMosaic,
          ilV2ToolPaint, ilV2ToolRotate, ilV2ToolSticker, ilV2ToolText, ilV2ToolWatermark,
          binding_ilV2Toolbar, ilV2UnifiedStickerPanel);
    }
    // Converts the failed ID into its package:type/entry name; for example, a missing compare tip
    // yields a name ending in id/il_v2_compare_tip, which is easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers see one failure at bind time rather than a
    // later crash on an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
