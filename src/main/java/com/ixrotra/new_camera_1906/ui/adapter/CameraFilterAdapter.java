/*
 * Shows camera filters as cards in a RecyclerView and keeps one selected position that drives the
 * highlight. The constructor copies the given items into an internal list, so later changes to the
 * caller's list are not seen. Rows are bound from FilterItem values, and the row at
 * selectedPosition gets white text, a visible check icon and a pink stroke. A tap only reports the
 * item and its position to the listener; it does not move the selection. The caller must then call
 * setSelectedPosition, which validates the index and rebinds the old and new rows.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class CameraFilterAdapter extends RecyclerView.Adapter<CameraFilterAdapter.FilterHolder> {

    public interface OnFilterClickListener {
        void onFilterClick(FilterItem item, int position);
    }

    /**
     * Immutable description of one filter card. It holds the text label, a code value for the
     * caller, the preview drawable, whether to show the strength preview, and the card and mask
     * colours.
     */
    public static class FilterItem {
        public final String label;
        public final String code;
        public final int previewRes;
        public final boolean showStrength;
        @ColorInt
        public final int cardColor;
        @ColorInt
        public final int maskColor;
        /**
         * Applied to the mask view through setAlpha, so it is expected to lie in the 0 to 1 range
         * that View alpha uses.
         */
        public final float maskAlpha;

        public FilterItem(String label, String code, int previewRes, boolean showStrength,
                          int cardColor, int maskColor, float maskAlpha) {
            this.label = label;
            this.code = code;
            this.previewRes = previewRes;
            this.showStrength = showStrength;
            this.cardColor = cardColor;
            this.maskColor = maskColor;
            this.maskAlpha = maskAlpha;
        }
    }

    /**
     * Caches the row's views once per inflation, so binding does not repeat findViewById.
     */
    static class FilterHolder extends RecyclerView.ViewHolder {
        private final MaterialCardView cardView;
        private final ImageView previewView;
        private final View maskView;
        private final TextView nameView;
        private final ImageView checkView;
        private final LinearLayout strengthPreviewLayout;

        FilterHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_filter_preview);
            previewView = itemView.findViewById(R.id.iv_filter_preview);
            maskView = itemView.findViewById(R.id.view_filter_mask);
            nameView = itemView.findViewById(R.id.tv_filter_name);
            checkView = itemView.findViewById(R.id.iv_filter_check);
            strengthPreviewLayout = itemView.findViewById(R.id.layout_strength_preview);
        }
    }

    private final List<FilterItem> items = new ArrayList<>();
    private final OnFilterClickListener listener;
    /**
     * Starts at the first row, so with a non-empty list the first filter is highlighted before any
     * call to setSelectedPosition.
     */
    private int selectedPosition = 0;

    public CameraFilterAdapter(List<FilterItem> data, OnFilterClickListener listener) {
        if (data != null) {
            items.addAll(data);
        }
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_camera_filter, parent, false);
        return new FilterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        FilterItem item = items.get(position);
        holder.nameView.setText(item.label);
        // Unselected labels use white with a partial alpha byte, which dims them next to the
        // opaque white of the selected label.
        holder.nameView.setTextColor(position == selectedPosition ? 0xFFFFFFFF : 0xB3FFFFFF);
        holder.previewView.setImageResource(item.previewRes);
        holder.maskView.setBackgroundColor(item.maskColor);
        holder.maskView.setAlpha(item.maskAlpha);
        holder.strengthPreviewLayout.setVisibility(item.showStrength ? View.VISIBLE : View.GONE);
        holder.checkView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.cardView.setCardBackgroundColor(item.cardColor);
        // Corner radius is 10 dp turned into pixels, so a screen density of 3.0 gives 30 px.
        holder.cardView.setRadius(10 * holder.itemView.getResources().getDisplayMetrics().density);
        holder.cardView.setStrokeColor(position == selectedPosition ? ColorStateList.valueOf(0xFFF65993) : ColorStateList.valueOf(0x00000000));
        // The stroke is 2 dp on the selected card and truncated to an int; at density 2.75 this
        // gives 5.5, which becomes 5 px. Other cards get width 0 with a transparent colour.
        holder.cardView.setStrokeWidth(position == selectedPosition ? (int) (2 * holder.itemView.getResources().getDisplayMetrics().density) : 0);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, not captured at bind time, so it follows
                // later moves. RecyclerView can return NO_POSITION (-1) here while the row is
                // being removed.
                listener.onFilterClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null only for an empty list; otherwise selectedPosition is always a valid index,
     * because setSelectedPosition rejects out-of-range values.
     */
    public FilterItem getSelectedItem() {
        if (items.isEmpty()) {
            return null;
        }
        return items.get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        // Negative or too-large positions are ignored and leave the current selection and
        // highlight as they were.
        if (position < 0 || position >= items.size()) {
            return;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both the old and the new row are rebound, so the old highlight is cleared and the new
        // one drawn without refreshing the whole list.
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }
}
