/*
 * Shows one category's wallpapers in a three-column grid. newInstance stores the list in the
 * fragment arguments as a Serializable, and initView copies it back into wallpaperList through
 * readArguments before filling the adapter. Tapping a grid item opens WallpaperDetailActivity with
 * that item's image address. An empty or missing list shows the empty-state text instead of the
 * grid.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.new_camera_1906.databinding.FraWallpaperCategoryPageBinding;
import com.ixrotra.new_camera_1906.entitys.WallpaperEntity;
import com.ixrotra.new_camera_1906.ui.adapter.WallpaperGridAdapter;
import com.ixrotra.new_camera_1906.ui.mime.wallpaper.WallpaperDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单个分类的壁纸展示页。
 *
 * <p>数据来自页面参数中的 {@link WallpaperEntity} 列表，由 RecyclerView 以网格渲染。</p>
 */
public class WallpaperCategoryPageFragment extends BaseFragment<FraWallpaperCategoryPageBinding, BasePresenter> {
    /**
     * Argument key shared by newInstance and readArguments.
     */
    private static final String EXTRA_WALLPAPER_LIST = "wallpaperList";
    /**
     * Local copy of the argument list, refilled each time initView runs.
     */
    private final List<WallpaperEntity> wallpaperList = new ArrayList<>();
    private WallpaperGridAdapter wallpaperGridAdapter;

    public static WallpaperCategoryPageFragment newInstance(ArrayList<WallpaperEntity> list) {
        WallpaperCategoryPageFragment fragment = new WallpaperCategoryPageFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments bundle, so the list is restored with the fragment when the
        // system recreates it.
        bundle.putSerializable(EXTRA_WALLPAPER_LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper_category_page;
    }

    @Override
    public void initView() {
        // Must run before the adapter is filled and the empty-state visibility is computed,
        // because both read wallpaperList.
        readArguments();
        wallpaperGridAdapter = new WallpaperGridAdapter(mContext, null, R.layout.item_wallpaper_grid);
        binding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvWallpaper.setNestedScrollingEnabled(true);
        binding.rvWallpaper.setAdapter(wallpaperGridAdapter);
        wallpaperGridAdapter.addAllAndClear(wallpaperList);
        wallpaperGridAdapter.notifyDataSetChanged();
        // Exactly one of the empty text and the grid is visible at a time.
        binding.tvEmpty.setVisibility(wallpaperList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvWallpaper.setVisibility(wallpaperList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        wallpaperGridAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                // Items that are not WallpaperEntity instances, including null, are ignored.
                if (!(item instanceof WallpaperEntity)) {
                    return;
                }
                openWallpaperDetail((WallpaperEntity) item, position);
            }
        });
    }

    private void readArguments() {
        // Cleared first so a repeated initView does not duplicate entries.
        wallpaperList.clear();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        Serializable serializable = bundle.getSerializable(EXTRA_WALLPAPER_LIST);
        // A value of any other type under the key, or no value, leaves the list empty; the cast is
        // unchecked, so its elements are assumed to be WallpaperEntity.
        if (serializable instanceof ArrayList) {
            wallpaperList.addAll((ArrayList<WallpaperEntity>) serializable);
        }
    }

    private void openWallpaperDetail(WallpaperEntity item, int position) {
        // Only the image address is sent to the detail screen.
        Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
        intent.putExtra(WallpaperDetailActivity.EXTRA_IMG_URL, item.getImgUrl());
        startActivity(intent);
    }
}
