/*
 * Explains a chosen ID photo size and starts photo capture for it, either from the camera or from
 * the album. curCard comes from the "cardSize" extra and is shown as a title and as dimensions in
 * millimetres and pixels. The camera row requests storage and camera permission, then opens the
 * camera screen with the card under "card". The album row requests storage permission and opens
 * the image picker through imagePickerLauncher. The returned path must decode to a bitmap and pass
 * ActionInterceptor before MakeActivity opens with the card under "makeCard" and the path. Two
 * banners show guidance images; bannerSize is started and stopped with the activity's visibility
 * and destroyed with the activity.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ImageUtils;
import com.cmyxji.zs.R;
import com.viterbi.basecore.ActionInterceptor;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.new_camera_1906.databinding.ActivitySizeexplainBinding;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.entitys.DataBean;
import com.ixrotra.new_camera_1906.entitys.GuideBannerEntity;
import com.ixrotra.new_camera_1906.ui.adapter.ImageAdapter;
import com.ixrotra.new_camera_1906.ui.mime.custom.camera.HeadPortraitCameraActivity;
import com.ixrotra.new_camera_1906.ui.mime.custom.make.MakeActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.ocr.SelectImageActivity;
import com.ixrotra.new_camera_1906.utils.VTBStringUtils;
import com.ixrotra.new_camera_1906.widget.view.BannerView;
import com.ixrotra.new_camera_1906.widget.view.GuideBannerViewFactory;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件照说明页面
 */
public class SizeExplainActivity extends WrapperBaseActivity<ActivitySizeexplainBinding, BasePresenter> {

    /**
     * Set in initView from the intent; both capture paths forward it to the next screen.
     */
    private Card curCard;
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED. The picker's result always goes to
     * handleImagePickerResult.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleImagePickerResult
    );

    /**
     * Sets up the five-step shooting guide. The view factory and the data list are given the same
     * list, so the guide pages and the data match one to one, and playback starts right away.
     */
    private void initBannerView() {
        List<GuideBannerEntity> list = new ArrayList<>();
        list.add(new GuideBannerEntity(R.mipmap.ic_xt_zn, "1/5 请优先使用后至摄像头"));
        list.add(new GuideBannerEntity(R.mipmap.ic_xt_zn1, "2/5 请使用纯色背景墙"));
        list.add(new GuideBannerEntity(R.mipmap.ic_xt_zn2, "3/5 请在光线均匀的室内灯管辖"));
        list.add(new GuideBannerEntity(R.mipmap.ic_xt_zn3, "4/5 避免衣服和背景色相同"));
        list.add(new GuideBannerEntity(R.mipmap.ic_xt_zn4, "5/5 请正对镜头漏出双耳"));
        binding.bannerView.setViewFactory(new GuideBannerViewFactory(list));
        binding.bannerView.setDataList(list);
        // Tapping a guide page does nothing.
        binding.bannerView.setItemClickListener(new BannerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        binding.bannerView.start();
    }
    /**
     * Ignores cancelled results, results without data and empty paths without any message.
     */
    private void handleImagePickerResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String path = result.getData().getStringExtra(SelectImageActivity.EXTRA_SELECTED_PATH);
            if (!TextUtils.isEmpty(path)) {
                // Decodes the picked file once only to prove it is a readable image; a null bitmap
                // gets a toast and the flow stops. The bitmap is not passed on, because
                // MakeActivity receives only the path.
                Bitmap bitmap = ImageUtils.getBitmap(path);
                if (bitmap == null) {
                    ToastUtils.showShort("图片异常,请重新选择图片");
                    return;
                }
                // Moving on to the make screen waits for ActionInterceptor to call onProceed.
                ActionInterceptor.getInstance().intercept(SizeExplainActivity.this, new ActionInterceptor.OnProceedListener() {
                    @Override
                    public void onProceed() {
                        getToConfirmPictrue(path);
                    }
                });
            }
        }
    }

    @Override
    public void bindEvent() {
        // Besides the binding listener, the two option rows also get the activity itself as their
        // click listener.
        binding.setOnClickListener(this::onClickCallback);

        binding.llSizeAlbum.setOnClickListener(this);
        binding.llSizeCamera.setOnClickListener(this);
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    /**
     * 跳转到证件照的预览页面
     */
    public void getToConfirmPictrue(String path) {
        // Nothing happens unless a card was received and the path is non-empty.
        if (curCard != null) {
            if (!TextUtils.isEmpty(path)) {
                onConfirmId(path);
            }
        }
    }

    @Override
    public void initView() {
        //轮播图
        initBannerView();
        // The second banner uses fixed images with empty text and is tied to this activity's
        // lifecycle as an observer.
        final List<DataBean> data = new ArrayList<>();
        data.add(new DataBean(R.mipmap.size_banner_1, "", 1));
        data.add(new DataBean(R.mipmap.size_banner_2, "", 3));
        data.add(new DataBean(R.mipmap.size_banner_3, "", 3));
        data.add(new DataBean(R.mipmap.size_banner_4, "", 3));
        binding.bannerSize.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(data))
                .setIndicator(new CircleIndicator(this));

        Intent intent = getIntent();
        if (intent != null) {
            // This is the key PhotoSizeActivity uses when it sends the Card.
            curCard = (Card) intent.getSerializableExtra("cardSize");
        }

        initToolBar(curCard.getName());
        binding.include4.setTitleText(curCard.getName());
        // Joins width and height with a multiplication sign. For example, a card with w 25 and h
        // 35 shows "25×35mm", and the pixel fields show their own pair followed by "px".
        binding.tvSizeDescMmValue.setText(curCard.getW() + "×" + curCard.getH() + "mm");
        binding.tvSizeDescPxValue.setText(curCard.getwPx() + "×" + curCard.gethPx() + "px");
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_size_camera:
                // The camera path needs read and write storage as well as camera permission. The
                // next screen opens only when the listener reports true.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "",
                        "当前功能需要使用存储权限和相机权限，用于拍摄并保存证件照。",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext) , new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("card", curCard);
                                    // The camera screen receives the card under "card", a
                                    // different key from the one MakeActivity uses.
                                    skipAct(HeadPortraitCameraActivity.class , bundle);
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
                break;
            case R.id.ll_size_album:
                //先判断权限再进行下一个操作
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "",
                        "当前功能需要使用存储权限，用于选择本地图片进行证件照制作。",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext) , new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                // With storage permission granted, the image picker opens for a
                                // result instead of as a plain screen.
                                if (result) {
                                    Intent intent = new Intent(mContext, SelectImageActivity.class);
                                    // Asks SelectImageActivity to return the chosen path through
                                    // EXTRA_SELECTED_PATH, which handleImagePickerResult reads.
                                    intent.putExtra(SelectImageActivity.EXTRA_RETURN_RESULT, true);
                                    imagePickerLauncher.launch(intent);
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
        }
    }

    /**
     * Hands both the card and the file path to MakeActivity under the keys "makeCard" and "path".
     */
    protected void onConfirmId(String path) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("makeCard", curCard);
        bundle.putString("path", path);
        skipAct(MakeActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sizeexplain);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.bannerSize.destroy();
    }

    /**
     * Starting bannerSize here and stopping it in onStop keeps it playing only while the activity
     * is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        binding.bannerSize.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        binding.bannerSize.stop();
    }

}
