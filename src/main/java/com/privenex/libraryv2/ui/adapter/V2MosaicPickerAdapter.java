/*
 * Lists mosaic choices as icons, each item being a drawable resource id, with one selected index.
 * Binding sets the icon, gives the selected item a chip background and clears it on the others. A
 * click on an unselected item moves the selection via setSelectedPosition, which rebinds only the
 * old and new items. It then hands that item's resource id to the listener if one is set.
 */
package com.privenex.libraryv2.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;

import java.util.List;

public class V2MosaicPickerAdapter extends RecyclerView.Adapter<V2MosaicPickerAdapter.MosaicHolder> {

    /**
     * Drawable resource ids; may be null, in which case getItemCount reports 0 and nothing is
     * bound.
     */
    private List<Integer> mMosaics;
    private int selectedPosition = 0;
    private MosaicSelectListener mListener;

    public interface MosaicSelectListener {
        void onMosaicSelected(int mode);
    }

    public V2MosaicPickerAdapter(List<Integer> mosaics) {
        mMosaics = mosaics;
    }

    @Override
    public int getItemCount() {
        return mMosaics != null ? mMosaics.size() : 0;
    }

    public void setOnMosaicSelectListener(MosaicSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Rebinds only the previously and newly selected items and does not call the listener, so
     * callers can set the initial choice silently.
     */
    public void setSelectedPosition(int position) {
        int preSelectedPosition = selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(preSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull final MosaicHolder holder, int position) {
        int drawableRes = mMosaics.get(position);

        holder.icon.setImageResource(drawableRes);
        
        if (position == selectedPosition) {
            holder.icon.setBackgroundResource(R.drawable.il_v2_chip_selected_bg);
        } else {
            // Resource 0 removes the background, which matters because a recycled view may still
            // carry the selected chip.
            holder.icon.setBackgroundResource(0);
        }
        
        // 设置一下内边距，让图标不要贴着边框
        int padding = 8;
        // setPadding takes pixels, so this is 8 px on each side regardless of screen density.
        holder.icon.setPadding(padding, padding, padding, padding);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position, since the bound position can be
                // stale; re-clicking the selected icon is ignored.
                if (selectedPosition != holder.getAdapterPosition()) {
                    setSelectedPosition(holder.getAdapterPosition());
                    if (mListener != null) {
                        // The value passed as the mode is the drawable resource id bound for this
                        // item.
                        mListener.onMosaicSelected(drawableRes);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public MosaicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.il_v2_text_color_item, parent, false);
        return new MosaicHolder(view);
    }

    static class MosaicHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public MosaicHolder(@NonNull View itemView) {
            super(itemView);
            // 复用了 il_v2_text_color_item 中的 color_circle ImageView
            icon = itemView.findViewById(R.id.color_circle);
        }
    }
}
