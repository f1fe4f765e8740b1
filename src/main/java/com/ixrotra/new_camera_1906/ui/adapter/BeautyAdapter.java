/*
 * Binds a list of BeautyEntity items into a recycler list. The shared base adapter owns the data
 * list and the row layout, and each row shows its entry's name and image.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.BeautyEntity;

import java.util.List;

/**
 * 美颜适配器
 */
public class BeautyAdapter extends BaseRecylerAdapter<BeautyEntity> {

    public BeautyAdapter(Context mContext, List<BeautyEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Rows are filled only from the entity at this position, so a recycled view is fully
        // overwritten on each bind.
        holder.setText(R.id.tv_beauty, mDatas.get(position).getName());
        holder.setImageResource(R.id.iv_beauty, mDatas.get(position).getBg());
    }
}
