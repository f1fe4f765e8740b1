/*
 * Builds a sticker picker from app assets. bindViews lists each folder in CATEGORIES, and only
 * non-empty folders become tabs in a horizontal list; a five-column grid shows the sorted pictures
 * of the chosen tab. Tapping a picture decodes it from assets, centres it on the StickerLayout as
 * an ImageStickerItem and marks it selected. The controller records how many stickers the layer
 * held when the panel opened or was last committed, and onRevert trims the layer's list from its
 * end back to that count.
 */
package com.privenex.libraryv2.ui.panel;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.ui.adapter.V2StickerAdapter;
import com.privenex.libraryv2.ui.adapter.V2StickerTypeAdapter;
import com.privenex.libraryv2.view.ImageStickerItem;
import com.privenex.libraryv2.view.StickerLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sticker categories are the asset folders of CATEGORIES that hold pictures; a tap on a sticker
 * puts it on the layer, selected. Stickers stay on the layer until apply bakes them or cancel
 * removes the ones added since the panel opened.
 */
public class StickerPanelController extends PanelController {

    /**
     * Asset folder names, tried in this order; a folder that is missing or empty gets no tab.
     */
    private static final List<String> CATEGORIES = Arrays.asList(
            "dongwu", "xinqing", "cos", "fuhao", "shipin", "chunjie", "wenzi", "shuzi", "biankuang", "zhiye");

    private final RecyclerView typeList;
    private final RecyclerView stickerList;
    private final StickerLayout stickerLayout;
    private final List<String> categories = new ArrayList<>();
    private final V2StickerTypeAdapter typeAdapter = new V2StickerTypeAdapter();
    private final V2StickerAdapter stickerAdapter = new V2StickerAdapter();
    /**
     * Layer sticker count at panel open or at the last commit; onRevert removes list entries
     * beyond it.
     */
    private int stickersAtOpen;

    public StickerPanelController(PanelHost host, RecyclerView typeList, RecyclerView stickerList, StickerLayout stickerLayout) {
        super(host, EditTool.STICKER);
        this.typeList = typeList;
        this.stickerList = stickerList;
        this.stickerLayout = stickerLayout;
    }

    @Override
    public void bindViews() {
        AssetManager assets = host.getPanelContext().getAssets();
        for (String category : CATEGORIES) {
            // Each folder is listed here only to test for emptiness; showCategory lists it again
            // on every tab tap.
            if (!listAssets(assets, category).isEmpty()) {
                categories.add(category);
            }
        }
        typeList.setLayoutManager(new LinearLayoutManager(host.getPanelContext(), LinearLayoutManager.HORIZONTAL, false));
        typeList.setAdapter(typeAdapter);
        stickerList.setLayoutManager(new GridLayoutManager(host.getPanelContext(), 5));
        stickerList.setAdapter(stickerAdapter);
        typeAdapter.setTypeNames(categories);
        typeAdapter.setOnTypeClickListener((typeName, position) -> showCategory(position));
        stickerAdapter.setOnStickerClickListener(this::addSticker);
        // Shows the first tab; when no folder qualified, position 0 is out of range and the grid
        // receives null paths instead.
        showCategory(0);
    }

    /**
     * Returns paths in the form folder/name, sorted by name; an IOException or a null listing
     * yields an empty list, never null.
     */
    private static List<String> listAssets(AssetManager assets, String folder) {
        List<String> paths = new ArrayList<>();
        try {
            String[] names = assets.list(folder);
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    paths.add(folder + "/" + name);
                }
            }
        } catch (IOException ignored) {
            // a missing folder lists nothing
        }
        return paths;
    }

    private void showCategory(int position) {
        if (position < 0 || position >= categories.size()) {
            // An out-of-range position leaves the tab highlight as it was.
            stickerAdapter.setStickerPaths(null);
            return;
        }
        typeAdapter.setSelectedIndex(position);
        stickerAdapter.setStickerPaths(listAssets(host.getPanelContext().getAssets(), categories.get(position)));
    }

    private void addSticker(String assetPath) {
        Bitmap bitmap;
        // try-with-resources closes the stream whether or not decoding succeeds; an unreadable
        // asset or a stream that decodes to null adds nothing.
        try (InputStream in = host.getPanelContext().getAssets().open(assetPath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        ImageStickerItem item = new ImageStickerItem(host.getPanelContext());
        item.init(bitmap, stickerLayout);
        // Other stickers lose their frame first so only the new one shows it; setSelected only
        // turns on the frame, and the layer's own selected reference stays null until the sticker
        // is touched.
        stickerLayout.clearSelection();
        item.setSelected(true);
        stickerLayout.addSticker(item);
    }

    @Override
    public void onActivate() {
        stickersAtOpen = stickerLayout.getStickers().size();
        showPanel();
    }

    @Override
    public void onCommit() {
        // Moving the baseline to the current count means a later revert keeps these stickers.
        stickersAtOpen = stickerLayout.getStickers().size();
    }

    @Override
    public void onRevert() {
        List<?> stickers = stickerLayout.getStickers();
        // Removes from the end of the layer's live list until the count matches; if the layer now
        // holds fewer than the baseline, nothing is removed. clearSelection's invalidate redraws
        // the trimmed layer.
        while (stickers.size() > stickersAtOpen) {
            stickers.remove(stickers.size() - 1);
        }
        stickerLayout.clearSelection();
    }
}
