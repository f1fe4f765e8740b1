/*
 * Shows wallpapers in a grid through the shared base adapter. For each item, Glide loads the image
 * URL into the row's image view, using high priority, full disk caching and one drawable for both
 * loading and failure.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperGridAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private final Context mContext;

    public WallpaperGridAdapter(Context mContext, List<WallpaperEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        Glide.with(mContext)
                .load(mDatas.get(position).getImgUrl() == null ? null : mDatas.get(position).getImgUrl().trim())
                .priority(Priority.HIGH)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
