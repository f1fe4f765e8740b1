/*
 * Builds the home page: function tiles plus a grid of recent edit history. Editing is a chain of
 * two activity results. A DIY or beauty tile records the edit mode, asks for storage permission
 * and opens the image picker (1001). The picked path plus that mode go to the image editor (1002).
 * A saved edit's output path is then written to the history repository on an IO thread and the
 * grid is reloaded. History loads off the main thread on setup, on each resume and after each
 * save, and the history views hide when the list is empty.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmyxji.zs.R;
import com.privenex.libraryv2.model.EditConfig;
import com.privenex.libraryv2.model.EditResult;
import com.privenex.libraryv2.ui.EditImageV2Activity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.new_camera_1906.databinding.FraMain01Binding;
import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;
import com.ixrotra.new_camera_1906.ui.adapter.HomeHistoryAdapter;
import com.ixrotra.new_camera_1906.ui.mime.camera.HomeCameraActivity;
import com.ixrotra.new_camera_1906.ui.mime.gallery.LocalMediaGalleryActivity;
import com.ixrotra.new_camera_1906.ui.mime.gallery.LocalMediaPreviewActivity;
import com.ixrotra.new_camera_1906.ui.mime.history.EditHistoryActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.ocr.SelectImageActivity;
import com.ixrotra.new_camera_1906.utils.EditHistoryRepository;
import com.ixrotra.new_camera_1906.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    /**
     * Request codes that route onActivityResult. They must differ, since the picker and editor
     * results arrive through the same method.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 1001;
    private static final int REQUEST_CODE_EDIT_IMAGE = 1002;

    private final List<EditHistoryEntity> historyList = new ArrayList<>();
    private HomeHistoryAdapter historyAdapter;
    /**
     * Set by the editing tile tapped last and read twice later: once when building the editor
     * config and once when choosing the history title, so both steps see the same mode. Starts as
     * DIY.
     */
    private EditConfig.EditMode mCurrentEditMode = EditConfig.EditMode.DIY;


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // historyAdapter is created in initView, so this needs initView to have run first;
        // otherwise the adapter reference is still null here.
        historyAdapter.setOnItemClickListener(history -> {
            // Tapping a history item previews its saved output file, using the record's creation
            // time.
            LocalMediaEntity media = new LocalMediaEntity(history.getOutputPath(), false, history.getCreatedAt());
            LocalMediaPreviewActivity.start(mContext, media);
        });
    }

    @Override
    public void initView() {
        historyAdapter = new HomeHistoryAdapter(mContext, historyList);
        // Three-column grid. Nested scrolling is off so the grid does not scroll on its own inside
        // the page.
        binding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvHistory.setAdapter(historyAdapter);
        // The first load happens here, and onResume loads again, so the grid is refreshed each
        // time the page comes back.
        loadHistory();

        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped before dispatch, so the handlers
        // below can assume a non-null Intent.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
            handleSelectImageResult(data);
        } else if (requestCode == REQUEST_CODE_EDIT_IMAGE) {
            handleEditImageResult(data);
        }
    }

    private void handleSelectImageResult(Intent data) {
        String imagePath = data.getStringExtra(SelectImageActivity.EXTRA_SELECTED_PATH);
        // A missing selected path means there is nothing to edit, and the flow stops without
        // opening the editor.
        if (imagePath == null) return;

        // The editor receives the picked path and the mode stored when the tile was tapped. For
        // example, a beauty tap gives PORTRAIT and a DIY tap gives DIY.
        EditConfig editConfig = EditConfig.builder()
                .withSourcePath(imagePath)
                .withEditMode(mCurrentEditMode)
                .build();
        Intent intent = new Intent(requireContext(), EditImageV2Activity.class);
        editConfig.writeToIntent(intent);
        startActivityForResult(intent, REQUEST_CODE_EDIT_IMAGE);
    }

    private void handleEditImageResult(Intent data) {
        // The application context is captured now because the save runs later on an IO thread,
        // when the fragment may no longer be attached and requireContext would throw.
        Context context = requireContext().getApplicationContext();
        EditResult editResult = EditResult.fromIntent(data);
        // && binds tighter than ||, so the edit counts as saved if the IMAGE_IS_EDIT flag is true,
        // or if a parsed EditResult reports isSaved. A null EditResult with the flag false ends
        // here.
        boolean hasSavedEdit = data.getBooleanExtra(EditImageV2Activity.IMAGE_IS_EDIT, false) || editResult != null && editResult.isSaved();
        if (!hasSavedEdit) {
            return;
        }

        // The plain output extra wins; the EditResult path is used only when that extra is absent.
        String outputPath = data.getStringExtra(EditImageV2Activity.EXTRA_OUTPUT);
        if (outputPath == null && editResult != null) {
            outputPath = editResult.getOutputPath();
        }
        // An empty path is treated like a missing one, so no history row is saved without a file
        // path.
        if (outputPath == null || outputPath.isEmpty()) {
            return;
        }

        // The title follows the mode used for this edit: PORTRAIT records MODE_PORTRAIT, and
        // anything else records MODE_DIY.
        String displayTitle = (mCurrentEditMode == EditConfig.EditMode.PORTRAIT) ? EditHistoryEntity.MODE_PORTRAIT : EditHistoryEntity.MODE_DIY;
        // Copied into a new local because the lambda below needs an effectively final variable,
        // and outputPath is reassigned above.
        String finalOutputPath = outputPath;
        // The save runs on an IO thread and the result is observed on the main thread. History
        // reloads on both success and error.
        Observable.fromCallable(() -> {
            EditHistoryRepository.saveHistory(context, finalOutputPath, displayTitle);
            return Boolean.TRUE;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> loadHistory(),
                        throwable -> loadHistory()
                );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history on every resume, then reports the HOME page type to CoreManager.
        loadHistory();
        CoreManager.getInstance().onPageResume(getLifecycleActivity(), PageType.HOME);
    }

    private void loadHistory() {
        // Uses the application context for the same reason as the save: the query runs on an IO
        // thread, after the fragment may have detached.
        Context context = requireContext().getApplicationContext();
        Observable.fromCallable(() -> EditHistoryRepository.queryLatest(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        history -> {
                            historyList.clear();
                            // A null result from queryLatest is treated as an empty history, which
                            // hides the history section.
                            if (history != null) {
                                historyList.addAll(history);
                            }
                            historyAdapter.replaceAll(historyList);
                            updateHistoryState();
                        },
                        throwable -> updateHistoryState()
                );
    }

    private void updateHistoryState() {
        // The card, the more link and the grid show or hide together, based on whether the list
        // has any entries.
        boolean isEmpty = historyList.isEmpty();
        binding.cvHistory.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.tvMore.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.rvHistory.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_func_diy || id == R.id.iv_func_beauty) {
            // Both editing tiles share one path; only the stored mode differs.
            mCurrentEditMode = id == R.id.iv_func_beauty ?
                    EditConfig.EditMode.PORTRAIT : EditConfig.EditMode.DIY;
            handleEditPermission();
        } else if (id == R.id.iv_func_camera) {
            handleCameraPermission();
        } else if (id == R.id.iv_func_gallery) {
            handleGalleryPermission();
        } else if (id == R.id.tv_more) {
            EditHistoryActivity.start(requireContext());
        }
    }

    /**
     * 处理相机权限请求
     */
    private void handleCameraPermission() {
        // Camera flow: asks for CAMERA with this explanation text and opens the camera screen only
        // when the request reports success. A denial does nothing.
        String permissionMsg = "当前功能需要使用相机权限，用于进行拍照识别。";
        String funContent = VTBStringUtils.getPersmissionsPrompt(mContext);
        boolean couldJumpSet = true;

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this, couldJumpSet, true, "", permissionMsg, true, funContent,
                success -> {
                    if (success) {
                        startActivity(new Intent(requireContext(), HomeCameraActivity.class));
                    }
                },
                new String[]{Manifest.permission.CAMERA}
        );
    }

    /**
     * 处理相册权限请求
     */
    private void handleGalleryPermission() {
        String permissionMsg = "当前功能需要使用存储权限，用于查看本地图片和视频。";
        String funContent = VTBStringUtils.getPersmissionsPrompt(mContext);
        boolean couldJumpSet = true;

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this, couldJumpSet, true, "", permissionMsg, true, funContent,
                success -> {
                    if (success) {
                        // Gallery flow: requests read and write storage, and opens the media
                        // gallery only on success.
                        LocalMediaGalleryActivity.start(requireContext(), false);
                    }
                },
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
        );
    }

    /**
     * 处理编辑功能的权限请求
     */
    private void handleEditPermission() {
        String permissionMsg = "当前功能需要使用存储权限，用于选择图片进行编辑。";
        String funContent = VTBStringUtils.getPersmissionsPrompt(mContext);
        boolean couldJumpSet = true;

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this, couldJumpSet, true, "", permissionMsg, true, funContent,
                success -> {
                    if (success) {
                        Intent intent = new Intent(requireContext(), SelectImageActivity.class);
                        // Started for a result under REQUEST_CODE_SELECT_IMAGE;
                        // handleSelectImageResult then reads the chosen path from
                        // EXTRA_SELECTED_PATH.
                        intent.putExtra(SelectImageActivity.EXTRA_RETURN_RESULT, true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
                    }
                },
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
        );
    }
}
