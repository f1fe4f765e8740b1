/*
 * Hosts a single-image editor: it loads a source path or Uri into a GPU preview, lets the user
 * open one tool at a time from a tool row, and finishes with either an exported result or an
 * unsaved one. Adjust, filter, beauty, rotate and crop controllers are built at start. Sticker,
 * text, paint, mosaic and watermark controllers are inflated from view stubs the first time their
 * tool is picked, and every controller is kept in panelControllerMap keyed by tool. Each
 * controller holds committed values plus live preview values, and applyActivePreviewState reads
 * live values only for currentToolType before pushing everything to renderPipeline. Applying a
 * tool either records committed parameter snapshots or bakes overlays into a new bitmap, and each
 * outcome becomes an undoable action in editorSession, whose state drives the loading mask and the
 * undo and redo buttons. Watermark presets can pick up the device location and a geocoded address
 * before being drawn onto the shared sticker layer.
 */
package com.privenex.libraryv2.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.privenex.libraryv2.R;
import com.privenex.libraryv2.core.EditorSession;
import com.privenex.libraryv2.core.EditorState;
import com.privenex.libraryv2.core.RenderTaskExecutor;
import com.privenex.libraryv2.engine.render.BitmapBaker;
import com.privenex.libraryv2.core.render.FilterRenderer;
import com.privenex.libraryv2.history.UndoableAction;
import com.privenex.libraryv2.export.ExportTask;
import com.privenex.libraryv2.model.CropState;
import com.privenex.libraryv2.model.EditConfig;
import com.privenex.libraryv2.model.EditResult;
import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.databinding.IlActivityImageEditV2Binding;
import com.privenex.libraryv2.databinding.IlV2PanelAdjustBinding;
import com.privenex.libraryv2.databinding.IlV2PanelBeautyBinding;
import com.privenex.libraryv2.databinding.IlV2PanelCropBinding;
import com.privenex.libraryv2.databinding.IlV2PanelFilterBinding;
import com.privenex.libraryv2.databinding.IlV2PanelMosaicBinding;
import com.privenex.libraryv2.databinding.IlV2PanelPaintBinding;
import com.privenex.libraryv2.databinding.IlV2PanelRotateBinding;
import com.privenex.libraryv2.databinding.IlV2PanelStickerBinding;
import com.privenex.libraryv2.databinding.IlV2PanelTextBinding;
import com.privenex.libraryv2.databinding.IlV2ToolbarBinding;
import com.privenex.libraryv2.ui.panel.AdjustPanel;
import com.privenex.libraryv2.ui.panel.BeautyPanelController;
import com.privenex.libraryv2.ui.panel.CropPanel;
import com.privenex.libraryv2.ui.panel.FilterPanelController;
import com.privenex.libraryv2.ui.panel.MosaicPanelController;
import com.privenex.libraryv2.ui.panel.PaintPanel;
import com.privenex.libraryv2.ui.panel.PanelController;
import com.privenex.libraryv2.ui.panel.PanelHost;
import com.privenex.libraryv2.ui.panel.RotatePanelController;
import com.privenex.libraryv2.ui.panel.StickerPanelController;
import com.privenex.libraryv2.ui.panel.TextPanelController;
import com.privenex.libraryv2.ui.panel.WatermarkPanelController;
import com.privenex.libraryv2.ui.watermark.WatermarkEditActivity;
import com.privenex.libraryv2.utils.FileUtil;
import com.privenex.libraryv2.view.CropImageView;
import com.privenex.libraryv2.view.ImageStickerItem;
import com.privenex.libraryv2.view.StickerItem;
import com.privenex.libraryv2.view.StickerLayout;
import com.privenex.libraryv2.view.TextStickerItem;
import com.privenex.libraryv2.view.V2PaintView;
import com.privenex.libraryv2.watermark.WatermarkModel;
import com.privenex.libraryv2.watermark.WatermarkRenderer;
import com.privenex.libraryv2.watermark.WatermarkStickerItem;
import com.privenex.libraryv2.watermark.WeatherTextFormatter;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EditImageV2Activity extends AppCompatActivity implements PanelHost {

    /**
     * Result extra keys. FILE_PATH carries the input path. EXTRA_OUTPUT carries an output path
     * that exists on disk. IMAGE_IS_EDIT tells whether the export reported a save. All three are
     * written in finishWithResult.
     */
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit";
    /**
     * Index range handed to the filter controller. Zero is also the filter index that
     * captureParametricState reports when no filter controller exists.
     */
    private static final int FILTER_PRESET_NONE = 0;
    private static final int FILTER_PRESET_MAX = 12;

    private IlActivityImageEditV2Binding binding;
    /**
     * Holds the export subscription so that disposables.clear in onDestroy disposes an export
     * still running when the activity goes away.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    EditorSession editorSession;
    FilterRenderer renderPipeline;
    private RenderTaskExecutor renderTaskExecutor;

    GPUImageView previewView;
    private View loadingMask;
    private View primaryToolsScroll;
    private LinearLayout primaryToolsContainer;
    private View secondaryPanel;
    private CropImageView cropCanvasView;
    private TextView compareTip;
    private View undoButton;
    private View redoButton;

    private View adjustPanel;
    private View filterPanel;
    private View beautyPanel;
    private View rotatePanel;
    private View cropPanelTools;
    private View stickerPanelTools;
    private View textPanelTools;
    private EditText textInputBox;
    private View btnTextConfirm;
    private View paintPanelTools;
    private View mosaicPanelTools;
    private View watermarkPanelTools;
    private ViewStub watermarkPanelStub;
    private RecyclerView watermarkPresetList;

    private SeekBar brightnessSeekBar;
    private SeekBar contrastSeekBar;
    private SeekBar saturationSeekBar;
    private RecyclerView filterListView;
    private RecyclerView stickerTypeList;
    private RecyclerView stickerList;
    StickerLayout unifiedStickerPanel; // 统一贴纸/文字面板
    private RecyclerView textColorList;
    private RecyclerView paintColorList;
    private RecyclerView mosaicList;
    private SeekBar smoothSeekBar;
    private SeekBar whitenSeekBar;

    /**
     * Drawing surface shared by the paint and mosaic controllers, which is why switching between
     * those two tools resets it.
     */
    V2PaintView paintPanel;
    private android.widget.ImageView paintModeBrushBtn;
    private android.widget.ImageView paintModeEraserBtn;
    
    private android.widget.ImageView mosaicModeBrushBtn;
    private android.widget.ImageView mosaicModeEraserBtn;

    // 按需初始化：懒加载的操作面板容器与控制器
    private ViewStub stickerPanelStub;
    private StickerPanelController stickerPanelController;
    private ViewStub textPanelStub;
    private TextPanelController textPanelController;
    private ViewStub paintPanelStub;
    private PaintPanel paintPanelController;
    private ViewStub mosaicPanelStub;
    private MosaicPanelController mosaicPanelController;
    private WatermarkPanelController watermarkPanelController;
    private ActivityResultLauncher<Intent> watermarkEditLauncher;
    /**
     * Sticker whose model is open in the watermark editor, or null when the editor's result should
     * add a new sticker. It is set at launch and read and cleared when the result arrives.
     */
    private WatermarkStickerItem editingWatermarkSticker;
    private boolean suppressWatermarkEditorLaunch;
    /**
     * Last crop state and hide flag sent to renderPipeline. applyCropStateIfNeeded compares
     * against them so an unchanged crop is not sent again on every preview refresh.
     */
    private CropState lastDispatchedCropState;
    private boolean lastDispatchedHideCropForUI;

    /**
     * Tool whose panel is open, or null while the primary tool row is shown. Controllers report
     * live preview values only for this tool; every other tool reports its committed values.
     */
    EditTool currentToolType;
    /**
     * Insertion-ordered, so the click binding and the selection highlight always walk the tools in
     * the order they were put in initViews.
     */
    private final Map<EditTool, TextView> toolButtonMap = new LinkedHashMap<>();
    /**
     * Filled with the five eager controllers in initPanelControllers and extended by the ensure
     * methods for stub-backed tools. A tool missing here gets its panel shown directly by
     * showPanelForTool instead of through onActivate.
     */
    private final Map<EditTool, PanelController> panelControllerMap = new EnumMap<>(EditTool.class);
    /**
     * One RectF reused for every bounds dispatch, so a refresh does not allocate. Both overlays
     * receive this same instance.
     */
    private final RectF reusableImageBounds = new RectF();
    /**
     * Copies the renderer's display rect into reusableImageBounds and hands it to the sticker
     * layer and the drawing view, so they line up with the drawn image. An empty rect is sent when
     * the renderer returns null. dispatchImageBoundsToOverlayViews posts this rather than running
     * it inline.
     */
    private final Runnable imageBoundsDispatchRunnable = new Runnable() {
        @Override
        public void run() {
            RectF imageRect = getImageDisplayRect();
            if (imageRect == null) {
                reusableImageBounds.setEmpty();
            } else {
                reusableImageBounds.set(imageRect);
            }
            if (unifiedStickerPanel != null) {
                unifiedStickerPanel.setImageBounds(reusableImageBounds);
            }
            if (paintPanel != null) {
                paintPanel.setImageBounds(reusableImageBounds);
            }
        }
    };

    private AdjustPanel adjustPanelController;
    private FilterPanelController filterPanelController;
    private BeautyPanelController beautyPanelController;
    private RotatePanelController rotatePanelController;
    private CropPanel cropPanelController;

    /**
     * Parsed from the launch intent. saveImage later fills it with every committed edit before
     * export.
     */
    private EditConfig config;
    private String inputPath;
    private Uri inputUri;
    private String outputPath;
    /**
     * Glide target for the preview load, kept so clearPreviewRequest can cancel it at destroy.
     */
    private CustomTarget<Bitmap> previewTarget;
    /** The single-fix listener of the last watermark location lookup, removed at destroy. */
    private LocationListener watermarkLocationListener;

    /**
     * Completes a bake. When a new bitmap came back, the committed parameter set is captured,
     * every controller except rotation and flips is reset, the reset set is captured, and one undo
     * step is pushed that swaps the bitmap and the parameter set together. For example, with
     * filter 3 committed before a text bake, undo restores the original bitmap with filter 3, and
     * redo restores the baked bitmap with the post-reset values. A null result or the same bitmap
     * object records no step and only closes the tool, unless the caller keeps it open.
     */
    final void handleBakeSuccess(EditTool tool, Bitmap original, Bitmap baked, boolean keepOpen) {
        if (baked != null && baked != original) {
            TransformState beforeState = captureParametricState(false, tool);
            resetCommittedStates();
            applyActivePreviewState();
            TransformState afterState = captureParametricState(false, tool);
            editorSession.pushAction(new UndoableAction() {
                @Override
                public void apply(EditorSession session) {
                    renderPipeline.setBitmap(baked);
                    applyCommittedParametricState(afterState);
                    session.appendLog(tool.name() + " applied");
                }

                @Override
                public void revert(EditorSession session) {
                    renderPipeline.setBitmap(original);
                    applyCommittedParametricState(beforeState);
                    session.appendLog(tool.name() + " reverted");
                }
            });
            if (!keepOpen) clearToolSelection(false);
        } else {
            if (!keepOpen) {
                currentToolType = tool;
                clearToolSelection(false);
            }
        }
    }

    /**
     * Finishes a parametric apply synchronously and clears busy. Null snapshots mean none was
     * taken, so only the preview is refreshed. Otherwise the after snapshot becomes the committed
     * state, and an undo step is pushed only when sameAs reports a difference: raising brightness
     * from 0 to 0.2 and applying records one step, while applying with nothing changed records
     * none.
     */
    private void handleParametricSuccess(EditTool tool, boolean keepOpen, TransformState before, TransformState after) {
        editorSession.setBusy(false);
        if (before == null || after == null) {
            applyActivePreviewState();
            if (!keepOpen) {
                clearToolSelection(false);
            }
            return;
        }

        applyCommittedParametricState(after);
        if (!before.sameAs(after)) {
            editorSession.pushAction(new UndoableAction() {
                @Override
                public void apply(EditorSession session) {
                    applyCommittedParametricState(after);
                    session.appendLog(tool.name() + " applied");
                }

                @Override
                public void revert(EditorSession session) {
                    applyCommittedParametricState(before);
                    session.appendLog(tool.name() + " reverted");
                }
            });
        }
        if (!keepOpen) {
            clearToolSelection(false);
        }
    }

    /**
     * Builds a full parameter snapshot across the four parametric controllers. With current true,
     * only the controller of the given tool reports its live preview value and all others report
     * committed values, so the snapshot is what the committed set would become if that tool were
     * applied. A missing controller contributes fixed defaults: brightness 0, contrast and
     * saturation 1, tint 0, temperature 5000, filter 0, smooth and whiten 0, rotation 0 and no
     * flips.
     */
    private TransformState captureParametricState(boolean current, EditTool tool) {
        boolean adjustCurrent = current && tool == EditTool.ADJUST;
        boolean filterCurrent = current && tool == EditTool.FILTER;
        boolean beautyCurrent = current && tool == EditTool.BEAUTY;
        boolean rotateCurrent = current && tool == EditTool.ROTATE;
        return new TransformState(
                adjustPanelController == null ? 0.0f : adjustPanelController.getBrightness(adjustCurrent),
                adjustPanelController == null ? 1.0f : adjustPanelController.getContrast(adjustCurrent),
                adjustPanelController == null ? 1.0f : adjustPanelController.getSaturation(adjustCurrent),
                adjustPanelController == null ? 0.0f : adjustPanelController.getTint(adjustCurrent),
                adjustPanelController == null ? 5000.0f : adjustPanelController.getTemperature(adjustCurrent),
                filterPanelController == null ? 0 : filterPanelController.getIndex(filterCurrent),
                beautyPanelController == null ? 0.0f : beautyPanelController.getSmooth(beautyCurrent),
                beautyPanelController == null ? 0.0f : beautyPanelController.getWhiten(beautyCurrent),
                rotatePanelController == null ? 0.0f : rotatePanelController.getRotation(rotateCurrent),
                rotatePanelController != null && rotatePanelController.isFlippedH(rotateCurrent),
                rotatePanelController != null && rotatePanelController.isFlippedV(rotateCurrent)
        );
    }

    /**
     * Writes a snapshot back as committed values into each controller that exists, then refreshes
     * the preview. Undo and redo steps restore parameters through this method. A null snapshot
     * does nothing.
     */
    private void applyCommittedParametricState(TransformState state) {
        if (state == null) {
            return;
        }
        if (adjustPanelController != null) {
            adjustPanelController.setValues(state.brightness, state.contrast, state.saturation,
                    state.tint, state.temperature);
        }
        if (filterPanelController != null) {
            filterPanelController.setIndex(state.filterIndex);
        }
        if (beautyPanelController != null) {
            beautyPanelController.setCommittedValues(state.smooth, state.whiten);
        }
        if (rotatePanelController != null) {
            rotatePanelController.restoreState(state.rotation, state.flippedH, state.flippedV);
        }
        applyActivePreviewState();
    }

    // 重置各面板已提交的状态，旋转与翻转保持不变
    private void resetCommittedStates() {
        // Rotation and flips are read before the loop because onReset runs on every controller,
        // the rotate controller included. They are written back after the loop.
        boolean flippedH = false;
        float rotation;
        boolean flippedV;
        if (rotatePanelController != null) {
            rotation = rotatePanelController.getRotation(false);
            flippedH = rotatePanelController.isFlippedH(false);
            flippedV = rotatePanelController.isFlippedV(false);
        } else {
            rotation = 0.0f;
            flippedV = false;
        }
        // Also covers the lazily created controllers, so once they exist the sticker, text, paint,
        // mosaic and watermark controllers are reset after a bake as well.
        for (PanelController controller : panelControllerMap.values()) {
            controller.onReset();
        }
        if (rotatePanelController != null) {
            rotatePanelController.restoreState(rotation, flippedH, flippedV);
        }
    }

    // region lifecycle and init
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IlActivityImageEditV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters here. renderPipeline and editorSession must exist before initViews
        // attaches the preview and builds controllers. The result launcher must be registered
        // before the activity starts. parseConfig needs the controllers and tool buttons.
        // loadPreview needs the input path that parseConfig has just read.
        initCore();
        initWatermarkEditor();
        initViews();
        bindToolbarEvents();
        bindToolEvents();
        observeState();
        parseConfig();
        loadPreview();
    }

    private void initCore() {
        renderTaskExecutor = new RenderTaskExecutor();
        renderPipeline = new FilterRenderer();
        editorSession = new EditorSession();
    }

    private void initViews() {
        IlV2ToolbarBinding toolbarBinding = binding.ilV2Toolbar;
        IlV2PanelAdjustBinding adjustPanelBinding = binding.ilV2IncludeAdjust;
        IlV2PanelFilterBinding filterPanelBinding = binding.ilV2IncludeFilter;
        IlV2PanelBeautyBinding beautyPanelBinding = binding.ilV2IncludeBeauty;
        IlV2PanelRotateBinding rotatePanelBinding = binding.ilV2IncludeRotate;
        IlV2PanelCropBinding cropPanelBinding = binding.ilV2IncludeCrop;

        previewView = binding.ilV2PreviewView;
        loadingMask = binding.ilV2LoadingMask;
        primaryToolsScroll = binding.ilV2PrimaryToolsScroll;
        primaryToolsContainer = binding.ilV2PrimaryTools;
        secondaryPanel = binding.ilV2SecondaryPanel;
        compareTip = binding.ilV2CompareTip;
        cropCanvasView = binding.ilV2CropPanel;
        cropPanelTools = cropPanelBinding.getRoot();
        unifiedStickerPanel = binding.ilV2UnifiedStickerPanel;
        // Selecting a sticker on the shared layer switches to the tool that owns that kind of
        // sticker. A text sticker is also bound to the text controller so the text panel edits it.
        // A watermark opens the watermark tool, and an image sticker opens the sticker tool.
        unifiedStickerPanel.setOnStickerSelectedListener(new StickerLayout.OnStickerSelectedListener() {
            @Override
            public void onStickerSelected(StickerItem item) {
                if (item instanceof TextStickerItem) {
                    // 如果选中的是文字贴纸，切换到文字工具栏并绑定
                    selectTool(EditTool.TEXT);
                    if (textPanelController != null) {
                        textPanelController.bindSticker((TextStickerItem) item);
                    }
                } else if (item instanceof WatermarkStickerItem) {
                    suppressWatermarkEditorLaunch = true;
                    try {
                        selectTool(EditTool.WATERMARK);
                    } finally {
                        suppressWatermarkEditorLaunch = false;
                    }
                    return;
                } else if (item instanceof ImageStickerItem) {
                    // 如果选中的是图片贴纸，切换到图片贴纸工具栏
                    selectTool(EditTool.STICKER);
                }
            }
            
            @Override
            public void onStickerUnselected() {
                // 如果当前在文字工具栏，取消绑定
                if (currentToolType == EditTool.TEXT && textPanelController != null) {
                    textPanelController.onStickerDeselected();
                }
            }
        });
        // Double-tapping a watermark sticker that has a model opens the watermark editor on it.
        // The sticker is passed along so the editor's result replaces that sticker's bitmap
        // instead of adding a new sticker.
        unifiedStickerPanel.setOnStickerDoubleClickListener(new StickerLayout.OnStickerDoubleClickListener() {
            @Override
            public void onDoubleClick(StickerItem item) {
                if (!(item instanceof WatermarkStickerItem)) {
                    return;
                }
                WatermarkStickerItem watermarkSticker = (WatermarkStickerItem) item;
                WatermarkModel model = watermarkSticker.getModel();
                if (model == null) {
                    return;
                }
                selectTool(EditTool.WATERMARK);
                launchWatermarkEditor(model, watermarkSticker);
            }
        });
        // 设置交互监听器，实现沉浸模式
        unifiedStickerPanel.setOnInteractionListener(new StickerLayout.OnInteractionListener() {
            @Override
            public void onInteractionStart() {
                setImmersiveMode(true);
            }

            @Override
            public void onInteractionEnd() {
                setImmersiveMode(false);
            }
        });
        // Stub-backed panel views stay null until their tool is first picked. showPanelForTool and
        // setVisible skip null views, so panels that were never inflated are simply ignored.
        stickerPanelStub = binding.ilV2StubStickerPanel;
        stickerPanelTools = null;
        textPanelStub = binding.ilV2StubTextPanel;
        textPanelTools = null;
        textInputBox = null;
        btnTextConfirm = null;
        textColorList = null;
        paintPanel = binding.ilV2CustomPaintView;
        paintPanelStub = binding.ilV2StubPaintPanel;
        mosaicPanelStub = binding.ilV2StubMosaicPanel;
        watermarkPanelStub = binding.ilV2StubWatermarkPanel;
        paintPanelTools = null;
        mosaicPanelTools = null;
        watermarkPanelTools = null;
        
        // 设置绘图交互监听器
        paintPanel.setOnInteractionListener(new V2PaintView.OnInteractionListener() {
            @Override
            public void onInteractionStart() {
                setImmersiveMode(true);
            }

            @Override
            public void onInteractionEnd() {
                setImmersiveMode(false);
            }
        });

        adjustPanel = adjustPanelBinding.getRoot();
        filterPanel = filterPanelBinding.getRoot();
        beautyPanel = beautyPanelBinding.getRoot();
        rotatePanel = rotatePanelBinding.getRoot();

        brightnessSeekBar = adjustPanelBinding.ilV2SeekBrightness;
        contrastSeekBar = adjustPanelBinding.ilV2SeekContrast;
        saturationSeekBar = adjustPanelBinding.ilV2SeekSaturation;
        filterListView = filterPanelBinding.ilV2FilterList;
        stickerTypeList = null;
        stickerList = null;
        paintColorList = null;
        mosaicList = null;
        watermarkPresetList = null;
        paintModeBrushBtn = null;
        paintModeEraserBtn = null;
        mosaicModeBrushBtn = null;
        mosaicModeEraserBtn = null;
        smoothSeekBar = beautyPanelBinding.ilV2SeekSmooth;
        whitenSeekBar = beautyPanelBinding.ilV2SeekWhiten;

        undoButton = toolbarBinding.ilV2ToolbarUndo;
        redoButton = toolbarBinding.ilV2ToolbarRedo;

        // The renderer draws into the GPU preview view. It is attached here, before the first
        // refresh at the end of this method.
        renderPipeline.attachView(previewView);
        toolButtonMap.put(EditTool.ADJUST, binding.ilV2ToolAdjust);
        toolButtonMap.put(EditTool.FILTER, binding.ilV2ToolFilter);
        toolButtonMap.put(EditTool.BEAUTY, binding.ilV2ToolBeauty);
        toolButtonMap.put(EditTool.CROP, binding.ilV2ToolCrop);
        toolButtonMap.put(EditTool.ROTATE, binding.ilV2ToolRotate);
        toolButtonMap.put(EditTool.STICKER, binding.ilV2ToolSticker);
        toolButtonMap.put(EditTool.TEXT, binding.ilV2ToolText);
        toolButtonMap.put(EditTool.PAINT, binding.ilV2ToolPaint);
        toolButtonMap.put(EditTool.MOSAIC, binding.ilV2ToolMosaic);
        toolButtonMap.put(EditTool.WATERMARK, binding.ilV2ToolWatermark);

        // Controllers are built first so the calls below can see them: all panels are hidden, the
        // primary tool row is shown, and the committed defaults are rendered.
        initPanelControllers();
        bindComparePreviewGesture();
        showPanelForTool(null);
        updateToolChromeVisibility(false);
        applyActivePreviewState();

        // Runs again in applyEditModeTools once the edit mode has hidden some buttons.
        updatePrimaryToolsAlignment();
    }

    private void bindToolbarEvents() {
        // Undo and redo go to editorSession, whose actions call back into renderPipeline.setBitmap
        // and applyCommittedParametricState.
        binding.ilV2Toolbar.ilV2ToolbarBack.setOnClickListener(v -> handleBackPressed());
        undoButton.setOnClickListener(v -> editorSession.undo());
        redoButton.setOnClickListener(v -> editorSession.redo());
        binding.ilV2Toolbar.ilV2ToolbarSave.setOnClickListener(v -> saveImage());
    }

    private void bindToolEvents() {
        for (Map.Entry<EditTool, TextView> entry : toolButtonMap.entrySet()) {
            TextView view = entry.getValue();
            // Each listener captures its own map entry, so every button selects its own tool.
            view.setOnClickListener(v -> selectTool(entry.getKey()));
        }
        // Cancel reverts the active tool's live changes and closes it. Apply commits the tool and
        // closes it.
        binding.ilV2ActionCancel.setOnClickListener(v -> clearToolSelection());
        binding.ilV2ActionApply.setOnClickListener(v -> applyToolCommand(false));
    }

    private void initPanelControllers() {
        // Cleared so the map starts from the eager set. The lazy controllers are added later by
        // the ensure methods.
        panelControllerMap.clear();

        IlV2PanelAdjustBinding adjustPanelBinding = binding.ilV2IncludeAdjust;
        adjustPanelController = new AdjustPanel(this,
                brightnessSeekBar, adjustPanelBinding.ilV2BrightnessValue,
                contrastSeekBar, adjustPanelBinding.ilV2ContrastValue,
                saturationSeekBar, adjustPanelBinding.ilV2SaturationValue);

        filterPanelController = new FilterPanelController(this, filterListView,
                FILTER_PRESET_NONE, FILTER_PRESET_MAX);

        beautyPanelController = new BeautyPanelController(this, smoothSeekBar, whitenSeekBar);

        IlV2PanelRotateBinding rotatePanelBinding = binding.ilV2IncludeRotate;
        rotatePanelController = new RotatePanelController(this,
                rotatePanelBinding.ilV2BtnRotate90,
                rotatePanelBinding.ilV2BtnFlipH,
                rotatePanelBinding.ilV2BtnFlipV);

        IlV2PanelCropBinding cropPanelBinding = binding.ilV2IncludeCrop;
        cropPanelController = new CropPanel(this,
                cropCanvasView,
                cropPanelBinding.ilV2CropFree,
                cropPanelBinding.ilV2Crop11,
                cropPanelBinding.ilV2Crop34,
                cropPanelBinding.ilV2Crop43,
                cropPanelBinding.ilV2Crop916,
                cropPanelBinding.ilV2Crop169);

        panelControllerMap.put(EditTool.ADJUST, adjustPanelController);
        panelControllerMap.put(EditTool.FILTER, filterPanelController);
        panelControllerMap.put(EditTool.BEAUTY, beautyPanelController);
        panelControllerMap.put(EditTool.ROTATE, rotatePanelController);
        panelControllerMap.put(EditTool.CROP, cropPanelController);

        // bindViews runs once for each eager controller, after all five are in the map.
        for (PanelController panel : panelControllerMap.values()) {
            panel.bindViews();
        }
    }

    private void bindComparePreviewGesture() {
        // While a parametric tool is open, pressing the preview shows the original and releasing
        // or cancelling shows the edit again, and the tip text follows. Returning false outside
        // those tools, or for other actions, leaves the touch to other handlers.
        previewView.setOnTouchListener((v, event) -> {
            if (!isCompareToolActive()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                renderPipeline.setShowOriginal(true);
                compareTip.setText(R.string.iel_v2_compare_show_original);
                return true;
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                renderPipeline.setShowOriginal(false);
                compareTip.setText(R.string.iel_v2_compare_hold_tip);
                return true;
            }
            return false;
        });
    }

    private void observeState() {
        // Observed with the activity as lifecycle owner, so updates stop after destroy. Null
        // states are skipped.
        editorSession.getStateLiveData().observe(this, state -> {
            if (state == null) {
                return;
            }
            renderState(state);
        });
    }

    private void initWatermarkEditor() {
        // Registered from onCreate because the AndroidX result API requires registration before
        // the activity is started.
        watermarkEditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The edit target is read and cleared first, so each result applies to the
                    // launch that set it and a later launch never sees a stale target.
                    WatermarkStickerItem editingTarget = editingWatermarkSticker;
                    editingWatermarkSticker = null;
                    // A cancelled or empty result leaves an edited sticker as it was. With no
                    // target and the watermark tool open, the tool is closed instead.
                    if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                        if (editingTarget == null && currentToolType == EditTool.WATERMARK) {
                            clearToolSelection(false);
                        }
                        return;
                    }
                    WatermarkModel watermarkModel = result.getData()
                            .getParcelableExtra(WatermarkEditActivity.EXTRA_WATERMARK);
                    if (watermarkModel == null) {
                        if (editingTarget == null && currentToolType == EditTool.WATERMARK) {
                            clearToolSelection(false);
                        }
                        return;
                    }
                    applyWatermarkResult(watermarkModel, editingTarget);
                }
        );
    }

    /**
     * Skips the launch when no launcher exists. The editor receives the model's copy() rather than
     * the model object itself, and its result comes back through the callback registered in
     * initWatermarkEditor.
     */
    private void launchWatermarkEditor(@NonNull WatermarkModel watermarkModel,
                                       @Nullable WatermarkStickerItem editingTarget) {
        if (watermarkEditLauncher == null) {
            return;
        }
        editingWatermarkSticker = editingTarget;
        Intent intent = new Intent(this, WatermarkEditActivity.class);
        intent.putExtra(WatermarkEditActivity.EXTRA_WATERMARK, watermarkModel.copy());
        watermarkEditLauncher.launch(intent);
    }

    private void parseConfig() {
        // Values from the config seed the filter and rotation controllers before the first preview
        // is drawn.
        config = EditConfig.fromIntent(getIntent());
        inputPath = config.getSourcePath();
        inputUri = config.getSourceUri();
        outputPath = config.getOutputPath();
        if (filterPanelController != null) {
            filterPanelController.setIndexAndApply(config.getTextureIndex());
        }
        if (rotatePanelController != null) {
            rotatePanelController.rotateBy90(config.getRotation());
        }
        // An empty output path is replaced with a generated one and written back, so the export
        // and the back-button path report the same target.
        if (TextUtils.isEmpty(outputPath)) {
            outputPath = buildDefaultOutputPath();
            config.setOutputPath(outputPath);
        }
        applyEditModeTools();
    }

    /**
     * Splits the tool row by edit mode. Portrait mode shows filter, adjust, text and sticker; any
     * other mode shows crop, rotate, paint, mosaic and watermark. Beauty is hidden in both. Hiding
     * buttons changes the row width, so the centring padding is recomputed afterwards.
     */
    private void applyEditModeTools() {
        if (config == null) {
            return;
        }
        boolean portraitMode = config.getEditMode() == EditConfig.EditMode.PORTRAIT;
        setToolVisible(EditTool.FILTER, portraitMode);
        setToolVisible(EditTool.ADJUST, portraitMode);
        setToolVisible(EditTool.TEXT, portraitMode);
        setToolVisible(EditTool.STICKER, portraitMode);
        setToolVisible(EditTool.CROP, !portraitMode);
        setToolVisible(EditTool.ROTATE, !portraitMode);
        setToolVisible(EditTool.PAINT, !portraitMode);
        setToolVisible(EditTool.MOSAIC, !portraitMode);
        setToolVisible(EditTool.WATERMARK, !portraitMode);
        setToolVisible(EditTool.BEAUTY, false);
        updatePrimaryToolsAlignment();
    }

    private void setToolVisible(EditTool tool, boolean visible) {
        TextView toolView = toolButtonMap.get(tool);
        if (toolView != null) {
            toolView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private String getToolLabel(EditTool tool) {
        TextView toolView = toolButtonMap.get(tool);
        return toolView == null ? "" : toolView.getText().toString();
    }

    /**
     * Loads the input through Glide as a bitmap while the session is busy. With no path and no
     * Uri, the activity shows a message and finishes. A failed load only shows the message and
     * leaves the editor open.
     */
    private void loadPreview() {
        Object source = resolveInputSource();
        if (source == null) {
            Toast.makeText(this, R.string.iel_v2_no_input, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        editorSession.setBusy(true);
        previewTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // The processed bitmap becomes both the source bitmap and the current bitmap that
                // edits start from, and the filter thumbnails are built from the same bitmap.
                Bitmap processed = renderPipeline.processSource(resource);
                renderPipeline.setSourceBitmap(processed);
                renderPipeline.setBitmap(processed);
                applyActivePreviewState();
                filterPanelController.loadThumbnails(processed);
                editorSession.setBusy(false);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // no-op for preview surface
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                editorSession.setBusy(false);
                Toast.makeText(EditImageV2Activity.this, R.string.iel_v2_no_input, Toast.LENGTH_SHORT).show();
            }
        };
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(source)
                .into(previewTarget);
    }

    /**
     * A non-empty path wins over the Uri. The result is null only when the path is empty and the
     * Uri is null.
     */
    private Object resolveInputSource() {
        if (!TextUtils.isEmpty(inputPath)) {
            return inputPath;
        }
        return inputUri;
    }

    // endregion

    // region tool orchestration
    public void selectTool(EditTool tool) {
        // Leaving a tool reverts its uncommitted changes. When the switch is between paint and
        // mosaic, which both draw on paintPanel, the drawing view is reset first. Picking the tool
        // that is already open reverts nothing.
        if (currentToolType != null && currentToolType != tool) {
            boolean prevIsPaintable = (currentToolType == EditTool.PAINT || currentToolType == EditTool.MOSAIC);
            boolean newIsPaintable = (tool == EditTool.PAINT || tool == EditTool.MOSAIC);
            if (prevIsPaintable && newIsPaintable) {
                if (paintPanel != null) {
                    paintPanel.reset();
                }
            }
            PanelController previousController = panelControllerMap.get(currentToolType);
            if (previousController != null) {
                previousController.onRevert();
            }
        }
        // The lazy controller must exist before the map lookup below. If its stub could not supply
        // the views, no controller is added and the panel is shown directly.
        ensureLazyPanelController(tool);
        currentToolType = tool;
        editorSession.setActiveTool(tool);
        updateToolChromeVisibility(true);
        PanelController controller = panelControllerMap.get(tool);
        if (controller != null) {
            // 切换到绘图相关工具时，清除贴纸选中状态
            if (tool == EditTool.PAINT || tool == EditTool.MOSAIC) {
                if (unifiedStickerPanel != null) {
                    unifiedStickerPanel.clearSelection();
                }
            }
            // A tool with a controller handles its own activation and returns here. Only tools
            // without a controller reach showPanelForTool.
            controller.onActivate();
            return;
        }
        showPanelForTool(tool);
    }

    /**
     * With keepToolOpen true, the active tool is committed and its panel stays open.
     */
    public void applyCurrentTool(boolean keepToolOpen) {
        applyToolCommand(keepToolOpen);
    }

    private void ensureLazyPanelController(EditTool tool) {
        if (tool == EditTool.STICKER) {
            ensureStickerPanelController();
        } else if (tool == EditTool.TEXT) {
            ensureTextPanelController();
        } else if (tool == EditTool.WATERMARK) {
            ensureWatermarkPanelController();
        } else if (tool == EditTool.PAINT) {
            ensurePaintPanelController();
        } else if (tool == EditTool.MOSAIC) {
            ensureMosaicPanelController();
        }
    }

    /**
     * Creates the sticker controller once. If inflation leaves either list null, the method
     * returns and the sticker tool stays without a controller.
     */
    private void ensureStickerPanelController() {
        if (stickerPanelController != null) {
            return;
        }
        inflateStickerPanelIfNeeded();
        if (stickerTypeList == null || stickerList == null) {
            return;
        }
        stickerPanelController = new StickerPanelController(this,
                stickerTypeList,
                stickerList,
                unifiedStickerPanel);
        panelControllerMap.put(EditTool.STICKER, stickerPanelController);
        stickerPanelController.bindViews();
    }

    /**
     * Needs the color list, the input box and the confirm button from the inflated text panel. The
     * argument passed as null is left unset.
     */
    private void ensureTextPanelController() {
        if (textPanelController != null) {
            return;
        }
        inflateTextPanelIfNeeded();
        if (textColorList == null || textInputBox == null || btnTextConfirm == null) {
            return;
        }
        textPanelController = new TextPanelController(this,
                textColorList,
                textInputBox,
                null,
                btnTextConfirm,
                unifiedStickerPanel);
        panelControllerMap.put(EditTool.TEXT, textPanelController);
        textPanelController.bindViews();
    }

    /**
     * The preset list is the only view it needs. Picking a preset calls addWatermarkPreset with
     * the chosen weather status.
     */
    private void ensureWatermarkPanelController() {
        if (watermarkPanelController != null) {
            return;
        }
        inflateWatermarkPanelIfNeeded();
        if (watermarkPresetList == null) {
            return;
        }
        watermarkPanelController = new WatermarkPanelController(this, watermarkPresetList, unifiedStickerPanel,
                this::addWatermarkPreset);
        panelControllerMap.put(EditTool.WATERMARK, watermarkPanelController);
        watermarkPanelController.bindViews();
    }

    /**
     * Without fine or coarse location permission, the user is asked first, and the request result
     * continues the add with or without location.
     */
    private void addWatermarkPreset(int weatherStatus) {
        if (!hasLocationPermission()) {
            requestWatermarkLocationPermission(weatherStatus);
            return;
        }
        addWatermarkPresetWithLocation(weatherStatus);
    }

    /**
     * The watermark is added only once the location lookup calls back. Missing coordinates or a
     * missing address leave the values set by buildDefaultWatermarkModel.
     */
    private void addWatermarkPresetWithLocation(int weatherStatus) {
        WatermarkModel watermarkModel = buildDefaultWatermarkModel(weatherStatus);
        resolveCurrentLocation(new AddressResolveCallback() {
            @Override
            public void onAddressResolved(@Nullable Location location, @Nullable String addressText) {
                if (location != null) {
                    watermarkModel.setLatitude(location.getLatitude());
                    watermarkModel.setLongitude(location.getLongitude());
                }
                if (!TextUtils.isEmpty(addressText)) {
                    watermarkModel.setLocation(addressText);
                }
                applyWatermarkResult(watermarkModel, null);
            }
        });
    }

    /**
     * Draws the model into a bitmap, then either replaces the bitmap of the edited sticker or adds
     * a new sticker to the shared layer. Both paths clear the selection. A null bitmap shows the
     * export error message and changes nothing, and without a sticker layer the method returns at
     * once.
     */
    private void applyWatermarkResult(@NonNull WatermarkModel watermarkModel,
                                      @Nullable WatermarkStickerItem editingTarget) {
        if (unifiedStickerPanel == null) {
            return;
        }
        Bitmap watermarkBitmap = WatermarkRenderer.renderToBitmap(this, watermarkModel);
        if (watermarkBitmap == null) {
            Toast.makeText(this, R.string.iel_v2_export_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (editingTarget != null) {
            editingTarget.replaceBitmap(watermarkModel, watermarkBitmap);
            unifiedStickerPanel.clearSelection();
            unifiedStickerPanel.invalidate();
            return;
        }
        WatermarkStickerItem sticker = new WatermarkStickerItem(this);
        sticker.initWithView(watermarkModel, watermarkBitmap, unifiedStickerPanel);
        unifiedStickerPanel.addSticker(sticker);
        unifiedStickerPanel.clearSelection();
    }

    @NonNull
    private WatermarkModel buildDefaultWatermarkModel(int weatherStatus) {
        // A new watermark gets the default title string, the current date and time from
        // WeatherTextFormatter, and a count of zero.
        WatermarkModel watermarkModel = new WatermarkModel(weatherStatus);
        watermarkModel.setTitle(getString(R.string.iel_v2_watermark_default_title));
        watermarkModel.setDate(WeatherTextFormatter.currentDateText());
        watermarkModel.setTime(WeatherTextFormatter.currentTimeText());
        watermarkModel.setCount(0);
        return watermarkModel;
    }

    /**
     * Either precision is enough, so coarse permission alone allows both last-known lookups and
     * location updates.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestWatermarkLocationPermission(int weatherStatus) {
        // Shows a prompt with its rationale before asking for both location permissions. If both
        // are granted, the add continues with the location lookup. Otherwise a message is shown
        // and a watermark without location is added, so a denied request still places a watermark.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this,
                true,
                true,
                "",
                "当前功能需要使用定位权限，用于在图片水印中显示当前位置和地址信息。",
                true,
                buildWatermarkPermissionPrompt(),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            addWatermarkPresetWithLocation(weatherStatus);
                            return;
                        }
                        Toast.makeText(EditImageV2Activity.this, "未获取定位权限，已添加无定位水印", Toast.LENGTH_SHORT).show();
                        applyWatermarkResult(buildDefaultWatermarkModel(weatherStatus), null);
                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        );
    }

    /**
     * Text shown per permission by the prompt. Both entries carry the same message.
     */
    private Map<String, String> buildWatermarkPermissionPrompt() {
        Map<String, String> permissions = new HashMap<>();
        permissions.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n  用于在图片水印中显示当前位置和地址信息\n\n\n");
        permissions.put(Manifest.permission.ACCESS_COARSE_LOCATION, "定位权限--\n  用于在图片水印中显示当前位置和地址信息\n\n\n");
        return permissions;
    }

    /**
     * Resolves a location and address in three stages, each of which calls the callback with nulls
     * when it cannot go on. First, the newest last-known location from any enabled provider is
     * geocoded right away. Without one, a single update is requested from the best enabled
     * provider. If that update does not arrive within 3000 ms, the timeout gives up.
     */
    private void resolveCurrentLocation(@NonNull AddressResolveCallback callback) {
        if (!hasLocationPermission()) {
            callback.onAddressResolved(null, null);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            callback.onAddressResolved(null, null);
            return;
        }

        Location lastKnownLocation = findBestLastKnownLocation(locationManager);
        if (lastKnownLocation != null) {
            resolveAddressAsync(lastKnownLocation, callback);
            return;
        }

        String provider = pickSingleUpdateProvider(locationManager);
        if (TextUtils.isEmpty(provider)) {
            callback.onAddressResolved(null, null);
            return;
        }

        // One-element arrays serve as mutable holders that both anonymous classes can share. The
        // listener and the timeout both run on the main looper, so the flag needs no locking, and
        // whichever runs first sets it so the other returns. For example, an update at 1200 ms
        // cancels the timeout and goes on to geocoding; with no update by 3000 ms, the listener is
        // removed and the callback gets nulls.
        final boolean[] callbackCalled = new boolean[]{false};
        final LocationListener[] locationListenerRef = new LocationListener[1];
        Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (callbackCalled[0]) {
                    return;
                }
                callbackCalled[0] = true;
                if (locationListenerRef[0] != null) {
                    locationManager.removeUpdates(locationListenerRef[0]);
                }
                callback.onAddressResolved(null, null);
            }
        };
        locationListenerRef[0] = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (callbackCalled[0]) {
                    return;
                }
                callbackCalled[0] = true;
                binding.getRoot().removeCallbacks(timeoutRunnable);
                locationManager.removeUpdates(this);
                resolveAddressAsync(location, callback);
            }
        };
        try {
            // Zero interval and zero distance ask for the first fix as soon as possible. The
            // listener removes itself after that fix, or onDestroy removes it.
            watermarkLocationListener = locationListenerRef[0];
            locationManager.requestLocationUpdates(
                    provider,
                    0L,
                    0f,
                    locationListenerRef[0],
                    Looper.getMainLooper()
            );
            binding.getRoot().postDelayed(timeoutRunnable, 3000L);
        } catch (SecurityException e) {
            callback.onAddressResolved(null, null);
        }
    }

    @Nullable
    private String pickSingleUpdateProvider(@NonNull LocationManager locationManager) {
        // Network is tried first, then GPS, then passive. Returns null when none is enabled.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            return LocationManager.PASSIVE_PROVIDER;
        }
        return null;
    }

    @Nullable
    private Location findBestLastKnownLocation(@NonNull LocationManager locationManager) {
        // Among enabled providers, the location with the latest timestamp wins: a GPS reading at
        // time 1000 loses to a network reading at time 1500. A SecurityException stops the scan
        // and returns the best location found so far, which may be null.
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        if (providers == null || providers.isEmpty()) {
            return null;
        }
        for (String provider : providers) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location == null) {
                    continue;
                }
                if (bestLocation == null || location.getTime() > bestLocation.getTime()) {
                    bestLocation = location;
                }
            } catch (SecurityException ignored) {
                return bestLocation;
            }
        }
        return bestLocation;
    }

    private void resolveAddressAsync(@NonNull Location location, @NonNull AddressResolveCallback callback) {
        // Geocoding runs on the render task executor, and the callback is posted back to the UI
        // thread. A geocoder exception or an empty result leaves the address null, but the
        // location is still passed on.
        renderTaskExecutor.execute(() -> {
            Address resolvedAddress = null;
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    resolvedAddress = addresses.get(0);
                }
            } catch (Exception ignored) {
            }

            String addressText = resolvedAddress == null ? null : buildAddressText(resolvedAddress);
            runOnUiThread(() -> callback.onAddressResolved(location, addressText));
        });
    }

    @NonNull
    final String buildAddressText(@NonNull Address address) {
        // The first formatted address line is used whenever it is present. Otherwise the parts are
        // joined from the largest area to the smallest with single spaces, and empty parts are
        // skipped: admin area A, an empty locality and sub-locality, and thoroughfare T give "A
        // T".
        String addressLine = address.getAddressLine(0);
        if (!TextUtils.isEmpty(addressLine)) {
            return addressLine;
        }
        StringBuilder builder = new StringBuilder();
        appendAddressPart(builder, address.getAdminArea());
        appendAddressPart(builder, address.getLocality());
        appendAddressPart(builder, address.getSubLocality());
        appendAddressPart(builder, address.getThoroughfare());
        appendAddressPart(builder, address.getFeatureName());
        return builder.toString();
    }

    private void appendAddressPart(@NonNull StringBuilder builder, @Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // A space goes only between parts, never before the first part.
        if (builder.length() > 0) {
            builder.append(' ');
        }
        builder.append(value);
    }

    /**
     * Receives the outcome of a location lookup. Either argument may be null, and a location may
     * come without an address.
     */
    interface AddressResolveCallback {
        void onAddressResolved(@Nullable Location location, @Nullable String addressText);
    }

    /**
     * Inflates the sticker panel stub once. A ViewStub can be inflated only once, so the stub
     * field is nulled afterwards and later calls stop at the early checks.
     */
    private void inflateStickerPanelIfNeeded() {
        if (stickerPanelTools != null && stickerTypeList != null && stickerList != null) {
            return;
        }
        if (stickerPanelStub == null) {
            return;
        }
        View inflated = stickerPanelStub.inflate();
        stickerPanelStub = null;
        IlV2PanelStickerBinding stickerBinding = IlV2PanelStickerBinding.bind(inflated);
        stickerPanelTools = stickerBinding.getRoot();
        stickerTypeList = stickerBinding.ilV2StickerTypeList;
        stickerList = stickerBinding.ilV2StickerList;
    }

    /**
     * Inflates the text panel once in the same way, also keeping the input box and the confirm
     * button.
     */
    private void inflateTextPanelIfNeeded() {
        if (textPanelTools != null && textColorList != null && textInputBox != null) {
            return;
        }
        if (textPanelStub == null) {
            return;
        }
        View inflated = textPanelStub.inflate();
        textPanelStub = null;
        IlV2PanelTextBinding textBinding = IlV2PanelTextBinding.bind(inflated);
        textPanelTools = textBinding.getRoot();
        textColorList = textBinding.ilV2TextColorList;
        textInputBox = textBinding.textInput;
        btnTextConfirm = textBinding.btnTextConfirm;
    }

    /**
     * Watermark views are found by id rather than through a binding. The early return depends only
     * on the tools container having been found.
     */
    private void inflateWatermarkPanelIfNeeded() {
        if (watermarkPanelTools != null) {
            return;
        }
        if (watermarkPanelStub == null) {
            return;
        }
        View inflated = watermarkPanelStub.inflate();
        if (inflated == null) {
            return;
        }
        watermarkPanelTools = inflated.findViewById(R.id.il_v2_watermark_panel_tools);
        watermarkPresetList = inflated.findViewById(R.id.il_v2_watermark_preset_list);
    }

    /**
     * The paint panel root is bound again here to reach the size seek bar, which inflation does
     * not keep in a field. The controller is created only when the color list and both mode
     * buttons are present.
     */
    private void ensurePaintPanelController() {
        if (paintPanelController != null) {
            return;
        }
        inflatePaintPanelIfNeeded();
        if (paintColorList == null || paintModeBrushBtn == null || paintModeEraserBtn == null) {
            return;
        }
        IlV2PanelPaintBinding paintBinding = IlV2PanelPaintBinding.bind(paintPanelTools);
        paintPanelController = new PaintPanel(this,
                paintColorList,
                paintBinding.ilV2SeekPaintSize,
                paintModeBrushBtn,
                paintModeEraserBtn,
                paintPanel);
        panelControllerMap.put(EditTool.PAINT, paintPanelController);
        paintPanelController.bindViews();
    }

    private void inflatePaintPanelIfNeeded() {
        if (paintPanelTools != null) {
            return;
        }
        if (paintPanelStub == null) {
            return;
        }
        View inflated = paintPanelStub.inflate();
        paintPanelStub = null;
        IlV2PanelPaintBinding paintBinding = IlV2PanelPaintBinding.bind(inflated);
        paintPanelTools = paintBinding.getRoot();
        paintColorList = paintBinding.ilV2PaintColorList;
        paintModeBrushBtn = paintBinding.ilV2PaintModeBrush;
        paintModeEraserBtn = paintBinding.ilV2PaintModeEraser;
    }

    /**
     * Mirrors the paint controller: a one-time controller over the mosaic style list, the size
     * seek bar and the two mode buttons, drawing on the same paintPanel view.
     */
    private void ensureMosaicPanelController() {
        if (mosaicPanelController != null) {
            return;
        }
        inflateMosaicPanelIfNeeded();
        if (mosaicList == null || mosaicModeBrushBtn == null || mosaicModeEraserBtn == null) {
            return;
        }
        IlV2PanelMosaicBinding mosaicBinding = IlV2PanelMosaicBinding.bind(mosaicPanelTools);
        mosaicPanelController = new MosaicPanelController(this,
                mosaicList,
                mosaicBinding.ilV2SeekMosaicSize,
                mosaicModeBrushBtn,
                mosaicModeEraserBtn,
                paintPanel);
        panelControllerMap.put(EditTool.MOSAIC, mosaicPanelController);
        mosaicPanelController.bindViews();
    }

    private void inflateMosaicPanelIfNeeded() {
        if (mosaicPanelTools != null) {
            return;
        }
        if (mosaicPanelStub == null) {
            return;
        }
        View inflated = mosaicPanelStub.inflate();
        mosaicPanelStub = null;
        IlV2PanelMosaicBinding mosaicBinding = IlV2PanelMosaicBinding.bind(inflated);
        mosaicPanelTools = mosaicBinding.getRoot();
        mosaicList = mosaicBinding.ilV2MosaicStyleList;
        mosaicModeBrushBtn = mosaicBinding.ilV2MosaicModeBrush;
        mosaicModeEraserBtn = mosaicBinding.ilV2MosaicModeEraser;
    }

    private void applyToolCommand() {
        applyToolCommand(false);
    }

    /**
     * Commits the active tool and routes the result. Parameter snapshots are taken before
     * onCommit, because once committed the live and committed values match and the before snapshot
     * would be lost. Without keepToolOpen, currentToolType is cleared before routing, so the
     * preview refresh shows committed values for every tool.
     */
    private void applyToolCommand(boolean keepToolOpen) {
        if (currentToolType == null) {
            return;
        }
        TransformState beforeState = null;
        TransformState afterState = null;
        if (isParametricTool(currentToolType)) {
            beforeState = captureParametricState(false, currentToolType);
            afterState = captureParametricState(true, currentToolType);
        }
        PanelController controller = panelControllerMap.get(currentToolType);
        if (controller != null) {
            controller.onCommit();
        }
        EditTool tool = currentToolType;
        if (!keepToolOpen) {
            currentToolType = null;
            applyActivePreviewState();
        }
        // A watermark stays a sticker on the shared layer. Nothing is baked here and no undo step
        // is recorded.
        if (tool == EditTool.WATERMARK) {
            editorSession.setBusy(false);
            if (!keepToolOpen) {
                clearToolSelection(false);
            } else {
                showPanelForTool(EditTool.WATERMARK);
            }
            return;
        }
        // The bitmap before the edit is read before busy is set and is handed to the bake tasks.
        Bitmap originalBitmap = renderPipeline.getCurrentBitmap();
        editorSession.setBusy(true);
        // Overlay tools bake through BakeAndApplyTask. Parametric tools finish at once in
        // handleParametricSuccess, which clears busy. Any remaining tool, such as crop, goes to
        // BakeTask.
        if (tool == EditTool.STICKER || tool == EditTool.TEXT || tool == EditTool.PAINT || tool == EditTool.MOSAIC) {
            renderTaskExecutor.execute(new BakeAndApplyTask(this, keepToolOpen, tool, originalBitmap));
        } else if (tool == EditTool.ADJUST || tool == EditTool.FILTER || tool == EditTool.BEAUTY || tool == EditTool.ROTATE) {
            handleParametricSuccess(tool, keepToolOpen, beforeState, afterState);
        } else {
            renderTaskExecutor.execute(new BakeTask(this, tool, originalBitmap, keepToolOpen));
        }
    }

    private boolean isParametricTool(EditTool tool) {
        return tool == EditTool.ADJUST
                || tool == EditTool.FILTER
                || tool == EditTool.BEAUTY
                || tool == EditTool.ROTATE;
    }

    /**
     * With revertPreview true, the active tool's live changes are discarded first, as cancel does.
     * False is used after a commit. Either way the session's active tool is cleared, all panels
     * are hidden, the tool row comes back, and the preview falls back to committed values.
     */
    final void clearToolSelection(boolean revertPreview) {
        if (revertPreview && currentToolType != null) {
            PanelController controller = panelControllerMap.get(currentToolType);
            if (controller != null) {
                controller.onRevert();
            }
        }
        currentToolType = null;
        editorSession.setActiveTool(null);
        showPanelForTool(null);
        updateToolChromeVisibility(false);
        applyActivePreviewState();
    }

    private void clearToolSelection() {
        clearToolSelection(true);
    }

    @Override
    public void applyActivePreviewState() {
        // Only the controller of the active tool reports live values; all others report committed
        // ones. The preview therefore shows the committed edits plus the tool being tuned. The
        // crop hide flag is true exactly while the crop tool is open.
        boolean adjustPreview = currentToolType == EditTool.ADJUST;
        boolean filterPreview = currentToolType == EditTool.FILTER;
        boolean beautyPreview = currentToolType == EditTool.BEAUTY;
        boolean rotatePreview = currentToolType == EditTool.ROTATE;
        boolean cropPreview = currentToolType == EditTool.CROP;

        if (adjustPanelController != null) {
            renderPipeline.setAdjustments(
                    adjustPanelController.getBrightness(adjustPreview),
                    adjustPanelController.getContrast(adjustPreview),
                    adjustPanelController.getSaturation(adjustPreview),
                    adjustPanelController.getTint(adjustPreview),
                    adjustPanelController.getTemperature(adjustPreview)
            );
        }
        if (filterPanelController != null) {
            renderPipeline.setFilter(filterPanelController.getIndex(filterPreview));
        }
        if (beautyPanelController != null) {
            renderPipeline.setBeauty(
                    beautyPanelController.getSmooth(beautyPreview),
                    beautyPanelController.getWhiten(beautyPreview)
            );
        }
        if (rotatePanelController != null) {
            renderPipeline.setTransform(
                    rotatePanelController.getRotation(rotatePreview),
                    rotatePanelController.isFlippedH(rotatePreview),
                    rotatePanelController.isFlippedV(rotatePreview)
            );
        }
        if (cropPanelController != null) {
            applyCropStateIfNeeded(cropPanelController.getCropState(cropPreview), cropPreview);
        }
        if (renderPipeline != null) {
            renderPipeline.refresh();
        }
        dispatchImageBoundsToOverlayViews();
    }

    private void applyCropStateIfNeeded(@Nullable CropState nextCropState, boolean hideCropForUI) {
        if (renderPipeline == null) {
            return;
        }
        // A null state becomes a fresh default state. The copy, not the controller's own object,
        // is kept as the comparison baseline.
        CropState safeState = nextCropState == null ? CropState.create() : nextCropState.copy();
        // The first call always sends, because no baseline exists yet. After that, only a change
        // in the crop state or in the hide flag sends again.
        boolean cropChanged = lastDispatchedCropState == null || !lastDispatchedCropState.equals(safeState);
        boolean visibilityChanged = lastDispatchedCropState == null || lastDispatchedHideCropForUI != hideCropForUI;
        if (!cropChanged && !visibilityChanged) {
            return;
        }
        renderPipeline.applyCrop(safeState, hideCropForUI);
        lastDispatchedCropState = safeState;
        lastDispatchedHideCropForUI = hideCropForUI;
    }

    private void dispatchImageBoundsToOverlayViews() {
        if (previewView == null) {
            return;
        }
        // Removing the pending run before posting collapses several refreshes into a single later
        // run on the main thread.
        previewView.removeCallbacks(imageBoundsDispatchRunnable);
        previewView.post(imageBoundsDispatchRunnable);
    }

    /**
     * Collects every committed edit into config and exports it. An open tool is committed and
     * closed first, without baking, so its values are included. Every controller value below is
     * read with preview set to false.
     */
    private void saveImage() {
        if (currentToolType != null) {
            PanelController controller = panelControllerMap.get(currentToolType);
            if (controller != null) {
                controller.onCommit();
            }
            clearToolSelection(false);
        }
        config.setSourcePath(inputPath);
        config.setSourceUri(inputUri);
        if (TextUtils.isEmpty(config.getOutputPath())) {
            config.setOutputPath(buildDefaultOutputPath());
        }
        if (adjustPanelController != null) {
            config.setHue(adjustPanelController.getBrightness(false));
            config.setExposure(adjustPanelController.getContrast(false));
            config.setGamma(adjustPanelController.getSaturation(false));
            config.setSaturation(adjustPanelController.getTint(false));
            config.setSizeLimit(adjustPanelController.getTemperature(false));
        }
        if (filterPanelController != null) {
            config.setTextureIndex(filterPanelController.getIndex(false));
        }
        if (beautyPanelController != null) {
            config.setTranslateX(beautyPanelController.getSmooth(false));
            config.setTranslateY(beautyPanelController.getWhiten(false));
        }
        if (rotatePanelController != null) {
            // Rotation is rounded to a whole number for the config, so 89.6 becomes 90.
            config.setRotation(Math.round(rotatePanelController.getRotation(false)));
            config.setMirrored(rotatePanelController.isFlippedH(false));
            config.setFlipped(rotatePanelController.isFlippedV(false));
        }
        if (cropPanelController != null) {
            config.setCropState(cropPanelController.getCropState(false));
        }
        // The paint layer and the stickers are passed as they stand, without baking. A null paint
        // bitmap or a null sticker list is stored as null.
        if (paintPanel != null && paintPanel.getPaintBit() != null) {
            config.setPreviewBitmap(Bitmap.createBitmap(paintPanel.getPaintBit()));
        } else {
            config.setPreviewBitmap(null);
        }
        if (unifiedStickerPanel != null && unifiedStickerPanel.getStickers() != null) {
            List<StickerItem> stickerList = new ArrayList<>();
            for (StickerItem item : unifiedStickerPanel.getStickers()) {
                stickerList.add(item);
            }
            config.setStickers(stickerList);
        } else {
            config.setStickers(null);
        }
        Bitmap currentBitmap = renderPipeline == null ? null : renderPipeline.getCurrentBitmap();
        config.setEditedBitmap(currentBitmap == null ? null : Bitmap.createBitmap(currentBitmap));
        config.setText(null);
        config.setRequestCode(-1);
        config.setScale(0.0f);
        config.setContrast(0.0f);
        config.setBrightness(1.0f);
        config.setVignette(0.0f);
        // When a capture of the rendered preview exists, it supplies the matrix stored in the
        // config. If the renderer has no view matrix, a fit matrix is computed from the preview
        // view size and the capture size. The capture's width and height are written into the
        // config as well.
        Bitmap previewBitmap = renderPipeline.captureBitmap(this);
        if (previewBitmap != null) {
            Matrix matrix = renderPipeline == null ? null : renderPipeline.getViewMatrix();
            if (matrix == null) {
                matrix = BitmapBaker.computeFitMatrix(previewView.getWidth(), previewView.getHeight(), previewBitmap.getWidth(), previewBitmap.getHeight());
            }
            config.setTransformMatrix(matrix);
            config.setBeautyLevel(previewBitmap.getWidth());
            config.setFilterIndex(previewBitmap.getHeight());
        }
        editorSession.setBusy(true);
        // Export runs on the RxJava io scheduler and reports on the main thread. Both outcomes
        // drop the config's edited bitmap and clear busy. Success finishes with the result;
        // failure shows the error message, or a fixed text when there is none, and keeps the
        // editor open.
        Disposable exportableDisposable = new ExportTask(this)
                .export(config, editorSession.getDocument().getState())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            config.setEditedBitmap(null);
                            editorSession.setBusy(false);
                            finishWithResult(result);
                        },
                        throwable -> {
                            config.setEditedBitmap(null);
                            editorSession.setBusy(false);
                            Toast.makeText(this,
                                    throwable.getMessage() != null ? throwable.getMessage() : "Export Failed",
                                    Toast.LENGTH_SHORT).show();
                        });
        disposables.add(exportableDisposable);
    }

    /**
     * The output path from the result comes first, then the config's path. It is added to the
     * intent, and FileUtil.albumUpdate is called, only when a file exists at that path.
     * IMAGE_IS_EDIT is true only for a non-null result that reports a save.
     */
    private void finishWithResult(@Nullable EditResult result) {
        Intent data = new Intent();
        if (!TextUtils.isEmpty(inputPath)) {
            data.putExtra(FILE_PATH, inputPath);
        }
        String resolvedOutput = result == null ? null : result.getOutputPath();
        if (TextUtils.isEmpty(resolvedOutput) && config != null) {
            resolvedOutput = config.getOutputPath();
        }
        if (!TextUtils.isEmpty(resolvedOutput) && new File(resolvedOutput).exists()) {
            data.putExtra(EXTRA_OUTPUT, resolvedOutput);
            FileUtil.albumUpdate(this, resolvedOutput);
        }
        data.putExtra(IMAGE_IS_EDIT, result != null && result.isSaved());
        if (result != null) {
            result.writeToIntent(data);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The directory falls back from the input's folder to the app's external files folder
     * edit_image_v2, and then to the cache directory; it is created when missing. For example, an
     * input at /x/y/p.jpg gives /x/y/v2_ followed by the current millis and .jpg.
     */
    @NonNull
    private String buildDefaultOutputPath() {
        File dir = null;
        if (!TextUtils.isEmpty(inputPath)) {
            dir = new File(inputPath).getParentFile();
        }
        if (dir == null) {
            dir = getExternalFilesDir("edit_image_v2");
        }
        if (dir == null) {
            dir = getCacheDir();
        }
        if (dir != null && !dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, "v2_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
    // endregion

    // region ui updates
    private void renderState(EditorState state) {
        // Redraws the chrome from session state. Disabled undo and redo buttons are also dimmed to
        // 0.4 alpha, and the highlighted tool follows the session's active tool.
        loadingMask.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        undoButton.setEnabled(state.canUndo());
        redoButton.setEnabled(state.canRedo());
        undoButton.setAlpha(state.canUndo() ? 1.0f : 0.4f);
        redoButton.setAlpha(state.canRedo() ? 1.0f : 0.4f);
        updateToolSelection(state.getActiveTool());
    }

    /**
     * 设置沉浸模式
     * @param immersive true 开启沉浸模式（隐藏 UI），false 关闭沉浸模式（显示 UI）
     */
    public void setImmersiveMode(boolean immersive) {
        // Entering immersive mode slides the bottom panel down and the toolbar up by their own
        // heights over 200 ms while fading them out. Leaving it returns both to zero offset and
        // full alpha.
        if (secondaryPanel == null) {
            return;
        }
        if (immersive) {
            // 沉浸模式：平滑隐藏底部面板
            secondaryPanel.animate()
                    .alpha(0f)
                    .translationY(secondaryPanel.getHeight())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            // 同时隐藏顶部工具栏
            binding.ilV2Toolbar.getRoot().animate()
                    .alpha(0f)
                    .translationY(-binding.ilV2Toolbar.getRoot().getHeight())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            // 恢复 UI
            secondaryPanel.animate()
                    .alpha(1f)
                    .translationY(0)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            binding.ilV2Toolbar.getRoot().animate()
                    .alpha(1f)
                    .translationY(0)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the drawing view keeps its size in layout while it is
     * hidden.
     */
    private static void setOverlayVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows exactly one tool panel, or none for null. The crop canvas follows the crop tool, and
     * the sticker layer stays visible whenever stickers remain on it.
     */
    private void showPanelForTool(EditTool tool) {
        setVisible(adjustPanel, tool == EditTool.ADJUST);
        setVisible(filterPanel, tool == EditTool.FILTER);
        setVisible(beautyPanel, tool == EditTool.BEAUTY);
        setVisible(cropPanelTools, tool == EditTool.CROP);
        setVisible(rotatePanel, tool == EditTool.ROTATE);
        setVisible(stickerPanelTools, tool == EditTool.STICKER);
        setVisible(textPanelTools, tool == EditTool.TEXT);
        setVisible(paintPanelTools, tool == EditTool.PAINT);
        setVisible(mosaicPanelTools, tool == EditTool.MOSAIC);
        setVisible(watermarkPanelTools, tool == EditTool.WATERMARK);
        setVisible(cropCanvasView, tool == EditTool.CROP);
        // 统一贴纸面板在贴纸、文字、水印工具下或已有贴纸时显示
        setVisible(unifiedStickerPanel, shouldShowUnifiedStickerPanel(tool));
        // 绘图覆盖层在绘图和马赛克工具下都显示
        boolean paintLayerVisible = tool == EditTool.PAINT || tool == EditTool.MOSAIC;
        setOverlayVisible(paintPanel, paintLayerVisible);
        updateOverlayZOrder(tool);
    }

    /**
     * Raises the active overlay above its siblings: the crop canvas for crop, the drawing view for
     * paint and mosaic, and otherwise the sticker layer when it is shown.
     */
    private void updateOverlayZOrder(@Nullable EditTool tool) {
        if (previewView == null) {
            return;
        }
        if (tool == EditTool.CROP) {
            if (cropCanvasView != null) {
                cropCanvasView.bringToFront();
            }
            return;
        }
        if (tool != EditTool.PAINT && tool != EditTool.MOSAIC) {
            if (unifiedStickerPanel != null && shouldShowUnifiedStickerPanel(tool)) {
                unifiedStickerPanel.bringToFront();
            }
            return;
        }
        if (paintPanel != null) {
            paintPanel.bringToFront();
        }
    }

    private boolean shouldShowUnifiedStickerPanel(@Nullable EditTool tool) {
        return tool == EditTool.STICKER
                || tool == EditTool.TEXT
                || tool == EditTool.WATERMARK
                || hasStickersOnLayer();
    }

    /** Whether stickers (a watermark among them) still stand on the sticker layer, not yet baked. */
    private boolean hasStickersOnLayer() {
        return unifiedStickerPanel != null
                && unifiedStickerPanel.getStickers() != null
                && !unifiedStickerPanel.getStickers().isEmpty();
    }

    /**
     * Opening a tool swaps the tool row for the secondary panel, which slides up 100 px as it
     * fades in. Closing a tool brings the tool row back the same way.
     */
    private void updateToolChromeVisibility(boolean toolActive) {
        if (primaryToolsScroll == null || secondaryPanel == null) {
            return;
        }
        if (toolActive) {
            primaryToolsScroll.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.VISIBLE);
            secondaryPanel.setAlpha(0f);
            secondaryPanel.setTranslationY(100f);
            secondaryPanel.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            secondaryPanel.setVisibility(View.GONE);
            primaryToolsScroll.setVisibility(View.VISIBLE);
            primaryToolsScroll.setAlpha(0f);
            primaryToolsScroll.setTranslationY(100f);
            primaryToolsScroll.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * Selects only the button of the given tool. Null clears every button.
     */
    private void updateToolSelection(EditTool tool) {
        for (Map.Entry<EditTool, TextView> entry : toolButtonMap.entrySet()) {
            entry.getValue().setSelected(entry.getKey() == tool);
        }
    }

    /**
     * Centres the visible tool buttons by splitting the leftover width across both sides, posted
     * so it runs after layout. For example, 1000 px available and 700 px of buttons with margins
     * give 150 px of padding on each side; 1200 px of buttons give 0. A width of zero or less
     * means no layout yet, and nothing changes.
     */
    private void updatePrimaryToolsAlignment() {
        if (primaryToolsScroll == null || primaryToolsContainer == null) {
            return;
        }
        primaryToolsScroll.post(new Runnable() {
            @Override
            public void run() {
                int containerWidth = primaryToolsScroll.getWidth()
                        - primaryToolsScroll.getPaddingStart()
                        - primaryToolsScroll.getPaddingEnd();
                if (containerWidth <= 0) {
                    return;
                }
                int toolsTotalWidth = 0;
                for (int i = 0; i < primaryToolsContainer.getChildCount(); i++) {
                    View child = primaryToolsContainer.getChildAt(i);
                    // Hidden buttons take no space, so they are left out of the total.
                    if (child.getVisibility() == View.GONE) {
                        continue;
                    }
                    LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                    toolsTotalWidth += child.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
                }
                // Uses integer division, and a negative gap is clamped to zero.
                int padding = Math.max(0, (containerWidth - toolsTotalWidth) / 2);
                primaryToolsContainer.setPaddingRelative(padding, 0, padding, 0);
            }
        });
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Covers the same four tools as isParametricTool. The compare gesture works only while one of
     * them is open.
     */
    private boolean isCompareToolActive() {
        return currentToolType == EditTool.ADJUST
                || currentToolType == EditTool.FILTER
                || currentToolType == EditTool.BEAUTY
                || currentToolType == EditTool.ROTATE;
    }
    // endregion

    // region panel host callbacks
    @Override
    public Context getPanelContext() {
        return this;
    }

    @Override
    public boolean isHostDestroyed() {
        return isDestroyed();
    }

    @Override
    public void showToolPanel(EditTool tool) {
        showPanelForTool(tool);
    }

    /**
     * Returns an empty rect rather than null when no renderer exists.
     */
    public RectF getImageDisplayRect() {
        return renderPipeline == null ? new RectF() : renderPipeline.getDisplayRect();
    }

    @Nullable
    @Override
    public Matrix getBitmapToViewMatrix() {
        return renderPipeline == null ? null : renderPipeline.getViewMatrix();
    }

    @Nullable
    @Override
    public Bitmap getPreviewBitmap() {
        return renderPipeline == null ? null : renderPipeline.getPreview();
    }

    @NonNull
    @Override
    public RenderTaskExecutor getRenderTaskExecutor() {
        return renderTaskExecutor;
    }

    public EditTool getToolType() {
        return currentToolType;
    }

    /**
     * System back takes the same path as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * An active tool with a controller is reverted and closed, and the activity stays open. With
     * unsaved changes or stickers still on the sticker layer, confirming finishes without setting a
     * result. Otherwise the activity finishes with an unsaved result.
     */
    private void handleBackPressed() {
        if (currentToolType != null) {
            PanelController controller = panelControllerMap.get(currentToolType);
            if (controller != null) {
                controller.onRevert();
                clearToolSelection(false);
                return;
            }
        }
        // Confirming calls finish without setResult, so the caller receives the default cancelled
        // result.
        if (editorSession.getState().hasUnsavedChanges() || hasStickersOnLayer()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.iel_exit_without_save)
                    .setCancelable(false)
                    .setPositiveButton(R.string.iel_confirm, (dialog, which) -> finish())
                    .setNegativeButton(R.string.iel_cancel, (dialog, which) -> dialog.dismiss())
                    .show();
            return;
        }
        // Nothing would be lost, so the activity finishes with an unsaved result that points at
        // the configured output path. finishWithResult reports that path only if a file exists
        // there.
        finishWithResult(EditResult.create(false, config == null ? outputPath : config.getOutputPath()));
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in this order: the pending Glide load, the controllers, the location
        // listener, then the renderer, the session and the executor. disposables.clear disposes an
        // export that is still running.
        clearPreviewRequest();
        for (PanelController controller : panelControllerMap.values()) {
            controller.onDestroy();
        }
        panelControllerMap.clear();
        if (watermarkLocationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(watermarkLocationListener);
        }
        binding = null;
        if (renderPipeline != null) {
            renderPipeline.release();
        }
        if (editorSession != null) {
            editorSession.release();
        }
        if (renderTaskExecutor != null) {
            renderTaskExecutor.shutdown();
        }
        if (previewView != null) {
            previewView.removeCallbacks(imageBoundsDispatchRunnable);
        }
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Glide.with on a destroyed activity throws IllegalArgumentException, so the clear falls back
     * to the application context. The target reference is dropped either way.
     */
    private void clearPreviewRequest() {
        if (previewTarget == null) {
            return;
        }
        try {
            com.bumptech.glide.Glide.with(this).clear(previewTarget);
        } catch (IllegalArgumentException ignored) {
            com.bumptech.glide.Glide.with(getApplicationContext()).clear(previewTarget);
        } finally {
            previewTarget = null;
        }
    }
    // endregion
}
