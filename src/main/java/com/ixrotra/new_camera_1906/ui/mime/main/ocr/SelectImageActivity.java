/*
 * Lets the user pick device images from a three-column grid, then either hands the choice back to
 * the caller or opens the camera screen with it. onCreate reads the selection limit and the
 * return-result flag from the launching intent. initView builds the adapter with that limit and
 * fills the grid through loadImages, which keeps only image paths from the device media query.
 * Taps on grid items toggle selection inside the adapter, and the title's right-hand button reads
 * the adapter's selected paths to finish the flow.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmyxji.zs.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.new_camera_1906.databinding.ActivitySelectImageBinding;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;
import com.ixrotra.new_camera_1906.ui.adapter.LocalImageAdapter;
import com.ixrotra.new_camera_1906.ui.mime.camera.HomeCameraActivity;
import com.ixrotra.new_camera_1906.utils.LocalMediaRepository;

import java.util.ArrayList;
import java.util.List;

public class SelectImageActivity extends BaseActivity<ActivitySelectImageBinding, BasePresenter> {

    /**
     * Result extra holding only the first selected path; the full list goes in
     * EXTRA_SELECTED_PATHS beside it.
     */
    public static final String EXTRA_SELECTED_PATH = "extra_selected_path";
    public static final String EXTRA_SELECTED_PATHS = "extra_selected_paths";
    /**
     * Boolean launch extra. When true, the selection goes back through setResult instead of
     * starting the camera screen.
     */
    public static final String EXTRA_RETURN_RESULT = "extra_return_result";

    private final List<String> mList = new ArrayList<>();
    private LocalImageAdapter adapter;
    /**
     * Defaults to 1 when the launching intent has no "max_select_count" extra.
     */
    private int maxSelectCount = 1;
    private boolean returnResultMode = false;

    // 查询手机本地图片
    private void loadImages() {
        List<LocalMediaEntity> mediaList = LocalMediaRepository.queryAllMedia(this);
        mList.clear();
        for (LocalMediaEntity item : mediaList) {
            // The media query also returns videos. Those entries, nulls and empty paths are
            // dropped so the grid holds only image files.
            if (item != null && !item.isVideo()) {
                String path = item.getPath();
                if (path != null && !path.isEmpty()) {
                    mList.add(path);
                }
            }
        }
        // 刷新数据
        adapter.addAllAndClear(mList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The adapter owns the selection state and the limit set in initView, so this listener
        // only forwards the tapped position.
        adapter.setOnItemClickLitener((view, position, path) -> adapter.toggleSelection(position));
    }

    @Override
    public void initView() {
        //给recyclerView实例赋值
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.dataRec.setLayoutManager(layoutManager);
        adapter = new LocalImageAdapter(mContext, mList, R.layout.rec_item_local_image);
        // maxSelectCount comes from onCreate, which reads it from the intent before calling
        // super.onCreate.
        adapter.setMaxSelectCount(maxSelectCount);
        binding.dataRec.setAdapter(adapter);
        loadImages();
        CoreManager.getInstance().bindActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_title_right) {
            List<String> selectedPaths = adapter.getSelectedPaths();
            // Tapping confirm with nothing selected shows a hint and leaves the screen open.
            if (selectedPaths == null || selectedPaths.isEmpty()) {
                ToastUtils.showShort("请先选择图片");
                return;
            }

            if (returnResultMode) {
                Intent intent = new Intent();
                // Both extras are filled, so a caller can read either a single path or the whole
                // list from the same result.
                intent.putExtra(EXTRA_SELECTED_PATH, selectedPaths.get(0));
                intent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, new ArrayList<>(selectedPaths));
                setResult(RESULT_OK, intent);
                finish();
                return;
            }

            //将图片传输到HomeCameraActivity
            Intent intent = new Intent(mContext, HomeCameraActivity.class);
            // Only the first selected path is passed on; other selections are not sent in this
            // mode.
            intent.putExtra("image_path", selectedPaths.get(0));
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so the fields hold the caller's values
        // before any base-class setup runs.
        maxSelectCount = getIntent().getIntExtra("max_select_count", 1);
        returnResultMode = getIntent().getBooleanExtra(EXTRA_RETURN_RESULT, false);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_select_image);
    }
}
