/*
 * Shows a row of color swatches in a RecyclerView and tracks one selected index. Each bind builds
 * a rounded-rectangle drawable from the color at that position. It adds a thin gray outline for
 * white and a thicker highlight outline for the selected swatch. A click on an unselected swatch
 * moves the selection through setSelectedPosition, which rebinds only the old and new items. It
 * then reports the color to the listener if one is set.
 */
package com.privenex.libraryv2.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;

public class V2ColorPickerAdapter extends RecyclerView.Adapter<V2ColorPickerAdapter.ColorHolder> {

    /**
     * Swatch colors as ARGB ints; the constructor replaces null with a single white entry, so
     * getItemCount and binding never see a null array.
     */
    private int[] mColors;
    /**
     * Starts at 0, so the first swatch shows as selected before any click, without the listener
     * being called.
     */
    private int selectedPosition = 0;
    private ColorSelectListener mListener;

    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    public V2ColorPickerAdapter(int[] colors) {
        mColors = colors;
        if (mColors == null) {
            mColors = new int[]{Color.WHITE};
        }
    }

    @Override
    public int getItemCount() {
        return mColors.length;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnColorSelectListener(ColorSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Notifying both the previous and the new index makes RecyclerView rebind just those two
     * swatches so the highlight moves; the listener is not called here.
     */
    public void setSelectedPosition(int position) {
        int preSelectedPosition = selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(preSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull final ColorHolder holder, int position) {
        int color = mColors[position];

        // 创建圆角矩形drawable
        GradientDrawable drawable = new GradientDrawable();
        // A new drawable per bind means an outline from a recycled view never carries over to
        // another swatch.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(20.0F);
        drawable.setColor(color);

        // 如果是白色，加一个浅灰色边框
        if (color == Color.WHITE || color == Color.parseColor("#FFFFFF")) {
            drawable.setStroke(2, Color.parseColor("#E0E0E0"));
        }

        // 当前选中的状态，加上高亮边框（例如这里用粉红色高亮）
        if (position == selectedPosition) {
            // setStroke replaces any earlier stroke, so a selected white swatch shows only this
            // highlight, not the gray outline.
            drawable.setStroke(4, Color.parseColor("#FF4C87"));
        } else {
            // 只有白色时保留灰色边框，其他颜色不加边框
            if (color != Color.WHITE && color != Color.parseColor("#FFFFFF")) {
                drawable.setStroke(0, Color.TRANSPARENT);
            }
        }

        holder.circle.setImageDrawable(drawable);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares with getAdapterPosition rather than the bound position, which can be
                // stale after items move; clicking the already selected swatch does nothing.
                if (selectedPosition != holder.getAdapterPosition()) {
                    setSelectedPosition(holder.getAdapterPosition());
                    if (mListener != null) {
                        mListener.onColorSelected(color);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.il_v2_text_color_item, parent, false);
        return new ColorHolder(view);
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        ImageView circle;

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            circle = itemView.findViewById(R.id.color_circle);
        }
    }
}
