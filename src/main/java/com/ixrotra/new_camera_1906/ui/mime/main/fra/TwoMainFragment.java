/*
 * Entry page for ID photo sizes: it lists preset card sizes from PresetRepository vertically and
 * opens SizeExplainActivity for a tapped card. Three of the menu buttons open PhotoSizeActivity
 * with a size mode. The custom button runs a two-step flow: SelectImageActivity is launched in
 * result mode, and the image path it returns is forwarded to CroppingActivity.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.cmyxji.zs.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_camera_1906.common.PresetRepository;
import com.ixrotra.new_camera_1906.databinding.FraMain02Binding;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.ui.adapter.HomeCardSizeAdapter;
import com.ixrotra.new_camera_1906.ui.mime.custom.PhotoSizeActivity;
import com.ixrotra.new_camera_1906.ui.mime.custom.SizeExplainActivity;
import com.ixrotra.new_camera_1906.ui.mime.custom.cropping.CroppingActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.ocr.SelectImageActivity;

import java.util.List;

/**
 * 证件照尺寸入口页。
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Mode values passed to PhotoSizeActivity.start to choose which size set it shows.
     */
    private static final int COMMON_SIZE = 1;
    private static final int DOCUMENT_SIZE = 2;
    private HomeCardSizeAdapter mAdapter;
    /**
     * Registered in a field initializer so the launcher exists before the fragment starts; only
     * the custom button launches it, and a cancelled pick, missing data or an empty path starts
     * nothing.
     */
    private ActivityResultLauncher<Intent> launcherTarget = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String path = result.getData().getStringExtra(SelectImageActivity.EXTRA_SELECTED_PATH);
            if (!StringUtils.isEmpty(path)) {
                Intent intent = new Intent(mContext, CroppingActivity.class);
                // CroppingActivity receives the picked image path under the key "path".
                intent.putExtra("path", path);
                startActivity(intent);
            }
        }
    });

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        mAdapter = new HomeCardSizeAdapter(mContext, null, R.layout.item_home_card_size);
        binding.rvList.addItemDecoration(new ItemDecorationPading(10));
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(mAdapter);
        // A null preset list leaves the adapter empty.
        List<Card> cards = PresetRepository.getPhotoSpecCards();
        if (cards != null) {
            mAdapter.addAllAndClear(cards);
        }
        BaseCoreManager.getInstance().loadToContainer(getLifecycleActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ll_menu_size) {
            PhotoSizeActivity.start(getBaseActivity(), COMMON_SIZE);
        } else if (id == R.id.ll_menu_color) {
            PhotoSizeActivity.start(getBaseActivity(), COMMON_SIZE);
        } else if (id == R.id.ll_menu_all) {
            PhotoSizeActivity.start(getBaseActivity(), DOCUMENT_SIZE);
        } else if (id == R.id.ll_menu_custom) {
            Intent intent = new Intent(mContext, SelectImageActivity.class);
            // Asks the picker to hand its selection back as a result, which launcherTarget then
            // reads.
            intent.putExtra(SelectImageActivity.EXTRA_RETURN_RESULT, true);
            launcherTarget.launch(intent);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        mAdapter.setOnItemClickLitener((view, position, item) -> {
            // The card is looked up by position instead of being taken from the callback's item
            // argument, and a null card opens nothing.
            Card data = mAdapter.getItem(position);
            if (data != null) {
                Bundle bundle = new Bundle();
                // The card travels as a Serializable under "cardSize".
                bundle.putSerializable("cardSize", data);
                skipAct(SizeExplainActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().onPageResume(getLifecycleActivity(), PageKey.MAIN_TWO);
    }
}
