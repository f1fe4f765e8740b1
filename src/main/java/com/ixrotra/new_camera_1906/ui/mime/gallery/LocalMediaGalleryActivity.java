/*
 * Shows a three-column grid of local media, loads it off the main thread and opens a preview when
 * an item is tapped. The cameraOnly launch flag chooses between the captured-media query and the
 * all-media query. initView builds the adapter over mediaList and then starts the load. Results
 * replace mediaList on the main thread, the adapter is refilled, and an empty-state label takes
 * the grid's place when nothing was found.
 */
package com.ixrotra.new_camera_1906.ui.mime.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmyxji.zs.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.new_camera_1906.databinding.ActivityLocalMediaGalleryBinding;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;
import com.ixrotra.new_camera_1906.ui.adapter.LocalMediaGridAdapter;
import com.ixrotra.new_camera_1906.utils.LocalMediaRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaGalleryActivity extends BaseActivity<ActivityLocalMediaGalleryBinding, BasePresenter> {

    private static final String EXTRA_CAMERA_ONLY = "cameraOnly";

    /**
     * The list the adapter is built over and the one updateEmptyState checks, so both always see
     * the same items.
     */
    private final List<LocalMediaEntity> mediaList = new ArrayList<>();
    private LocalMediaGridAdapter adapter;
    private boolean cameraOnly;

    @SuppressLint("CheckResult")
    private void loadMedia() {
        // The query runs inside fromCallable on an IO thread, and only the delivery of results
        // moves to the main thread, where views may be touched.
        Observable.fromCallable(() -> cameraOnly ? LocalMediaRepository.queryCapturedMedia(mContext) : LocalMediaRepository.queryAllMedia(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing first means a repeated load replaces the items rather than
                    // appending duplicates, and a null result counts as no media.
                    mediaList.clear();
                    if(list != null){
                        mediaList.addAll(list);
                    }
                    adapter.addAllAndClear(mediaList);
                    adapter.notifyDataSetChanged();
                    updateEmptyState();
                }, e -> {
                    // On failure the list keeps what it held before, which is empty on the first
                    // load, so the empty label appears.
                    updateEmptyState();
                });
    }

    /**
     * Pass true to list only captured media, or false to list everything the repository finds.
     */
    public static void start(Context context, boolean cameraOnly) {
        Intent intent = new Intent(context, LocalMediaGalleryActivity.class);
        intent.putExtra(EXTRA_CAMERA_ONLY, cameraOnly);
        context.startActivity(intent);
    }

    private void updateEmptyState() {
        boolean empty = mediaList.isEmpty();
        binding.rvMedia.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // The listener hands over an untyped item, so the cast is guarded and other item types
            // are ignored.
            if(item instanceof LocalMediaEntity){
                LocalMediaPreviewActivity.start(mContext, (LocalMediaEntity) item);
            }
        });
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("图片库");
        binding.rvMedia.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new LocalMediaGridAdapter(mContext, mediaList, R.layout.item_local_media_gallery);
        binding.rvMedia.setAdapter(adapter);
        // The load runs after the adapter exists, because the result callback writes to it.
        loadMedia();
        BaseCoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra defaults to false, so a plain launch shows all media.
        cameraOnly = getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_media_gallery);
    }
}
