/*
 * Lists watermark presets, each drawn from a WatermarkInfo as a preview image, title and subtitle,
 * and forwards taps to a listener. setItems copies the data into the adapter's own list and
 * rebinds everything. The adapter keeps no selection, so repeated taps on the same preset each
 * reach the listener if one is set.
 */
package com.privenex.libraryv2.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;
import com.privenex.libraryv2.watermark.WatermarkInfo;

import java.util.ArrayList;
import java.util.List;

public class V2WatermarkPresetAdapter extends RecyclerView.Adapter<V2WatermarkPresetAdapter.WatermarkPresetViewHolder> {

    public interface OnPresetClickListener {
        void onPresetClick(WatermarkInfo info);
    }

    /**
     * Final list held by the adapter; setItems replaces its contents rather than the reference.
     */
    private final List<WatermarkInfo> items = new ArrayList<>();
    private OnPresetClickListener onPresetClickListener;

    /**
     * Null input leaves the adapter empty.
     */
    public void setItems(List<WatermarkInfo> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnPresetClickListener(OnPresetClickListener listener) {
        this.onPresetClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public WatermarkPresetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.il_item_watermark_preset, parent, false);
        return new WatermarkPresetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WatermarkPresetViewHolder holder, int position) {
        WatermarkInfo info = items.get(position);
        // The int from getPosition() is used as the drawable resource id for the preview.
        holder.ivPreview.setImageResource(info.getPosition());
        holder.tvTitle.setText(info.getLabel());
        holder.tvSubtitle.setText(info.getHint());
        // The lambda captures the WatermarkInfo bound here, so the listener gets the object shown
        // in this row; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onPresetClickListener != null) {
                onPresetClickListener.onPresetClick(info);
            }
        });
    }

    /**
     * Looks up its three views once at creation, so each bind only sets content.
     */
    static class WatermarkPresetViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPreview;
        final TextView tvTitle;
        final TextView tvSubtitle;

        WatermarkPresetViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPreview = itemView.findViewById(R.id.iv_watermark_preview);
            tvTitle = itemView.findViewById(R.id.tv_watermark_title);
            tvSubtitle = itemView.findViewById(R.id.tv_watermark_subtitle);
        }
    }
}
