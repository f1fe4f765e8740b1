/*
 * Renders the sticker category tabs as text labels with one selected index. setTypeNames copies
 * the raw category names in and refreshes the list. Binding turns each raw name into a display
 * label. It shows the indicator and a cyan bold label for the selected tab, and gray plain text
 * for the others. Clicking an unselected tab moves the selection via setSelectedIndex, which
 * rebinds the old and new tabs, then tells the listener the raw name and the new position.
 */
package com.privenex.libraryv2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.libraryv2.R;

import java.util.ArrayList;
import java.util.List;

public class V2StickerTypeAdapter extends RecyclerView.Adapter<V2StickerTypeAdapter.TypeHolder> {

    /**
     * Raw category names as given by the caller; display labels are derived only at bind time.
     */
    private List<String> mTypeNames = new ArrayList<>();
    /**
     * Defaults to the first tab and is left unchanged when setTypeNames replaces the list.
     */
    private int mSelectedPosition = 0;
    private TypeSelectListener mListener;

    public interface TypeSelectListener {
        void onTypeSelected(String typeName, int position);
    }

    /**
     * Maps a fixed set of raw names to their labels; any name outside that set is shown as is, and
     * null is returned as null.
     */
    private String getDisplayName(Context context, String rawName) {
        if ("dongwu".equals(rawName)) return "动物";
        if ("xinqing".equals(rawName)) return "心情";
        if ("cos".equals(rawName)) return "cos";
        if ("fuhao".equals(rawName)) return "符号";
        if ("shipin".equals(rawName)) return "饰品";
        if ("chunjie".equals(rawName)) return "春节";
        if ("wenzi".equals(rawName)) return "文字";
        if ("shuzi".equals(rawName)) return "数字";
        if ("biankuang".equals(rawName)) return "边框";
        if ("zhiye".equals(rawName)) return "职业";
        return rawName;
    }

    public void setOnTypeClickListener(TypeSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Rebinding the previous and new index moves the indicator; the listener is not called here.
     */
    public void setSelectedIndex(int position) {
        int pre = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(pre);
        notifyItemChanged(mSelectedPosition);
    }

    /**
     * A null list clears all tabs.
     */
    public void setTypeNames(List<String> names) {
        mTypeNames.clear();
        if (names != null) {
            mTypeNames.addAll(names);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mTypeNames.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TypeHolder holder, int position) {
        String rawName = mTypeNames.get(position);
        holder.nameText.setText(getDisplayName(holder.itemView.getContext(), rawName));

        if (position == mSelectedPosition) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(0xFF00D1FF); // 青色
            // Fake bold is applied on the paint, so the other branch must reset it, because
            // holders are recycled between tabs.
            holder.nameText.getPaint().setFakeBoldText(true);
        } else {
            // INVISIBLE, not GONE, keeps the indicator's space so tabs do not shift when the
            // selection moves.
            holder.indicator.setVisibility(View.INVISIBLE);
            holder.nameText.setTextColor(0xFFB0B0B0); // 灰色
            holder.nameText.getPaint().setFakeBoldText(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedPosition != holder.getAdapterPosition()) {
                    setSelectedIndex(holder.getAdapterPosition());
                    if (mListener != null) {
                        // Passes the raw name, not the display label, together with the position
                        // just selected.
                        mListener.onTypeSelected(rawName, holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.il_v2_item_sticker_type, parent, false);
        return new TypeHolder(view);
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        View indicator;

        public TypeHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.il_v2_sticker_type_name);
            indicator = itemView.findViewById(R.id.il_v2_sticker_type_indicator);
        }
    }
}
