/*
 * Lists saved edit history entries in a two-column grid. The repository is queried on an IO thread
 * and the results are applied on the main thread. Tapping an entry wraps its output path and
 * creation time in a non-video LocalMediaEntity and opens LocalMediaPreviewActivity, so results
 * always preview as images. An empty-state label replaces the grid when the query returns nothing
 * or fails.
 */
package com.ixrotra.new_camera_1906.ui.mime.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.new_camera_1906.databinding.ActivityEditHistoryBinding;
import com.ixrotra.new_camera_1906.entitys.EditHistoryEntity;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;
import com.ixrotra.new_camera_1906.ui.adapter.HomeHistoryAdapter;
import com.ixrotra.new_camera_1906.ui.mime.gallery.LocalMediaPreviewActivity;
import com.ixrotra.new_camera_1906.utils.EditHistoryRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EditHistoryActivity extends BaseActivity<ActivityEditHistoryBinding, BasePresenter> {

    /**
     * The adapter is built over this list, and updateEmptyState reads it.
     */
    private final List<EditHistoryEntity> historyList = new ArrayList<>();
    private HomeHistoryAdapter adapter;

    private void loadHistory() {
        // The query runs inside fromCallable, so any exception it throws reaches the error handler
        // that shows the empty state.
        Observable.fromCallable(() -> EditHistoryRepository.queryAll(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing before adding means a reload never duplicates entries, and a null
                    // result is treated as no history.
                    historyList.clear();
                    if(list != null){
                        historyList.addAll(list);
                    }
                    // replaceAll refreshes the adapter's contents from the rebuilt list before
                    // visibility is updated.
                    adapter.replaceAll(historyList);
                    updateEmptyState();
                }, throwable -> updateEmptyState());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditHistoryActivity.class));
    }

    private void updateEmptyState() {
        boolean empty = historyList.isEmpty();
        binding.rvHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickListener(new HomeHistoryAdapter.HistoryClickListener() {
            @Override
            public void onHistoryClick(EditHistoryEntity historyEntity) {
                // A null entry is ignored rather than opening a preview with no path.
                if(historyEntity == null){
                    return;
                }
                // false marks the output as an image, so the preview takes its image branch with
                // Glide instead of setting up video playback.
                LocalMediaEntity mediaEntity = new LocalMediaEntity(historyEntity.getOutputPath(), false, historyEntity.getCreatedAt());
                LocalMediaPreviewActivity.start(mContext, mediaEntity);
            }
        });
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("历史编辑");
        binding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new HomeHistoryAdapter(mContext, historyList);
        binding.rvHistory.setAdapter(adapter);
        // The load starts only after the adapter is attached, because its callback calls
        // adapter.replaceAll.
        loadHistory();
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_history);
    }
}
