/*
 * Shows the four built-in watermark presets in a two-column grid and reports the picked preset's
 * kind through OnPresetSelectListener. The controller keeps no working or committed state, so
 * onRevert does nothing and onActivate only redraws the preview and shows the panel. bindViews
 * builds a new adapter on each call but adds the spacing decoration only once.
 */
package com.privenex.libraryv2.ui.panel;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.R;
import com.privenex.libraryv2.ui.adapter.V2WatermarkPresetAdapter;
import com.privenex.libraryv2.view.StickerLayout;
import com.privenex.libraryv2.watermark.WatermarkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印面板：负责展示水印预设并回传所选预设。
 */
public final class WatermarkPanelController extends PanelController {
    /**
     * Receives WatermarkInfo.getKind() of the tapped preset.
     */
    public interface OnPresetSelectListener {
        void onPresetSelected(int presetIndex);
    }

    private final RecyclerView presetList;
    private final StickerLayout stickerLayout;
    private final OnPresetSelectListener listener;
    private V2WatermarkPresetAdapter presetAdapter;

    public WatermarkPanelController(PanelHost host, RecyclerView presetList,
                                    StickerLayout stickerLayout, OnPresetSelectListener listener) {
        super(host, EditTool.WATERMARK);
        this.presetList = presetList;
        this.stickerLayout = stickerLayout;
        this.listener = listener;
    }

    /**
     * 提供 4 个内置预设
     */
    private List<WatermarkInfo> buildPresets() {
        List<WatermarkInfo> presets = new ArrayList<>();
        // Every preset shares the same title and subtitle strings; the presets differ only in
        // their number and icon.
        String title = host.getPanelContext().getString(R.string.iel_v2_watermark_preset_title);
        String subtitle = host.getPanelContext().getString(R.string.iel_v2_watermark_preset_subtitle);
        presets.add(new WatermarkInfo(1, R.mipmap.ic_water_icon1, title, subtitle));
        presets.add(new WatermarkInfo(2, R.mipmap.ic_water_icon2, title, subtitle));
        presets.add(new WatermarkInfo(3, R.mipmap.ic_water_icon3, title, subtitle));
        presets.add(new WatermarkInfo(4, R.mipmap.ic_water_icon4, title, subtitle));
        return presets;
    }

    /**
     * 预设被点击时把其类型通过回调交给外层
     */
    private void onPresetPicked(WatermarkInfo info) {
        // A click is dropped when no listener was given or the item is null.
        if (listener != null && info != null) {
            listener.onPresetSelected(info.getKind());
        }
    }

    @Override
    public void onActivate() {
        host.applyActivePreviewState();
        showPanel();
    }

    @Override
    public void bindViews() {
        presetList.setLayoutManager(new GridLayoutManager(host.getPanelContext(), 2));
        // Detaches any earlier adapter before the decoration check and before the new adapter is
        // attached below.
        presetList.setAdapter(null);
        // Without this check, each bindViews call would stack another decoration and widen the
        // gaps.
        if (presetList.getItemDecorationCount() == 0) {
            // Converts 12dp to pixels; for example, a density of 3 gives 36.
            final int spacing = Math.round(host.getPanelContext().getResources().getDisplayMetrics().density * 12f);
            presetList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Even positions are in the left column. Each column gives half the gap on its
                    // inner side, so with spacing 36 the two columns are 18 + 18 apart. A position
                    // of -1 gives -1 here and is spaced like the right column.
                    int column = position % 2;
                    outRect.top = spacing;
                    outRect.left = column == 0 ? 0 : spacing / 2;
                    outRect.right = column == 0 ? spacing / 2 : 0;
                }
            });
        }
        presetAdapter = new V2WatermarkPresetAdapter();
        presetList.setAdapter(presetAdapter);
        presetAdapter.setOnPresetClickListener(this::onPresetPicked);
        // Presets are set after the click listener, so the listener is in place before any items
        // are listed.
        presetAdapter.setItems(buildPresets());
    }

    @Override
    public void onRevert() {
    }
}
