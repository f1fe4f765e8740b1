/*
 * Adapter that binds filter presets, each a thumbnail bitmap and a name, into inflated rows and
 * highlights one row. setItems replaces the whole list and setSelectedIndex moves the highlight;
 * both redraw every row through notifyDataSetChanged. A tap reports the row's current adapter
 * position and the preset's id to the listener. The adapter never moves the highlight on a tap by
 * itself, so a caller that wants the highlight to follow must call setSelectedIndex.
 */
package com.privenex.libraryv2.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter strip: a thumbnail and a name per preset; the selected one is highlighted.
 */
public class FilterV2Adapter extends RecyclerView.Adapter<FilterV2Adapter.Holder> {

    public interface FilterClickListener {
        /**
         * filterIndex receives the tapped FilterItem's id, not its position, so the two differ
         * whenever ids don't match list order.
         */
        void onFilterClick(int position, int filterIndex);
    }

    public static class FilterItem {
        final int id;
        final String name;
        final Bitmap thumb;

        public FilterItem(int id, String name, Bitmap thumb) {
            this.id = id;
            this.name = name;
            this.thumb = thumb;
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.il_v2_filter_thumb);
            name = itemView.findViewById(R.id.il_v2_filter_name);
        }
    }

    private final LayoutInflater inflater;
    private final List<FilterItem> items = new ArrayList<>();
    private FilterClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted until set otherwise; a value outside the list
     * highlights no row.
     */
    private int selectedIndex;

    public FilterV2Adapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnFilterClickListener(FilterClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    public void setItems(List<FilterItem> items) {
        this.items.clear();
        // References are copied into the adapter's own list, so adding to or removing from the
        // caller's list later is not seen until setItems runs again.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.il_v2_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FilterItem item = items.get(position);
        holder.thumb.setImageBitmap(item.thumb);
        holder.name.setText(item.name);
        // The selected state is set on the row and on both child views, so selected-state
        // drawables on any of them react.
        holder.itemView.setSelected(position == selectedIndex);
        holder.thumb.setSelected(position == selectedIndex);
        holder.name.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time, not captured from the bind, since rows can shift after
            // binding; NO_POSITION, for a row being removed or not yet laid out, drops the tap.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onFilterClick(adapterPosition, items.get(adapterPosition).id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
