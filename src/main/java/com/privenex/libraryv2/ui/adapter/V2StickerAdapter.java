/*
 * Shows sticker images stored in the app's assets and reports which one the user taps.
 * setStickerPaths copies the given relative paths into the adapter's own list and refreshes
 * everything. Binding loads each image with Glide from an android_asset file URI. There is no
 * selection state, so each tap on a bound item reaches the listener if one is set.
 */
package com.privenex.libraryv2.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;

import java.util.ArrayList;
import java.util.List;

public class V2StickerAdapter extends RecyclerView.Adapter<V2StickerAdapter.StickerHolder> {

    /**
     * Paths relative to the assets folder, held in the adapter's own list, so later changes to the
     * list passed in are not reflected.
     */
    private List<String> mStickerPaths = new ArrayList<>();
    private StickerSelectListener mListener;

    public interface StickerSelectListener {
        void onStickerSelected(String assetPath);
    }

    public void setOnStickerClickListener(StickerSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * A null list empties the adapter.
     */
    public void setStickerPaths(List<String> paths) {
        mStickerPaths.clear();
        if (paths != null) {
            mStickerPaths.addAll(paths);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mStickerPaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final StickerHolder holder, int position) {
        String assetPath = mStickerPaths.get(position);

        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load("file:///android_asset/" + assetPath)
                .into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the path at the holder's current position so the listener gets the right
                // entry after changes; NO_POSITION, as for an item being removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mListener != null) {
                    mListener.onStickerSelected(mStickerPaths.get(pos));
                }
            }
        });
    }

    @NonNull
    @Override
    public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.il_v2_item_sticker, parent, false);
        return new StickerHolder(view);
    }

    static class StickerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public StickerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.il_v2_sticker_img);
        }
    }
}
