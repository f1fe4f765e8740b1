/*
 * Shows local images in a grid, with an optional camera entry tile, and tracks which image paths
 * are selected. A list item equal to the literal "CAMERA_ENTRY" is drawn as the camera tile and
 * can never be selected. toggleSelection adds or removes a path up to maxSelectCount, and in
 * single-select mode a new pick replaces the old one. Selection is keyed by path string, so equal
 * paths share one selection state.
 */
package com.ixrotra.new_camera_1906.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalImageAdapter extends BaseRecylerAdapter<String> {
    private final Context mContext;
    /**
     * Selected paths in the order they were picked. getSelectedPaths returns this same list
     * object, not a copy.
     */
    private final List<String> selectedPaths = new ArrayList<>();
    private int maxSelectCount = 1;

    public LocalImageAdapter(Context mContext, List<String> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        View cameraEntry = holder.getView(R.id.fl_camera_entry);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
        ImageView checkView = (ImageView) holder.getView(R.id.iv_check);
        String item = mDatas.get(position);
        if ("CAMERA_ENTRY".equals(item)) {
            // The pending load on this view is cleared, so a recycled view does not later show an
            // image from its old position behind the camera tile.
            Glide.with(mContext).clear(imageView);
            cameraEntry.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            checkView.setVisibility(View.GONE);
        } else {
            cameraEntry.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            checkView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item).into(imageView);
            // The check icon is chosen by membership in selectedPaths, so rows redrawn after
            // toggleSelection show the new state.
            checkView.setImageResource(selectedPaths.contains(item) ? R.mipmap.common_confirm_gradient_circle_icon : R.mipmap.camera_shutter_ring_icon);
        }
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void toggleSelection(int position) {
        String item = mDatas.get(position);
        // The camera tile is not a path, so taps on it are ignored here and left to the caller.
        if ("CAMERA_ENTRY".equals(item)) {
            return;
        }
        if (selectedPaths.contains(item)) {
            selectedPaths.remove(item);
        } else if (selectedPaths.size() < maxSelectCount) {
            selectedPaths.add(item);
        } else if (maxSelectCount == 1) {
            selectedPaths.clear();
            selectedPaths.add(item);
        } else {
            ToastUtils.showShort("最多只能选择" + maxSelectCount + "张图片");
            return;
        }
        // The whole list is refreshed, because a replacement in single-select mode changes a row
        // other than the tapped one.
        notifyDataSetChanged();
    }
}
