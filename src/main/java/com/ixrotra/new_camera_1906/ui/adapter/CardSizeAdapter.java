/*
 * Shows card size presets in a recycler list through the shared base adapter. Each row shows the
 * preset's name, its size in millimetres and its size in pixels.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.Card;

import java.util.List;

public class CardSizeAdapter extends BaseRecylerAdapter<Card> {
    public CardSizeAdapter(Context mContext, List<Card> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Card card = mDatas.get(position);
        holder.setText(R.id.tv_name,  card.getName());
        // Values go through %s, so they print as their string form; a card with width 35 and
        // height 49 shows "35*49mm".
        holder.setText(R.id.tv_size, String.format("%s*%s%s",card.getW(),card.getH(),"mm"));
        holder.setText(R.id.tv_size_02, String.format("%s*%s%s",card.getwPx(),card.gethPx(),"px"));
    }
}
