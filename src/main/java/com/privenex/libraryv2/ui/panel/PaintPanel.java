/*
 * Drives a freehand paint view. A color grid picks the brush color, brush and eraser buttons
 * switch modes, and one size slider sets the width of whichever mode is active. Brush and eraser
 * keep separate widths, so refreshBrushState restores each mode's last size along with the mode
 * and button styling. Picking a color always returns to brush mode. Activation resets to brush
 * mode with the first palette color, and revert resets the paint view.
 */
package com.privenex.libraryv2.ui.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;
import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.ui.adapter.V2ColorPickerAdapter;
import com.privenex.libraryv2.view.V2PaintView;

/**
 * 画笔面板 — 颜色选择 + 画笔/橡皮擦切换
 */
public final class PaintPanel extends PanelController {

    /**
     * Both widths start at 20, are kept per mode, and are changed only by the slider listener.
     */
    private float paintSize = 20f;
    private float eraserSize = 20f;
    private boolean eraserMode;
    private V2ColorPickerAdapter colorAdapter;

    private final RecyclerView colorRecycler;
    private final SeekBar sizeSeekBar;
    private final ImageView brushButton;
    private final ImageView eraserButton;
    private final V2PaintView paintView;

    public PaintPanel(
            PanelHost host,
            RecyclerView colorRecycler,
            SeekBar sizeSeekBar,
            ImageView brushButton,
            ImageView eraserButton,
            V2PaintView paintView
    ) {
        super(host, EditTool.PAINT);
        this.colorRecycler = colorRecycler;
        this.sizeSeekBar = sizeSeekBar;
        this.brushButton = brushButton;
        this.eraserButton = eraserButton;
        this.paintView = paintView;
    }

    @Override
    public void bindViews() {
        colorRecycler.setLayoutManager(new GridLayoutManager(host.getPanelContext(), 5));
        // The palette needs at least two entries, since index 1 is the initial selection and
        // color.
        int[] colors = host.getPanelContext().getResources().getIntArray(R.array.il_v2_text_colors);
        colorAdapter = new V2ColorPickerAdapter(colors);
        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.setOnColorSelectListener(new V2ColorPickerAdapter.ColorSelectListener() {
            @Override
            public void onColorSelected(int color) {
                if (paintView != null) {
                    paintView.setEraser(false);
                    eraserMode = false;
                    paintView.setColor(color);
                    refreshBrushState();
                }
            }
        });
        colorAdapter.setSelectedPosition(1);
        if (paintView != null) {
            paintView.setColor(colors[1]);
            paintView.setWidth(paintSize);
        }
        sizeSeekBar.setProgress((int) paintSize);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Widths never go below 5: progress 2 gives 5, and progress 30 gives 30.
                float width = Math.max(5f, progress);
                if (eraserMode) {
                    eraserSize = width;
                } else {
                    paintSize = width;
                }
                if (paintView != null) {
                    paintView.setWidth(width);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        brushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eraserMode = false;
                refreshBrushState();
            }
        });
        eraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eraserMode = true;
                refreshBrushState();
            }
        });
        refreshBrushState();
    }

    @Override
    public void onActivate() {
        eraserMode = false;
        if (colorAdapter != null) {
            int[] colors = host.getPanelContext().getResources().getIntArray(R.array.il_v2_text_colors);
            // Selects the first palette entry, matching the colors[0] set in the posted task
            // below.
            colorAdapter.setSelectedPosition(0);
        }
        host.applyActivePreviewState();
        showPanel();
        if (paintView != null) {
            // Runs on a later turn of the UI thread, after showPanel has returned, and restores
            // brush mode with the first palette color.
            paintView.post(new Runnable() {
                @Override
                public void run() {
                    paintView.ensureCanvasPrepared();
                    paintView.setMosaicShader(0);
                    paintView.setEraser(false);
                    int[] colors = host.getPanelContext().getResources().getIntArray(R.array.il_v2_text_colors);
                    if (colors.length > 0) {
                        paintView.setColor(colors[0]);
                    }
                    refreshBrushState();
                }
            });
        } else {
            refreshBrushState();
        }
    }

    @Override
    public void onRevert() {
        if (paintView != null) {
            paintView.reset();
        }
    }

    private void refreshBrushState() {
        // Without a paint view nothing is restyled, including the buttons and the slider.
        if (paintView == null) {
            return;
        }
        paintView.setEraser(eraserMode);
        paintView.setWidth(eraserMode ? eraserSize : paintSize);
        // setProgress can fire the slider listener, which writes the same width back to the active
        // mode, since both sizes only ever hold whole numbers from the slider or the initial 20.
        sizeSeekBar.setProgress((int) (eraserMode ? eraserSize : paintSize));
        // Icons swap between the plain and alt drawables by mode; the active mode's button gets
        // the accent tint and the other's tint is cleared.
        brushButton.setImageResource(eraserMode ? R.mipmap.diy_doodle_brush_icon_alt : R.mipmap.diy_doodle_brush_icon);
        eraserButton.setImageResource(eraserMode ? R.mipmap.diy_doodle_eraser_icon : R.mipmap.diy_doodle_eraser_icon_alt);
        int accentColor = ContextCompat.getColor(host.getPanelContext(), R.color.il_v2_accent);
        if (eraserMode) {
            brushButton.clearColorFilter();
            eraserButton.setColorFilter(accentColor);
        } else {
            brushButton.setColorFilter(accentColor);
            eraserButton.clearColorFilter();
        }
    }
}
