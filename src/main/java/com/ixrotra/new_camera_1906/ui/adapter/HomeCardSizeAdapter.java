/*
 * Shows card size presets on the home screen through the shared base adapter. Each row shows the
 * name, the millimetre and pixel sizes, an icon chosen by position from a fixed set, and a "hot"
 * tag on the first two rows.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.Card;

import java.util.List;

public class HomeCardSizeAdapter extends BaseRecylerAdapter<Card> {
    /**
     * Icons repeat in order: the row index modulo 4 picks one, so row 5 gets the second icon.
     */
    private static final int[] HOME_ICONS = new int[]{
            R.mipmap.aa_zjz_icon02,
            R.mipmap.aa_zjz_icon03,
            R.mipmap.aa_zjz_icon04,
            R.mipmap.aa_zjz_icon05
    };

    public HomeCardSizeAdapter(Context mContext, List<Card> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Card card = mDatas.get(position);
        holder.setText(R.id.tv_name, card.getName());
        holder.setText(R.id.tv_size, String.format("%s×%smm", card.getW(), card.getH()));
        holder.setText(R.id.tv_size_02, String.format("%s×%spx", card.getwPx(), card.gethPx()));
        holder.setImageResource(R.id.iv, HOME_ICONS[position % HOME_ICONS.length]);
        TextView hotView = (TextView) holder.getView(R.id.tv_hot);
        // The tag view is looked up by id and may be absent from the layout, so it is only touched
        // when found.
        if (hotView != null) {
            hotView.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
        }
    }
}
