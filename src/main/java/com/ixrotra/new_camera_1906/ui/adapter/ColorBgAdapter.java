/*
 * Shows background colour swatches with a check mark on the item whose index equals curIndex.
 * setCurIndex only stores the index, so the caller must refresh the list for the check to move.
 * Replacing the data through addAllAndClear clears the selection.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.ColorEntity;

import java.util.List;

/**
 * 背景色适配器
 */
public class ColorBgAdapter extends BaseRecylerAdapter<ColorEntity> {
    public ColorBgAdapter(Context mContext, List<ColorEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    /**
     * Index of the checked swatch, or -1 when none is checked. It starts at 0, so the first swatch
     * is checked before any change.
     */
    private int curIndex = 0;

    @Override
    public void addAllAndClear(List<ColorEntity> datas) {
        // Reset before the base class swaps in the new list, so that no swatch in the new data
        // shows a check left over from the old list.
        curIndex = -1;
        super.addAllAndClear(datas);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_bg, mDatas.get(position).getBg());
        if (curIndex == holder.getAdapterPosition()){
            holder.getImageView(R.id.iv_check).setVisibility(View.VISIBLE);
            // The swatch at index 2 uses a second check icon, while every other checked index uses
            // the first one.
            if (curIndex == 2){
                holder.setImageResource(R.id.iv_check,R.mipmap.icon_queren_2);
            }else{
                holder.setImageResource(R.id.iv_check,R.mipmap.icon_queren);
            }
        }else{
            holder.getImageView(R.id.iv_check).setVisibility(View.GONE);
        }
    }

    public int getCurIndex() {
        return curIndex;
    }

    /**
     * Does not notify the adapter; the rows keep their old check state until the caller refreshes
     * them.
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }
}
