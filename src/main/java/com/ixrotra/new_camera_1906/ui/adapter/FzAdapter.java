/*
 * Shows clothing choices as image tiles with a name, and marks the tile at index cur as selected.
 * Each tile's image comes from the app's assets folder when the entity has a source path, and from
 * a drawable resource otherwise. Selection lives only in cur, and setCur does not refresh the
 * views, so the caller must notify the adapter after changing it.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.ClothesEntity;

import java.util.List;

/**
 * 服装适配器
 */
public class FzAdapter extends BaseRecylerAdapter<ClothesEntity> {
    public FzAdapter(Context mContext, List<ClothesEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
    }

    /**
     * -1 means no tile is selected, so a fresh adapter shows every tile in its unselected style.
     */
    private int cur = -1;
    private Context context;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (!TextUtils.isEmpty(mDatas.get(position).getSrcId())) {
            Glide.with(context).load(Uri.parse("file:///android_asset/" + mDatas.get(position).getSrcId())).into(((ImageView)holder.getView(R.id.iv)));
        } else {
            holder.setImageResource(R.id.iv, mDatas.get(position).getBg());
        }
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        if (cur == holder.getAdapterPosition()) {
            holder.getImageView(R.id.iv_selected).setVisibility(View.VISIBLE);
            // The background is set on both branches, so a recycled tile never keeps the selected
            // background of another position.
            holder.getView(R.id.item).setBackgroundResource(R.drawable.selector_bg_fz);
        } else {
            holder.getImageView(R.id.iv_selected).setVisibility(View.GONE);
            holder.getView(R.id.item).setBackgroundResource(R.drawable.selector_bg_fz_un);
        }

    }

    public int getCur() {
        return cur;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }
}
