/*
 * Takes a source photo path and a card size from the intent, sends the photo to the presenter as
 * compressed, rotation-corrected base64 together with background colour, dress and print-sheet
 * settings, and shows the returned ID photo in a zoomable view. The smoothing and whitening
 * sliders rerun a GPUImage filter group on an io thread against mCurOriginBitmap, the base bitmap
 * that each newly loaded result replaces, while curBitmap tracks whatever is on screen. Saving
 * writes curBitmap to the gallery, then decodes that file, saves it again and downloads the print
 * layout image of the last result. Colour, dress and dress-clear events each rebuild the request
 * from mPath, and a compile-time flag swaps this flow for a bundled test image that only exercises
 * the beauty filters.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom.make;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.cmyxji.zs.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.ixrotra.new_camera_1906.databinding.ActivityMakeBinding;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.entitys.ColorEntity;
import com.ixrotra.new_camera_1906.entitys.IdPhotoData;
import com.ixrotra.new_camera_1906.entitys.IdPhotoParameter;
import com.ixrotra.new_camera_1906.entitys.MyFilter;
import com.ixrotra.new_camera_1906.utils.BitmapUtil;
import com.ixrotra.new_camera_1906.utils.Matrix3;
import com.ixrotra.new_camera_1906.utils.VTBTimeUtils;
import com.ixrotra.new_camera_1906.utils.imagezoom.ImageViewTouchBase;
import com.ixrotra.new_camera_1906.widget.view.MakeBottom;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Acts as the presenter's view, receiving getCardBgSuccess, and as the bottom bar's listener for
 * colour, sticker and slider events.
 */
public class MakeActivity extends WrapperBaseActivity<ActivityMakeBinding, IdPhotoPresenterContract> implements IdPhotoView, MakeBottom.OnBottomActionListener {

    /**
     * When true, initView shows the bundled image instead of sending a request, colour and sticker
     * events only toast, and save goes through saveBeautyTestImage.
     */
    private static final boolean ENABLE_LOCAL_BEAUTY_TEST = false;
    /**
     * Decoded by tryLoadLocalBeautyTestImage only while the test flag is on.
     */
    private static final int LOCAL_BEAUTY_TEST_IMAGE_RES = R.mipmap.img;

    /**
     * saveImageUrlToGallery calls it on the main thread, passing onSuccess a non-empty gallery
     * path.
     */
    public interface SaveCallback {
        void onSuccess(String path);
        void onFailure();
    }

    /**
     * Bitmap on screen, set by showBitmap and replaced by doSave with a mutable copy; it is the
     * bitmap that saveImageUrlToGallery writes.
     */
    private Bitmap curBitmap;
    /**
     * Last presenter result; onSave refuses to save without it and doSave(String) downloads its
     * print layout URL.
     */
    private IdPhotoData curIdPhotoResult;
    /**
     * Card from the "makeCard" extra; its millimetre height and width go into every request, and a
     * zero width or height switches the frame labels to pixels.
     */
    private Card curCard;
    /**
     * Source photo path from the intent; every colour or dress request starts again from this
     * file, not from a processed bitmap.
     */
    private String mPath;
    /**
     * Dress chosen through the sticker bar; requestImgBg adds it only when non-empty, so a later
     * colour change keeps the dress, and onStickerClear resets it to null.
     */
    private String hzType;
    /**
     * Only showBitmap with isMoPiBitmap true replaces it, so filtered output never becomes the
     * base and repeated slider moves do not stack.
     */
    private Bitmap mCurOriginBitmap; //当前磨皮美白滤镜的基Bitmap，所有操作基于此图片
    /**
     * Its hex string, with '#' removed, is sent as both the photo and the print background colour.
     */
    private ColorEntity curColorBg = ColorEntity.getDefault();
    /**
     * Last slider values, stored by onProgressChange so getCardBgSuccess can reapply them to a
     * newly loaded result.
     */
    private int mopiPro = 0;
    private int meiBaiPro = 1;

    /**
     * Filters the base bitmap on an io thread, then shows the result on the main thread; each call
     * works from mCurOriginBitmap, so the output depends only on the two values passed and not on
     * earlier slider moves.
     */
    @SuppressLint("CheckResult")
    private void bitmapBeauty(int mopi, int meiBai) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap srcBitmap = getOriginBitmap();
                if (srcBitmap == null) {
                    Log.w("MakeActivity", "bitmapBeauty skipped: origin bitmap is null");
                    emitter.onError(new NullPointerException("图片为空"));
                    return;
                }

                // 美白/磨皮都为0时，直接返回原图
                if (meiBai == 0 && mopi == 0) {
                    emitter.onNext(srcBitmap);
                    return;
                }

                // GPUImage gets the source itself when it is already mutable ARGB_8888, otherwise
                // a drawn copy of the same size.
                Bitmap workBitmap = toMutableArgb8888(srcBitmap);
                if (workBitmap == null) {
                    emitter.onError(new NullPointerException("转换位图失败"));
                    return;
                }

                // Smoothing is clamped to 0..1 and inverted, so a larger mopi gives a smaller blur
                // factor: mopi 30 gives p 0.3 and a factor of 0.7 × 16 = 11.2, mopi 0 gives 16 and
                // mopi 100 gives 0.
                float p = mopi / 100.0f;
                if(p<0f) p = 0f;
                if(p>1f) p = 1f;
                float value = 1 - p;
                value *= 16; // 磨皮滤镜参数，[0,16]
                // Whitening becomes a brightness offset capped at 0.7: meiBai 50 gives 0.35, and
                // meiBai 100 or anything larger gives 0.7.
                float mo = meiBai / 100.0f * 0.7f;
                if(mo<0f) mo = 0f;
                if(mo>0.7f) mo = 0.7f;

                GPUImage gpuImage = new GPUImage(mContext);
                gpuImage.setImage(workBitmap);
                // Within the group the bilateral blur runs first and brightness is applied to its
                // output.
                GPUImageFilterGroup group = new GPUImageFilterGroup();
                GPUImageBilateralBlurFilter blurFilter = new GPUImageBilateralBlurFilter();
                blurFilter.setDistanceNormalizationFactor(value);
                group.addFilter(blurFilter);
                GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter(mo);
                group.addFilter(brightnessFilter);
                gpuImage.setFilter(group);

                // When GPUImage returns no bitmap the unfiltered working copy is shown, so the
                // view still gets an image.
                Bitmap out = gpuImage.getBitmapWithFilterApplied();
                if (out != null) {
                    emitter.onNext(out);
                } else {
                    emitter.onNext(workBitmap);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // Filtered output is shown with isMoPiBitmap false, so the base stays untouched,
                // and showCanvas true sets hadMake.
                hideLoading();
                //设置图片
                showBitmap(bitmap, false, true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Reached when the base is null or the ARGB copy could not be made; the loading
                // dialog is closed before the toast.
                hideLoading();
                Log.e("MakeActivity", "bitmapBeauty error", throwable);
                ToastUtils.showShort("图片异常（建议更换图片）");
            }
        });
    }

    /**
     * Replaces curBitmap with a mutable ARGB_8888 copy, saves it through saveImageUrlToGallery,
     * and on success hands the saved path to doSave(String) for the second save and the print
     * layout download.
     */
    private void doSave() {
        Matrix imageMatrix = binding.ivMain.getImageViewMatrix(); //ImageView Matrix

        // copy always returns a new bitmap, so the saved bitmap is separate from the one the view
        // holds.
        Bitmap bitmap = Bitmap.createBitmap(curBitmap).copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bitmap);
        float[] f = new float[9];
        imageMatrix.getValues(f);

        Matrix3 m = new Matrix3(f);
        m = m.inverseMatrix();

        Matrix m2 = new Matrix();
        m2.setValues(m.getValues());

        hadMake = true;
        // Must be set before the save starts, because saveImageUrlToGallery reads curBitmap when
        // its io work runs.
        curBitmap = bitmap;
        saveImageUrlToGallery(mContext, new SaveCallback() {
            @Override
            public void onSuccess(String path) {
                ToastUtils.showShort("保存成功");
                doSave(path);
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    /**
     * Blocks on Glide's future, so it must run off the main thread; doSave(String) calls it from
     * its io subscriber.
     */
    private void downloadImage(String url) {
        try {
            Bitmap bitmap = Glide.with(MakeActivity.this)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();

            String saveName = "JPEG_down" + System.currentTimeMillis() + ".jpg";

            // The "dearxy" folder is created when missing, and nothing is saved if mkdirs fails.
            File appDir = new File(VtbFileUtil.getBaseFilePath(mContext, "dearxy"));
            boolean isExists = true;
            if (!appDir.exists()) {
                isExists = appDir.mkdirs();
            }
            if (isExists) {
                VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy"
                        , VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            }
        } catch (ExecutionException | InterruptedException e) {
            // Glide's get reports a failed load as ExecutionException; wrapping it unchecked lets
            // doSave(String)'s catch route it to the error consumer.
            e.printStackTrace();
            // The caller reports the failure instead of a saved print layout.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null until the first result or the test image has been shown through showBitmap with
     * isMoPiBitmap true.
     */
    private Bitmap getOriginBitmap() {
        return mCurOriginBitmap;
    }

    /**
     * Order of checks: nothing shown returns silently, test mode saves the test image, and a
     * missing server result blocks saving with a toast.
     */
    private void onSave() {
        if(this.curBitmap == null) return;
        if (isUsingLocalBeautyTestImage()) {
            saveBeautyTestImage();
            return;
        }
        if(this.curIdPhotoResult == null){
            ToastUtils.showShort("没有选择照片无法进行保存");
            return;
        }
        doSave();
    }

    /**
     * Builds the request on an io thread: fixed 300 dpi, the card's millimetre size, a 150 × 210
     * mm print sheet and the current colour, for example "#FFFFFF" sent as "FFFFFF".
     */
    @SuppressLint("CheckResult")
    private void requestImgBg(String path) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
                    @Override
                    public void subscribe(ObservableEmitter<IdPhotoParameter> emitter) throws Exception {
                        IdPhotoParameter parameter = new IdPhotoParameter();
                        String color = curColorBg.getColor().replace("#", "");
                        parameter.setBgColor(color);
                        parameter.setDpi(300);
                        parameter.setMmHeight(curCard.getH());
                        parameter.setMmWidth(curCard.getW());
                        parameter.setPrintMmHeight(210);
                        parameter.setPrintMmWidth(150);
                        parameter.setPrintBgColor(color);
                        // Adding the stored dress keeps it when only the background colour
                        // changes.
                        if (!TextUtils.isEmpty(hzType)) {
                            parameter.setDress(hzType);
                        }
                        String imgPath = path;
                        // When the file carries a rotation, a rotated copy is written to the
                        // app's rotate folder, one file that each request overwrites, and the
                        // compression below reads that copy.
                        int degree = BitmapUtil.readPictureDegree(imgPath);
                        if (degree != 0){
                            try {
                                Bitmap rotatedBitmap = BitmapUtil.rotateBitmap(degree, BitmapFactory.decodeFile(path));
                                imgPath = VtbFileUtil.saveImageToGalleryJPG(mContext, rotatedBitmap, "rotate"
                                        , "rotated.jpg", false);

                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onNext(null);
                            }
                        }
                        // The compressor reports through the listener, so the parameter or null is
                        // emitted from its callbacks rather than at the end of subscribe.
                        com.zs.easy.imgcompress.EasyImgCompress.withSinglePic(mContext, imgPath)
                                .maxPx(4000)
                                .maxSize(10240)
                                .setOnCompressSinglePicListener(new com.zs.easy.imgcompress.listener.ImageCompressListener() {
                                    @Override
                                    public void onStart() {
                                        VtbLogUtil.i("MakeActivity","onStart");
                                    }

                                    @Override
                                    public void onSuccess(File compressFile) {
                                        VtbLogUtil.i("zjz----------------------","111111111111111");
                                        // The buffer is sized to the whole compressed file and
                                        // filled by a single read; NO_WRAP keeps the base64 text
                                        // free of line breaks.
                                        byte[] buffer = new byte[(int) compressFile.length()];
                                        VtbLogUtil.i("zjz----------------------","22222222222222222");
                                        try {
                                            FileInputStream fis = new FileInputStream(compressFile);
                                            VtbLogUtil.i("zjz----------------------","3333333333333");
                                            fis.read(buffer);
                                            VtbLogUtil.i("zjz----------------------","44444444444");
                                            fis.close();
                                            VtbLogUtil.i("zjz----------------------","5555555555555555");
                                            String baseString = new String(android.util.Base64.encode(buffer, android.util.Base64.NO_WRAP));
                                            VtbLogUtil.i("zjz----------------------","666666666666666");
                                            parameter.setBase64(baseString);
                                            emitter.onNext(parameter);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            emitter.onNext(null);
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        emitter.onNext(null);
                                    }
                                }).start();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter idPhotoParameter) throws Exception {
                        hideLoading();
                        VtbLogUtil.i("zjz----------------------","77777777777");
                        if (idPhotoParameter != null) {
                            presenter.requestCardBg(idPhotoParameter);
                            VtbLogUtil.i("zjz----------------------","88888888888888888");
                        } else {
                            ToastUtils.showShort("图片异常（建议更换图片）");
                            VtbLogUtil.i("zjz----------------------","999999999999999999");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    /**
     * Set by doSave, by showBitmap when showCanvas is true, and after a dress request has been
     * handed to the presenter.
     */
    private boolean hadMake = false;

    /**
     * Same request as requestImgBg except that the dress is always the hz argument and hadMake is
     * set once the request is handed on; onStickerCheck stores the same value in hzType first.
     */
    private void requestImgHz(String path, String hz) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
                    @Override
                    public void subscribe(ObservableEmitter<IdPhotoParameter> emitter) throws Exception {
                        IdPhotoParameter parameter = new IdPhotoParameter();
                        String color = curColorBg.getColor().replace("#", "");
                        parameter.setBgColor(color);
                        parameter.setDpi(300);
                        parameter.setMmHeight(curCard.getH());
                        parameter.setMmWidth(curCard.getW());
                        parameter.setPrintMmHeight(210);
                        parameter.setPrintMmWidth(150);
                        parameter.setPrintBgColor(color);
                        parameter.setDress(hz);
                        String imgPath = path;
                        int degree = BitmapUtil.readPictureDegree(imgPath);
                        if (degree != 0){
                            try {
                                Bitmap rotatedBitmap = BitmapUtil.rotateBitmap(degree, BitmapFactory.decodeFile(path));
                                imgPath = VtbFileUtil.saveImageToGalleryJPG(mContext, rotatedBitmap, "rotate"
                                        , "rotated.jpg", false);

                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onNext(null);
                            }
                        }
                        com.zs.easy.imgcompress.EasyImgCompress.withSinglePic(mContext, imgPath)
                                .maxPx(4000)
                                .maxSize(10240)
                                .setOnCompressSinglePicListener(new com.zs.easy.imgcompress.listener.ImageCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File compressFile) {
                                        byte[] buffer = new byte[(int) compressFile.length()];
                                        try {
                                            FileInputStream fis = new FileInputStream(compressFile);
                                            fis.read(buffer);
                                            fis.close();
                                            String baseString = new String(android.util.Base64.encode(buffer, android.util.Base64.NO_WRAP));
                                            parameter.setBase64(baseString);
                                            emitter.onNext(parameter);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            emitter.onNext(null);
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        emitter.onNext(null);
                                    }
                                }).start();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter idPhotoParameter) throws Exception {
                        hideLoading();
                        if (idPhotoParameter != null) {
                            presenter.requestCardBg(idPhotoParameter);
                            hadMake = true;
                        } else {
                            ToastUtils.showShort("图片异常（建议更换图片）");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    /**
     * Writes curBitmap, the test image or its filtered version, to the gallery without any print
     * layout download.
     */
    private void saveBeautyTestImage() {
        saveImageUrlToGallery(mContext, new SaveCallback() {
            @Override
            public void onSuccess(String path) {
                ToastUtils.showShort("测试图已保存到相册");
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    /**
     * The work runs on the io thread. It reads curBitmap at that moment, not at call time. An
     * empty or missing returned path is reported as a failure.
     */
    private void saveImageUrlToGallery(Context context, SaveCallback callback) {
        // The empty string only triggers map on the io thread; its value is ignored.
        Observable.just("")
                .map(s -> {
                    //保存图片
                    return VtbFileUtil.saveImageToGalleryJPG(mContext, curBitmap, "dearxy"
                            , VTBTimeUtils.currentDateParserLong() + ".jpg", false);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Throwable {
                        // StringUtils.isEmpty treats both null and "" as a failed save.
                        if (!StringUtils.isEmpty(path)) {
                            callback.onSuccess(path);
                        } else {
                            callback.onFailure();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A null path from the save ends the stream here.
                        callback.onFailure();
                    }
                });
    }

    /**
     * Shows a bitmap and records it as curBitmap, and also as the filter base when isMoPiBitmap is
     * true; the zoom is posted so that getMinScale is read after the view has laid out the new
     * image, then animated over 500 ms.
     */
    private void showBitmap(Bitmap bitmap, boolean isMoPiBitmap, boolean showCanvas) {
        binding.ivMain.setImageBitmap(bitmap);
        binding.ivMain.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.ivMain.post(() -> {
            final float minZoom = binding.ivMain.getMinScale();
            binding.ivMain.setVisibility(View.VISIBLE);
            binding.ivMain.zoomTo(minZoom, 500f);
        });
        //原始：重置
        if (isMoPiBitmap) {
            mCurOriginBitmap = bitmap;
        }
        curBitmap = bitmap;

        if (showCanvas) {
            hadMake = true;
        }
    }

    /**
     * Returns null for null, the same bitmap when it is already mutable ARGB_8888, otherwise a new
     * same-size ARGB_8888 bitmap with the source drawn at the origin.
     */
    private Bitmap toMutableArgb8888(Bitmap src) {
        if (src == null) {
            return null;
        }
        if (src.getConfig() == Bitmap.Config.ARGB_8888 && src.isMutable()) {
            return src;
        }
        Bitmap mutableBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(mutableBitmap).drawBitmap(src, 0, 0, null);
        return mutableBitmap;
    }

    private boolean isUsingLocalBeautyTestImage() {
        return ENABLE_LOCAL_BEAUTY_TEST;
    }

    /**
     * Posted from initView, so it runs after the view is attached; the decoded image becomes the
     * filter base.
     */
    private void tryLoadLocalBeautyTestImage() {
        if (!isUsingLocalBeautyTestImage()) {
            return;
        }
        Bitmap localBitmap = BitmapFactory.decodeResource(getResources(), LOCAL_BEAUTY_TEST_IMAGE_RES);
        if (localBitmap == null) {
            ToastUtils.showShort("测试图加载失败");
            return;
        }
        showBitmap(localBitmap, true, false);
        ToastUtils.showShort("已加载本地测试图，可直接测试美颜磨皮");
    }

    @Override
    public void bindEvent() {
        // Routes every click from the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getCardBgSuccess(IdPhotoData result) {
        curIdPhotoResult = result;
        String url = result.getIdPhotoImage();
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig();
        Glide.with(mContext)
                .asBitmap()
                .apply(options)
                .load(url)
                .error(R.mipmap.moren)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A new result becomes both the shown bitmap and the filter base.
                        showBitmap(resource, true, false);
                        //初始值不是0,1 则重新计算图片
                        if(mopiPro==0&&meiBaiPro==1){

                        }else{
                            // Sliders set earlier are applied again: after a move to 40 and 20, a
                            // new colour result is filtered with 40 and 20 before the user touches
                            // anything.
                            bitmapBeauty(mopiPro, meiBaiPro);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        binding.include5.setRightText(getString(R.string.text_save));
        binding.include5.setRightIsImage(false);
        binding.include5.tvTitleRight.setVisibility(View.VISIBLE);
        createPresenter(new IdPhotoPresenter(this));
        curCard = (Card) getIntent().getSerializableExtra("makeCard");
        mPath = getIntent().getStringExtra("path");
        VtbLogUtil.i("MakeActivity","mPath:"+mPath.toString());
        binding.photoFrame.setTexts(curCard.getW() == 0 ? curCard.getwPx() + "px" : curCard.getW() + "mm",
                curCard.getW() == 0 ? curCard.getwPx() + "px" : curCard.getW() + "mm",
                curCard.getH() == 0 ? curCard.gethPx() + "px" : curCard.getH() + "mm",
                curCard.getH() == 0 ? curCard.gethPx() + "px" : curCard.getH() + "mm");
        //底部actions处理
        binding.bottomMake.setEvent(this);
        if (isUsingLocalBeautyTestImage()) {
            binding.ivMain.post(this::tryLoadLocalBeautyTestImage);
            return;
        }
        requestImgBg(mPath);
    }

    @Override
    public boolean onBgColorConfirm(ColorEntity color, int position) {
        if (isUsingLocalBeautyTestImage()) {
            ToastUtils.showShort("当前是本地测试图，仅验证美颜磨皮效果");
            return true;
        }
        this.curColorBg = color;
        requestImgBg(mPath);
        return true;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            onSave();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make);
    }

    @Override
    public void networkstateChange(boolean isNetAvailable) {

    }

    @Override
    public void onProgressChange(int mopi, int meibai) {
        mopiPro = mopi;
        meiBaiPro = meibai;
        bitmapBeauty(mopi, meibai);
    }

    public void onFuzFunClick() {
    }

    public void onGuangXiaoProgress(float light, float contrast) {

    }

    public void onFilterConfirm(MyFilter filter) {

    }

    public void onSizeConfirm(Card card) {

    }

    @Override
    public void onStickerCheck(String path, int pos) {
        if (isUsingLocalBeautyTestImage()) {
            ToastUtils.showShort("当前是本地测试图，仅验证美颜磨皮效果");
            return;
        }
        hzType = path;
        requestImgHz(mPath, path);
    }

    public void onStickerCheck(String path) {

    }

    @Override
    public void onStickerClear() {
        if (isUsingLocalBeautyTestImage()) {
            ToastUtils.showShort("当前是本地测试图，仅验证美颜磨皮效果");
            return;
        }
        hzType = null;
        requestImgBg(mPath);
    }

    /**
     * On an io thread, decodes the file saved by doSave, saves it again to "dearxy", then
     * downloads the print layout of curIdPhotoResult; a download failure reaches the error
     * consumer, which shows the failure toast and closes the dialog.
     */
    protected void doSave(String path) {

        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            if (path == null) return;
                            //保存到本地
                            VtbFileUtil.saveImageToGalleryJPG(mContext, BitmapFactory.decodeFile(path)
                                    , "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);

                            try {
                                downloadImage(curIdPhotoResult.getPrintLayoutImage());

                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }

                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        ToastUtils.showShort("保存成功到相册");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtils.showShort("证件照制作失败");
                        hideLoadingDialog();
                    }
                });
    }
}
