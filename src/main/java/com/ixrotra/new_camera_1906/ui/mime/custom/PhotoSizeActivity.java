/*
 * Lists preset photo sizes under two tabs, common sizes and document sizes, and opens the size
 * detail screen for the tapped entry. The tab comes from the "type" extra set by start, and it is
 * read in onCreate before base setup runs so initView can apply it. applyType keeps the shared
 * menuList, the adapter contents and the tab highlighting in step. Each tab switch reloads the
 * list from PresetRepository.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_camera_1906.common.PresetRepository;
import com.ixrotra.new_camera_1906.databinding.ActivityPhotoSizeBinding;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.ui.adapter.CardSizeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件尺寸选择页面
 */

public class PhotoSizeActivity extends WrapperBaseActivity<ActivityPhotoSizeBinding , BasePresenter> {

    /**
     * Backs both the adapter and the click handler, so a position from a click indexes the same
     * entries that are on screen.
     */
    private final List<Card> menuList = new ArrayList<>();
    private CardSizeAdapter sizeAdapter;
    private static final String EXTRA_TYPE = "type";
    private static final int TYPE_COMMON = 1;
    private static final int TYPE_DOCUMENT = 2;
    /**
     * Defaults to the common tab when no "type" extra was supplied.
     */
    private int currentType = TYPE_COMMON;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The bounds check drops clicks whose position does not index menuList. Otherwise the
        // tapped Card is sent serialized under "cardSize", the key SizeExplainActivity reads.
        sizeAdapter.setOnItemClickLitener((view, position, obj) -> {
            if (position < 0 || position >= menuList.size()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cardSize", menuList.get(position));
            skipAct(SizeExplainActivity.class, bundle);
        });
    }


    @Override
    public void initView() {
        initToolBar("选择尺寸");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_white);
        getTopicTitle().setTextColor(Color.WHITE);
        setToolBarBg(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.addItemDecoration(new ItemDecorationPading(10));
        binding.rv.setLayoutManager(layoutManager);
        sizeAdapter = new CardSizeAdapter(mContext, menuList, R.layout.item_crad_size);
        binding.rv.setAdapter(sizeAdapter);

        // Runs only after sizeAdapter is created, because applyType uses it.
        applyType(currentType);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_photo_size:
                applyType(TYPE_COMMON);
                break;
            case R.id.tv_AllKindsOfDocuments:
                applyType(TYPE_DOCUMENT);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so currentType already holds the requested tab by the time
        // initView applies it.
        currentType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_COMMON);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_size);
        setupStatusBar();
    }
    /**
     * Any int is forwarded as is; applyType treats only 2 as the document tab.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PhotoSizeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Clears menuList and refills it from the repository, then hands it to the adapter and redraws
     * every row. For example, with type 2 the list holds getDocumentCards and the document tab is
     * highlighted.
     */
    private void applyType(int type) {
        currentType = type;
        updateTabStyle(type);

        menuList.clear();
        List<Card> newData = type == TYPE_DOCUMENT
                ? PresetRepository.getDocumentCards()
                : PresetRepository.getSizeCards();
        menuList.addAll(newData);

        sizeAdapter.addAllAndClear(menuList);
        sizeAdapter.notifyDataSetChanged();
    }

    /**
     * The two tabs mirror each other: the active one gets the vbp_shape_blue_12 background with
     * white text, and the other gets the _01 variant with gray text.
     */
    private void updateTabStyle(int type) {
        boolean isCommon = type == TYPE_COMMON;
        binding.tvPhotoSize.setBackgroundResource(isCommon ? R.drawable.vbp_shape_blue_12 : R.drawable.vbp_shape_blue_12_01);
        binding.tvPhotoSize.setTextColor(Color.parseColor(isCommon ? "#FFFFFFFF" : "#FFB9B9B9"));

        binding.tvAllKindsOfDocuments.setBackgroundResource(isCommon ? R.drawable.vbp_shape_blue_12_01 : R.drawable.vbp_shape_blue_12);
        binding.tvAllKindsOfDocuments.setTextColor(Color.parseColor(isCommon ? "#FFB9B9B9" : "#FFFFFFFF"));
    }

    /**
     * On API 21 and above, lets the layout extend under a transparent status bar; older versions
     * keep the default bar.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
