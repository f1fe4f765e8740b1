/*
 * Sets up the mosaic tool: a horizontal picker of six texture resources, a size SeekBar and brush
 * and eraser buttons, all driving one V2PaintView. Brush and eraser keep separate widths.
 * eraserMode decides which width the SeekBar edits, and applyBrushState pushes that width to the
 * paint view together with the button icons and the accent tint. onActivate returns to brush mode
 * and the first texture, and posts the paint-view setup so it runs after showPanel on a later
 * UI-loop pass. onRevert clears the drawing with reset.
 */
package com.privenex.libraryv2.ui.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.R;
import com.privenex.libraryv2.ui.adapter.V2MosaicPickerAdapter;
import com.privenex.libraryv2.view.V2PaintView;

import java.util.ArrayList;
import java.util.List;

/**
 * 马赛克面板：通过预设纹理 + 画笔进行绘制。
 */
public final class MosaicPanelController extends PanelController {
    private final RecyclerView recyclerView;
    private final SeekBar sizeBar;
    private final V2PaintView paintView;
    private final ImageView brushButton;
    private final ImageView eraserButton;
    private V2MosaicPickerAdapter mosaicAdapter;
    /**
     * defaultWidth is the brush width and eraserWidth the eraser width; both start at 20, and the
     * SeekBar listener never stores less than 5.
     */
    private float defaultWidth = 20f;
    private float eraserWidth = 20f;
    private boolean eraserMode = false;

    public MosaicPanelController(PanelHost host, RecyclerView recyclerView,
                                 SeekBar sizeBar, ImageView brushButton, ImageView eraserButton,
                                 V2PaintView paintView) {
        super(host, EditTool.MOSAIC);
        this.recyclerView = recyclerView;
        this.sizeBar = sizeBar;
        this.brushButton = brushButton;
        this.eraserButton = eraserButton;
        this.paintView = paintView;
    }

    /**
     * 根据当前是画笔还是橡皮切换 UI 和画笔宽度。
     */
    private void applyBrushState() {
        // Without a paint view this returns early, so the buttons and the SeekBar are not restyled
        // either.
        if (paintView == null) {
            return;
        }
        paintView.setEraser(eraserMode);
        paintView.setWidth(eraserMode ? eraserWidth : defaultWidth);
        // setProgress can fire the listener below with fromUser false. That writes the same width
        // back into the active field, so the stored value does not change.
        sizeBar.setProgress((int) (eraserMode ? eraserWidth : defaultWidth));
        brushButton.setImageResource(eraserMode ? R.mipmap.diy_doodle_brush_icon_alt : R.mipmap.diy_doodle_brush_icon);
        eraserButton.setImageResource(eraserMode ? R.mipmap.diy_doodle_eraser_icon : R.mipmap.diy_doodle_eraser_icon_alt);
        int accentColor = ContextCompat.getColor(host.getPanelContext(), R.color.il_v2_accent);
        if (!eraserMode) {
            brushButton.setColorFilter(accentColor);
            eraserButton.clearColorFilter();
        } else {
            brushButton.clearColorFilter();
            eraserButton.setColorFilter(accentColor);
        }
    }

    @Override
    public void onActivate() {
        eraserMode = false;
        if (mosaicAdapter != null) {
            // Position 0 matches vbp_ic_mosaic_1, the texture that the posted runnable below sets
            // on the paint view.
            mosaicAdapter.setSelectedPosition(0);
        }
        host.applyActivePreviewState();
        showPanel();
        if (paintView != null) {
            paintView.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after the current UI message, so the canvas is prepared only after the
                    // panel has been asked to show.
                    paintView.ensureCanvasPrepared();
                    paintView.setEraser(false);
                    paintView.setMosaicShader(R.mipmap.vbp_ic_mosaic_1);
                    applyBrushState();
                }
            });
        } else {
            applyBrushState();
        }
    }

    @Override
    public void bindViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(host.getPanelContext(), LinearLayoutManager.HORIZONTAL, false));
        List<Integer> mosaicResIds = new ArrayList<>();
        mosaicResIds.add(R.mipmap.vbp_ic_mosaic_1);
        mosaicResIds.add(R.mipmap.vbp_ic_mosaic_2);
        mosaicResIds.add(R.mipmap.vbp_ic_mosaic_3);
        mosaicResIds.add(R.mipmap.vbp_ic_mosaic_4);
        mosaicResIds.add(R.mipmap.vbp_ic_mosaic_5);
        mosaicResIds.add(R.mipmap.vbp_ic_mosaic_6);
        mosaicAdapter = new V2MosaicPickerAdapter(mosaicResIds);
        recyclerView.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnMosaicSelectListener(new V2MosaicPickerAdapter.MosaicSelectListener() {
            @Override
            public void onMosaicSelected(int position) {
                if (paintView != null) {
                    // Picking a texture always switches back to brush mode and brush width.
                    eraserMode = false;
                    paintView.setEraser(false);
                    paintView.setMosaicShader(position);
                    applyBrushState();
                }
            }
        });

        // Set before the listener is attached, so this initial value does not trigger it.
        sizeBar.setProgress((int) defaultWidth);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 宽度最小为 5
                float width = Math.max(5f, progress);
                // Stores the width under the current mode, so switching modes restores each tool's
                // own size. For example, the brush at 30 and the eraser at 10 each keep their
                // value.
                if (eraserMode) {
                    eraserWidth = width;
                } else {
                    defaultWidth = width;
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
                applyBrushState();
            }
        });
        eraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eraserMode = true;
                applyBrushState();
            }
        });
        applyBrushState();
    }

    @Override
    public void onRevert() {
        // Cancelling clears what was painted in the paint view; no texture or width is restored
        // here.
        if (paintView != null) {
            paintView.reset();
        }
    }
}
