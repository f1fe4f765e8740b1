/*
 * Binds each wallpaper entry to a grid or list row by loading its image URL into the row's image
 * view through Glide, and shows one drawable both while loading and when loading fails.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.WallpaperEntity;

import java.util.List;

/**
 * 壁纸缩略图
 */
public class WallpaperRecommendAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private final Context mContext;

    public WallpaperRecommendAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.iv_image);
        WallpaperEntity item = mDatas.get(position);
        // Spaces around the URL are trimmed before loading, and a null URL stays null so Glide
        // goes straight to the error drawable.
        String imgUrl = item.getImgUrl() == null ? null : item.getImgUrl().trim();
        // Requests are marked high priority, and with DiskCacheStrategy.ALL both the source and
        // the resized image are kept on disk, so scrolling back to a row reloads from cache.
        Glide.with(mContext)
                .load(imgUrl)
                .priority(Priority.HIGH)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivImage);

    }
}
