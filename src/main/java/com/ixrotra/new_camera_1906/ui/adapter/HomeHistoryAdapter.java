/*
 * Shows edit history entries as thumbnail tiles in a RecyclerView with a title under each. The
 * adapter keeps its own copy of the entries, filled by the constructor and swapped out as a whole
 * by replaceAll. Thumbnails are loaded by Glide from each entry's output path. A tap hands the
 * entry to the click listener, which can be set at any time because it is read when the tap
 * happens.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeHistoryAdapter extends RecyclerView.Adapter<HomeHistoryAdapter.Holder> {
    public interface HistoryClickListener {
        void onHistoryClick(EditHistoryEntity entity);
    }

    static class Holder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;

        Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_home_history);
            titleView = itemView.findViewById(R.id.tv_home_history);
        }
    }

    /**
     * Holds a private copy of the entries, so outside changes to the list passed in have no effect
     * until replaceAll is called.
     */
    private final List<EditHistoryEntity> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private HistoryClickListener onItemClickListener;

    public HomeHistoryAdapter(Context context, List<EditHistoryEntity> items) {
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Clears and refills the list, then refreshes the whole list at once; a null list leaves the
     * adapter empty.
     */
    public void replaceAll(List<EditHistoryEntity> historyList) {
        items.clear();
        if (historyList != null) {
            items.addAll(historyList);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(HistoryClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_history, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EditHistoryEntity item = items.get(position);
        Glide.with(holder.imageView.getContext())
                .load(item.getOutputPath())
                .placeholder(R.drawable.shape_camera_thumb_placeholder)
                .error(R.drawable.shape_camera_thumb_placeholder)
                .into(holder.imageView);
        holder.titleView.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // The field is read inside the click handler, so a listener set after binding still
            // gets clicks, and with no listener a tap does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onHistoryClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
