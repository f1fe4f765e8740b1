/*
 * Shows local photos and videos in a grid of rounded thumbnails through the shared base adapter.
 * Glide loads each item's path, and a video tag is shown only for items that report being a video.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cmyxji.zs.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;

import java.util.List;

public class LocalMediaGridAdapter extends BaseRecylerAdapter<LocalMediaEntity> {
    private final Context context;

    public LocalMediaGridAdapter(Context context, List<LocalMediaEntity> datas, int resLayoutId) {
        super(context, datas, resLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        LocalMediaEntity item = mDatas.get(position);
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_image);
        TextView videoTag = (TextView) holder.getView(R.id.tv_video_tag);
        Glide.with(context)
                .load(item == null ? null : item.getPath())
                .placeholder(R.drawable.shape_camera_thumb_placeholder)
                .error(R.drawable.shape_camera_thumb_placeholder)
                .into(imageView);
        videoTag.setVisibility(item != null && item.isVideo() ? View.VISIBLE : View.GONE);
    }
}
