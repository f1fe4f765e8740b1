/*
 * Displays one local media item that arrives as a serializable intent extra. Images load into an
 * image view with Glide. Videos first show a Glide-loaded cover and a play label, and tapping
 * either one hides them and starts the VideoView. initView closes the screen when the entity or
 * its path is missing, and otherwise picks a branch with isVideo. onPause pauses any playback, and
 * onCreate lets the layout extend behind a transparent status bar.
 */
package com.ixrotra.new_camera_1906.ui.mime.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import com.bumptech.glide.Glide;
import com.cmyxji.zs.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.new_camera_1906.databinding.ActivityLocalMediaPreviewBinding;
import com.ixrotra.new_camera_1906.entitys.LocalMediaEntity;

public class LocalMediaPreviewActivity extends BaseActivity<ActivityLocalMediaPreviewBinding, BasePresenter> {

    private static final String EXTRA_MEDIA = "media";

    private LocalMediaEntity mediaEntity;

    /**
     * This relies on showVideoPreview having already set the video path and controller, so it is
     * reachable only through the video branch's click targets.
     */
    private void playVideo() {
        binding.ivVideoCover.setVisibility(View.GONE);
        binding.tvPlayVideo.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.VISIBLE);
        binding.videoView.start();
    }

    private void showImagePreview() {
        binding.ivPreviewImage.setVisibility(View.VISIBLE);
        binding.layoutVideo.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(mediaEntity.getPath())
                .placeholder(R.drawable.shape_camera_thumb_placeholder)
                .error(R.drawable.shape_camera_thumb_placeholder)
                .into(binding.ivPreviewImage);
    }

    private void showVideoPreview() {
        binding.ivPreviewImage.setVisibility(View.GONE);
        binding.layoutVideo.setVisibility(View.VISIBLE);
        // The cover is loaded from the video file's own path, and the same placeholder covers both
        // loading and failure.
        Glide.with(mContext)
                .load(mediaEntity.getPath())
                .placeholder(R.drawable.shape_camera_thumb_placeholder)
                .error(R.drawable.shape_camera_thumb_placeholder)
                .into(binding.ivVideoCover);
        // Playback does not start here; the path is only prepared, so the cover stays visible
        // until the user taps.
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setVideoPath(mediaEntity.getPath());
    }

    public static void start(Context context, LocalMediaEntity mediaEntity) {
        Intent intent = new Intent(context, LocalMediaPreviewActivity.class);
        intent.putExtra(EXTRA_MEDIA, mediaEntity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // A null entity or an empty path leaves nothing to show, so the activity closes before
        // touching any preview views.
        if(mediaEntity == null || TextUtils.isEmpty(mediaEntity.getPath())){
            finish();
            return;
        }
        if(mediaEntity.isVideo()){
            showVideoPreview();
        }else{
            showImagePreview();
        }
        BaseCoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
        }else if(view.getId() == R.id.tv_play_video || view.getId() == R.id.iv_video_cover){
            playVideo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The entity is read before super.onCreate, and initView later checks it for null.
        mediaEntity = (LocalMediaEntity) getIntent().getSerializableExtra(EXTRA_MEDIA);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_media_preview);
        // These flags make the content lay out under the status bar, and the transparent colour
        // lets the preview show through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause runs only during active playback, so leaving an image preview or an unstarted
        // video does nothing.
        if(binding.videoView.isPlaying()){
            binding.videoView.pause();
        }
    }
}
