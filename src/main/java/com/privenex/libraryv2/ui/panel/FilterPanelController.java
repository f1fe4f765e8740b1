/*
 * Drives a horizontal filter strip that keeps two indices, a working one that taps change and a
 * committed one, both kept inside minIndex..maxIndex by clampIndex. filterAdapter exists only
 * after bindViews; before that, applySelection and setItems change nothing on screen. A tap sets
 * the working index and asks the host to redraw the preview, onCommit copies the working index to
 * the committed one, and onActivate and onRevert copy it back. loadThumbnails renders one
 * thumbnail per registry filter on the host's render executor, then passes the list to setItems on
 * the UI thread.
 */
package com.privenex.libraryv2.ui.panel;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.filter.preset.FilterDefinition;
import com.privenex.libraryv2.filter.preset.FilterRegistry;
import com.privenex.libraryv2.core.render.FilterRenderer;
import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.ui.adapter.FilterV2Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜列表控制器。
 * <p>
 * 这里统一处理指定滤镜过滤范围内的点击、默认选中和预览刷新。
 */
public class FilterPanelController extends PanelController {
    private final RecyclerView recyclerView;
    // 滤镜索引的取值范围。
    private final int minIndex;
    private final int maxIndex;

    /**
     * Null until bindViews runs, so every use of it either checks for null or comes from a
     * listener it registered itself.
     */
    private FilterV2Adapter filterAdapter;
    /**
     * Working index used for the preview; getIndex(true) returns it, and onActivate and onRevert
     * overwrite it from committedIndex.
     */
    private int selectedIndex;
    private int committedIndex;
    /**
     * True only while applySelection updates the adapter, so any click callback delivered during
     * that programmatic change is ignored instead of being taken as a user tap.
     */
    private boolean suppressCallbacks;

    public FilterPanelController(PanelHost host, RecyclerView recyclerView, int minIndex, int maxIndex) {
        super(host, EditTool.FILTER);
        this.recyclerView = recyclerView;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.selectedIndex = minIndex;
        this.committedIndex = minIndex;
    }

    /**
     * Example with range 0..20: -3 gives 0, 25 gives 20, and 7 stays 7.
     */
    private int clampIndex(int index) {
        if (index < minIndex) {
            return minIndex;
        }
        if (index > maxIndex) {
            return maxIndex;
        }
        return index;
    }

    private void applySelection() {
        suppressCallbacks = true;
        // The clamped value is used only for the adapter and the scroll; selectedIndex itself is
        // not rewritten here.
        int safeIndex = clampIndex(selectedIndex);
        if (filterAdapter != null) {
            filterAdapter.setSelectedIndex(safeIndex);
            recyclerView.smoothScrollToPosition(safeIndex);
        }
        suppressCallbacks = false;
    }

    @Override
    public void onActivate() {
        // Discards any selection left from an earlier session that was not committed, so the strip
        // reopens on the committed filter.
        selectedIndex = committedIndex;
        applySelection();
        host.applyActivePreviewState();
        showPanel();
    }

    @Override
    public void bindViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(host.getPanelContext(), LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterV2Adapter(host.getPanelContext());
        recyclerView.setAdapter(filterAdapter);
        filterAdapter.setOnFilterClickListener(new FilterV2Adapter.FilterClickListener() {
            @Override
            public void onFilterClick(int position, int filterIndex) {
                if (suppressCallbacks) {
                    return;
                }
                // The stored index comes from the item's filter index, while the highlight below
                // uses the item's list position.
                selectedIndex = clampIndex(filterIndex);
                filterAdapter.setSelectedIndex(position);
                host.applyActivePreviewState();
            }
        });
        applySelection();
    }

    @Override
    public void onCommit() {
        // Only copies the index; the preview is not redrawn here.
        committedIndex = selectedIndex;
    }

    /**
     * 获取当前选中的滤镜索引
     *
     * @param withPreview 是否使用预览中的索引
     */
    public int getIndex(boolean withPreview) {
        return withPreview ? selectedIndex : committedIndex;
    }

    @Override
    public void onReset() {
        // Both indices go back to minIndex, but the preview is not redrawn; the caller handles
        // that.
        selectedIndex = minIndex;
        committedIndex = minIndex;
        applySelection();
    }

    /**
     * Writes both indices, so a later onRevert or onActivate keeps this value; unlike
     * setIndexAndApply it does not redraw the preview.
     */
    public void setIndex(int filterIndex) {
        selectedIndex = clampIndex(filterIndex);
        committedIndex = selectedIndex;
        applySelection();
    }

    /**
     * 外部可动态替换当前滤镜条目列表。
     */
    public void setItems(List<FilterV2Adapter.FilterItem> items) {
        if (filterAdapter == null) {
            return;
        }
        filterAdapter.setItems(items);
        // Reapplies the highlight because the adapter has just received a new list.
        filterAdapter.setSelectedIndex(selectedIndex);
    }

    /**
     * 从原始图生成滤镜缩略图。
     */
    public void loadThumbnails(final Bitmap sourceBitmap) {
        if (sourceBitmap == null) {
            return;
        }
        // The whole render runs on the host's executor thread, which reads sourceBitmap from that
        // thread.
        host.getRenderTaskExecutor().submit(new Runnable() {
            @Override
            public void run() {
                int target = 120;
                // Fits the image into a 120-pixel box while keeping its aspect ratio. For example,
                // 1200x800 gives min(0.1, 0.15) = 0.1, which produces 120x80.
                float scale = Math.min(target / (float) sourceBitmap.getWidth(), target / (float) sourceBitmap.getHeight());
                // The lower bound of 1 covers very thin images: 4000x10 gives a scale of 0.03, so
                // the height rounds to 0 and becomes 1.
                int width = Math.max(1, Math.round(sourceBitmap.getWidth() * scale));
                int height = Math.max(1, Math.round(sourceBitmap.getHeight() * scale));
                final Bitmap thumbnailSource = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);

                final List<FilterV2Adapter.FilterItem> items = new ArrayList<>();
                List<FilterDefinition> definitions = FilterRegistry.getFilters();
                // One renderer is reused for every definition and released on both the early exit
                // and the normal exit.
                FilterRenderer renderer = new FilterRenderer();
                renderer.setBitmap(thumbnailSource);
                for (FilterDefinition definition : definitions) {
                    // Checked before each filter, so an interrupted task or a destroyed host stops
                    // without posting a partial list.
                    if (Thread.currentThread().isInterrupted() || host.isHostDestroyed()) {
                        renderer.release();
                        return;
                    }
                    renderer.setFilter(definition.id);
                    Bitmap thumb = renderer.renderBitmap(host.getPanelContext());
                    // This name is used only when the definition has no string resource (nameResId
                    // is 0).
                    String name = "Filter " + definition.id;
                    if (definition.nameResId != 0) {
                        name = host.getPanelContext().getString(definition.nameResId);
                    }
                    items.add(new FilterV2Adapter.FilterItem(definition.id, name, thumb));
                }
                renderer.release();

                // The list is posted only when the host context is an Activity; with any other
                // context the strip keeps its old items.
                if (host.getPanelContext() instanceof Activity) {
                    ((Activity) host.getPanelContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the host can be destroyed between posting this
                            // runnable and its running.
                            if (!host.isHostDestroyed()) {
                                setItems(items);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Like setIndex, then refreshes the preview.
     */
    public void setIndexAndApply(int filterIndex) {
        // Does the same as setIndex and then redraws the preview.
        selectedIndex = clampIndex(filterIndex);
        committedIndex = selectedIndex;
        applySelection();
        host.applyActivePreviewState();
    }

    @Override
    public void onRevert() {
        // Drops the uncommitted tap and redraws the preview from the committed filter.
        selectedIndex = committedIndex;
        applySelection();
        host.applyActivePreviewState();
    }
}
