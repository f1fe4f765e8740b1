/*
 * Builds the wallpaper tab: it asks the presenter for one JSON resource, and queryJsonSuccess
 * parses the reply into wallpapers and drops entries without an image address. It then fills three
 * views from that one list: a banner image, a horizontal list of up to twenty random picks, and
 * category pages linked to a tab strip. initView must run first, because it creates the adapters
 * that queryJsonSuccess writes into and only then triggers loadData. Tapping the banner or a pick
 * starts WallpaperDetailActivity with the image address, a 1-based position and a total count.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.fra;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmyxji.zs.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.new_camera_1906.databinding.FraMain03Binding;
import com.ixrotra.new_camera_1906.entitys.WallpaperEntity;
import com.ixrotra.new_camera_1906.ui.adapter.WallpaperRecommendAdapter;
import com.ixrotra.new_camera_1906.ui.mime.main.JsonQueryPresenter;
import com.ixrotra.new_camera_1906.ui.mime.main.JsonQueryContract;
import com.ixrotra.new_camera_1906.ui.mime.main.JsonQueryView;
import com.ixrotra.new_camera_1906.ui.mime.wallpaper.WallpaperDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 壁纸页：顶部 Banner、随机推荐列表与按分类划分的分页。
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, JsonQueryContract> implements JsonQueryView {
    /**
     * Only replies whose url equals this constant are handled in queryJsonSuccess; loadData passes
     * the same value to the presenter.
     */
    private static final String URL_WALLPAPER = "http://resource.wallpaper.example/data/getOssUrlByDataId?dataId=PIMGRSOW1015715322164162560";
    /**
     * Tab order follows this list, and a title gets a page only when at least one wallpaper's type
     * matches it exactly.
     */
    private static final List<String> TAB_TITLES = Arrays.asList("动漫", "风景", "唯美", "萌宠", "樱花");
    /**
     * Upper bound for the shuffled picks: with 35 valid wallpapers the shuffled copy is cut to its
     * first 20, and with 12 all of them are shown.
     */
    private static final int RECOMMEND_COUNT = 20;
    /**
     * Holds only entries with a non-blank image address; it is rebuilt on every handled reply and
     * read by the banner click to compute a total count.
     */
    private final List<WallpaperEntity> allWallpaperData = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays parallel to fragmentList by index, and the tab configuration callback reads it so that
     * tab i shows the title of page i.
     */
    private final List<String> titleList = new ArrayList<>();
    private WallpaperRecommendAdapter recommendAdapter;
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so the previous mediator can be detached before a new one is attached on a later reply.
     */
    private TabLayoutMediator mediator;
    /**
     * Null until a reply yields at least one valid wallpaper; banner clicks do nothing while it is
     * null.
     */
    private WallpaperEntity featuredWallpaper;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        // Starts with no data; its contents arrive in queryJsonSuccess.
        recommendAdapter = new WallpaperRecommendAdapter(mContext, null, R.layout.item_wallpaper_recommend);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setAdapter(recommendAdapter);
        // The total passed is the current size of the pick list, so it is at most RECOMMEND_COUNT.
        recommendAdapter.setOnItemClickLitener((view, position, item) -> openWallpaperDetail((WallpaperEntity) item, position, recommendAdapter.getItemCount()));

        v2Adapter = new ViewPager2Adapter(this);
        binding.vpWallpaper.setOffscreenPageLimit(1);
        // Swiping is disabled, so category pages change only through the tab strip.
        binding.vpWallpaper.setUserInputEnabled(false);
        binding.vpWallpaper.setAdapter(v2Adapter);

        // Restyles the custom tab views when selection changes; tabs without that view are skipped
        // in updateTabStyle.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 不需要。
            }
        });

        // The presenter must exist before loadData runs, because loadData calls
        // presenter.queryJson.
        createPresenter(new JsonQueryPresenter(this));
        loadData();
        BaseCoreManager.getInstance().loadToContainer(getLifecycleActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the banner container is handled; other views wired through the binding are ignored.
        if (v.getId() != R.id.cl_banner) {
            return;
        }
        if (featuredWallpaper != null) {
            // Position 0 becomes 1 in the intent, and the total is floored at 1 so it never reads
            // 0, even right after loadData has cleared the list.
            openWallpaperDetail(featuredWallpaper, 0, Math.max(allWallpaperData.size(), 1));
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().onPageResume(getLifecycleActivity(), PageKey.MAIN_THREE);
    }

    @Override
    public void queryJsonSuccess(String url, String body) {
        if (!URL_WALLPAPER.equals(url)) {
            return;
        }
        // 过滤掉为空或没有图片地址的条目。
        List<WallpaperEntity> wallpaperList = new Gson().fromJson(body, new TypeToken<List<WallpaperEntity>>() {
        }.getType());
        // Cleared before refilling so repeated replies do not pile up duplicates; a null parse
        // result leaves the list empty.
        allWallpaperData.clear();
        if (wallpaperList != null) {
            for (WallpaperEntity item : wallpaperList) {
                // Whitespace-only addresses count as missing, because they are trimmed before the
                // empty check.
                if (item == null || item.getImgUrl() == null || item.getImgUrl().trim().isEmpty()) {
                    continue;
                }
                allWallpaperData.add(item);
            }
        }

        // 优先使用“风景”作为顶部 Banner，没有时退回第一张。
        featuredWallpaper = null;
        // The first wallpaper in reply order whose type is exactly the landscape category wins.
        for (WallpaperEntity item : allWallpaperData) {
            if ("风景".equals(item.getType())) {
                featuredWallpaper = item;
                break;
            }
        }
        if (featuredWallpaper == null && !allWallpaperData.isEmpty()) {
            featuredWallpaper = allWallpaperData.get(0);
        }
        if (featuredWallpaper != null) {
            // The same fallback drawable is shown while the image loads and when loading fails;
            // centerCrop fills the banner.
            Glide.with(this).load(featuredWallpaper.getImgUrl()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).centerCrop().into(binding.ivBanner);
        } else {
            binding.ivBanner.setImageResource(R.drawable.ic_base_error);
        }

        // The shuffle runs on a copy, so allWallpaperData keeps reply order for the banner search
        // and the category split.
        List<WallpaperEntity> recommendList = new ArrayList<>(allWallpaperData);
        Collections.shuffle(recommendList);
        if (recommendList.size() > RECOMMEND_COUNT) {
            // subList gives a view of the shuffled copy, and that view is what the adapter
            // receives.
            recommendList = recommendList.subList(0, RECOMMEND_COUNT);
        }
        recommendAdapter.addAllAndClear(recommendList);
        recommendAdapter.notifyDataSetChanged();

        // The adapter, the page list and the title list are reset together so page indices and
        // titles stay aligned.
        v2Adapter.clearAllFragment();
        fragmentList.clear();
        titleList.clear();
        // Each category gets a fresh list; a wallpaper whose type matches no title appears on no
        // category page unless the fallback page is built.
        for (String title : TAB_TITLES) {
            ArrayList<WallpaperEntity> sublist = new ArrayList<>();
            for (WallpaperEntity item : allWallpaperData) {
                if (title.equals(item.getType())) {
                    sublist.add(item);
                }
            }
            if (!sublist.isEmpty()) {
                titleList.add(title);
                fragmentList.add(WallpaperCategoryPageFragment.newInstance(sublist));
            }
        }
        // 没有任何分类命中时，保留一个包含全部数据的“精选”分页。
        if (titleList.isEmpty()) {
            titleList.add("精选");
            // The fallback page receives a copy, so its arguments stay separate from
            // allWallpaperData, which later replies clear.
            fragmentList.add(WallpaperCategoryPageFragment.newInstance(new ArrayList<>(allWallpaperData)));
        }
        for (Fragment fragment : fragmentList) {
            v2Adapter.addFragment(fragment);
        }

        if (mediator != null) {
            // Unlinks the old tabs from the pager before a new mediator is attached to the same
            // TabLayout and ViewPager2.
            mediator.detach();
        }
        mediator = new TabLayoutMediator(binding.tabLayout, binding.vpWallpaper, (tab, position) -> {
            // The view is inflated without a parent; the tab adopts it through setCustomView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, null, false);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(titleList.get(position));
            tab.setCustomView(view);
        });
        mediator.attach();
        v2Adapter.notifyDataSetChanged();
        // The first tab is styled here directly, so it looks selected even if no selection
        // callback fires for it.
        TabLayout.Tab firstTab = binding.tabLayout.getTabAt(0);
        if (firstTab != null) {
            updateTabStyle(firstTab, true);
        }
        // Closes the dialog opened in loadData once the reply has been handled; hideLoading covers
        // the presenter's other path.
        hideLoadingDialog();
    }

    private void loadData() {
        showLoadingDialog();
        // Clearing before the request means that, until a reply arrives, the banner click computes
        // its total from an empty list.
        allWallpaperData.clear();
        presenter.queryJson(URL_WALLPAPER);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void openWallpaperDetail(WallpaperEntity entity, int position, int totalCount) {
        // An entry without an image address opens nothing.
        if (entity == null || entity.getImgUrl() == null) {
            return;
        }
        Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
        intent.putExtra(WallpaperDetailActivity.EXTRA_IMG_URL, entity.getImgUrl());
        // The detail screen receives a 1-based position, so adapter position 0 is sent as 1.
        intent.putExtra(WallpaperDetailActivity.EXTRA_POSITION, position + 1);
        intent.putExtra(WallpaperDetailActivity.EXTRA_TOTAL_COUNT, totalCount);
        startActivity(intent);
    }

    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        // A tab without an inflated custom view, or whose view lacks the text view, keeps its
        // current style.
        if (tab.getCustomView() == null) {
            return;
        }
        TextView tv = tab.getCustomView().findViewById(R.id.tv);
        if (tv == null) {
            return;
        }
        // Selected and unselected tabs differ in both text color and background shape.
        tv.setTextColor(selected ? 0xFFFFFFFF : 0xFF999999);
        tv.setBackgroundResource(selected ? R.drawable.shape_wallpaper_category_selected : R.drawable.shape_wallpaper_category_normal);
    }
}
