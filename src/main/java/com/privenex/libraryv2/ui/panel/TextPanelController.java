/*
 * Edits text stickers on the shared StickerLayout. bindViews loads the colour list from resources
 * into a horizontal picker and wires the confirm view. Confirm trims the input and either restyles
 * the bound sticker, when one is bound and still on the layer, or creates a new TextStickerItem
 * and binds it, so repeated confirms keep changing that same sticker. bindSticker loads an
 * existing sticker's text and colour into the panel; onStickerDeselected and onRevert unbind it
 * and empty the input, so the next confirm creates a new sticker.
 */
package com.privenex.libraryv2.ui.panel;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;
import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.ui.adapter.V2ColorPickerAdapter;
import com.privenex.libraryv2.view.StickerLayout;
import com.privenex.libraryv2.view.TextStickerItem;

/**
 * Text stickers: type the text, pick a colour, confirm. Confirm adds a new text sticker, or
 * changes the one bound by selecting it on the layer.
 */
public class TextPanelController extends PanelController {

    private final RecyclerView colorList;
    private final EditText input;
    private final View confirm;
    private final StickerLayout stickerLayout;
    private V2ColorPickerAdapter colorAdapter;
    private int[] colors;
    private int currentColor;
    /**
     * The sticker that confirm changes instead of adding a new one; it can still point at a
     * sticker already deleted from the layer, which confirmText checks before using it.
     */
    private TextStickerItem boundSticker;

    public TextPanelController(PanelHost host, RecyclerView colorList, EditText input, Object unused,
                               View confirm, StickerLayout stickerLayout) {
        super(host, EditTool.TEXT);
        this.colorList = colorList;
        this.input = input;
        this.confirm = confirm;
        this.stickerLayout = stickerLayout;
    }

    @Override
    public void bindViews() {
        colors = host.getPanelContext().getResources().getIntArray(R.array.il_v2_text_colors);
        // The first resource colour is the default; an empty array falls back to 0xFFFFFFFF.
        currentColor = colors.length > 0 ? colors[0] : 0xFFFFFFFF;
        colorAdapter = new V2ColorPickerAdapter(colors);
        colorList.setLayoutManager(new LinearLayoutManager(host.getPanelContext(), LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(colorAdapter);
        colorAdapter.setOnColorSelectListener(color -> currentColor = color);
        confirm.setOnClickListener(v -> confirmText());
    }

    private void confirmText() {
        String text = input.getText().toString().trim();
        // Because of the trim, whitespace-only input counts as empty and is ignored.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (boundSticker != null && stickerLayout.getStickers().contains(boundSticker)) {
            boundSticker.setText(text, currentColor);
        } else {
            TextStickerItem item = new TextStickerItem(host.getPanelContext());
            item.setText(text, currentColor);
            // init is given the bitmap returned after setText and centres the sticker from that
            // bitmap's size, so the text and colour must be set first.
            item.init(item.getBitmap(), stickerLayout);
            // Appended without being selected; it becomes the bound sticker for later confirms.
            stickerLayout.addSticker(item);
            boundSticker = item;
        }
        stickerLayout.invalidate();
    }

    /** Shows a selected text sticker in the panel; confirm then changes it. */
    public void bindSticker(TextStickerItem sticker) {
        boundSticker = sticker;
        input.setText(sticker.getText());
        currentColor = sticker.getColor();
        // The null check covers a call before bindViews; every matching index is passed to
        // setSelectedPosition, so with duplicate colours the last match is the one selected. A
        // colour missing from the list leaves the picker's selection unchanged while currentColor
        // still takes the sticker's colour.
        for (int i = 0; colors != null && i < colors.length; i++) {
            if (colors[i] == currentColor) {
                colorAdapter.setSelectedPosition(i);
            }
        }
    }

    public void onStickerDeselected() {
        boundSticker = null;
        input.setText("");
    }

    @Override
    public void onActivate() {
        showPanel();
    }

    @Override
    public void onRevert() {
        // Only unbinds and clears the input; stickers already added by confirm stay on the layer.
        boundSticker = null;
        input.setText("");
    }
}
