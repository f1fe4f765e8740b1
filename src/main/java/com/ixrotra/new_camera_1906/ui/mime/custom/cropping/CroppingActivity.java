/*
 * Crops an image file to a user-drawn rectangle and saves the result as a JPEG in the gallery.
 * initView reads the path and the label extras and decodes the bitmap; onShow then displays it
 * fitted to the screen, builds one TextView per entry of the static ratio list with the first one
 * highlighted, and after layout sets the crop box to the bitmap's on-screen bounds. Tapping a
 * ratio moves the highlight and refits the crop box. Submit runs a fixed chain of storage
 * permission, confirm dialog, ActionInterceptor and applyCropImage, whose AsyncTask maps the box
 * into bitmap pixels off the UI thread and saves on the UI thread.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom.cropping;

import android.Manifest;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cmyxji.zs.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.new_camera_1906.databinding.ActivityCroppingBinding;
import com.ixrotra.new_camera_1906.utils.Matrix3;
import com.ixrotra.new_camera_1906.utils.VTBStringUtils;
import com.ixrotra.new_camera_1906.utils.VTBTimeUtils;
import com.ixrotra.new_camera_1906.utils.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class CroppingActivity extends WrapperBaseActivity<ActivityCroppingBinding, BasePresenter> {

    /**
     * Static, so it is filled once per process and shared by every instance; list order sets the
     * button order and makes "none" the default selection.
     */
    private static List<CropRatio> dataList = new ArrayList<>();

    static {
        dataList.add(new CropRatio("none", -1f));
        // Each ratio is width divided by height, e.g. "2:3" gives 0.667 and "3:1" gives 3.0.
        dataList.add(new CropRatio("1:1", 1f));
        dataList.add(new CropRatio("1:2", 1 / 2f));
        dataList.add(new CropRatio("1:3", 1 / 3f));
        dataList.add(new CropRatio("2:3", 2 / 3f));
        dataList.add(new CropRatio("3:4", 3 / 4f));
        dataList.add(new CropRatio("2:1", 2 / 1f));
        dataList.add(new CropRatio("3:1", 3 / 1f));
        dataList.add(new CropRatio("3:2", 3 / 2f));
        dataList.add(new CropRatio("4:3", 4 / 3f));
    }

    /**
     * Must be set before any ratio tap, since the click listener recolors it first; onShow sets it
     * before the views can be tapped.
     */
    public TextView selctedTextView;

    private List<TextView> textViewList = new ArrayList<>();

    public static int SELECTED_COLOR = Color.BLUE;

    public static int UNSELECTED_COLOR = Color.BLACK;

    /**
     * One listener serves every ratio view and reads that view's CropRatio from its tag.
     */
    private RatioClickListener mCropRationClick = new RatioClickListener();

    private String mPath; // 图片路径
    private Bitmap mBitmap; // 图片


    public void applyCropImage() {
        // A new task is created for each save because an AsyncTask instance can execute only once.
        SaveCroppedImageTask task = new SaveCroppedImageTask();
        // mBitmap is null when decoding failed; doInBackground turns that into a null result.
        task.execute(mBitmap); // 执行裁切任务
    }

    private final class SaveCroppedImageTask extends AsyncTask<Bitmap, Void, Bitmap> {

        /**
         * This runs on the UI thread. A null result is reported as a failure without saving, and
         * the screen closes only when the save returned a non-empty path.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            hideLoadingDialog();
            if (result == null) {
                ToastUtils.showToastOnUiThread(mContext, "保存失败");
                return;
            }
            //保存到本地
            String path = VtbFileUtil.saveImageToGalleryJPG(mContext, result, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            if (!StringUtils.isEmpty(path)) {
                ToastUtils.showToastOnUiThread(mContext, "保存成功");
                finish();
            }
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmap) {
            // The image could not be decoded, so there is nothing to cut.
            if (bitmap[0] == null) {
                return null;
            }
            // The crop box is in view coordinates, while the image matrix maps bitmap pixels to
            // view coordinates, so its inverse maps the box back onto the bitmap.
            RectF r = binding.cropPanel.getCropRect();
            Matrix imgMatrix = binding.mainImage.getImageViewMatrix();
            // Matrix.getValues fills the nine values row by row.
            float[] values = new float[9];
            imgMatrix.getValues(values);
            Matrix3 m3 = new Matrix3(values);
            Matrix3 smm = m3.inverseMatrix();
            Matrix m = new Matrix();
            m.setValues(smm.getValues());
            // Example: with scale 0.5 and x-translation 100, a box edge at view x 150 maps to
            // bitmap x (150 - 100) / 0.5 = 100.
            m.mapRect(r);
            // The int casts truncate toward zero, e.g. a left edge of 100.7 cuts from pixel 100.
            return Bitmap.createBitmap(bitmap[0], (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
        }

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            hideLoadingDialog();
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideLoadingDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cropping);
    }

    @Override
    public void initView() {
        binding.include.setTitleText("调整大小");
        // Without extras both values default to 1 and the label reads "1:1"; with 3 and 4 it reads
        // "3:4".
        int width = getIntent().getIntExtra("width", 1);
        int height = getIntent().getIntExtra("height", 1);
        String px = getIntent().getStringExtra("px");
        mPath = getIntent().getStringExtra("path");
        binding.tvName.setText(width + ":" + height);
        binding.tvSize.setText(px);
        // When decoding fails, onShow is skipped, so no ratio buttons or crop box appear and a
        // later save reports failure.
        mBitmap = BitmapFactory.decodeFile(mPath);
        if (mBitmap != null) {
            onShow(width, height);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_submit:
                // Cropping starts only after permission is granted, the dialog is confirmed and
                // the interceptor proceeds, in that order.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限，用于保存裁剪后的图片。", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOK) {
                        if (isOK) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    com.viterbi.basecore.ActionInterceptor.getInstance().intercept(CroppingActivity.this, new com.viterbi.basecore.ActionInterceptor.OnProceedListener() {
                                        @Override
                                        public void onProceed() {
                                            applyCropImage();
                                        }
                                    });
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    private class RatioClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final TextView tv = (TextView) v;
            // Clears the old highlight before the reference moves to the tapped view.
            selctedTextView.setTextColor(UNSELECTED_COLOR);
            CropRatio cr = (CropRatio) v.getTag();
            selctedTextView = tv;
            tv.setTextColor(SELECTED_COLOR);
            // Refits the crop box inside the displayed bitmap's rectangle using the tapped entry's
            // ratio.
            binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(), cr.getRatio());
        }
    }

    public void onShow(int width, int height) {
        binding.mainImage.setImageBitmap(mBitmap);
        for (CropRatio cropRatio : dataList) {
            TextView ratioView = new TextView(mContext);
            ratioView.setText(cropRatio.getName());
            ratioView.setTag(cropRatio);
            ratioView.setTextColor(UNSELECTED_COLOR);
            // Padding values are raw pixels, not dp.
            ratioView.setPadding(30, 24, 30, 24);
            ratioView.setOnClickListener(mCropRationClick);
            binding.llRatio.addView(ratioView);
            textViewList.add(ratioView);
        }
        // The first entry, "none", starts highlighted, but the initial box comes from the bitmap
        // bounds set in the posted runnable, not from a ratio.
        selctedTextView = textViewList.get(0);
        selctedTextView.setTextColor(SELECTED_COLOR);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);
        // Posting defers the call until the view has been laid out, so getBitmapRect reflects the
        // fit-to-screen placement.
        binding.mainImage.post(new Runnable() {

            @Override
            public void run() {
                RectF cropRect = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(cropRect);
            }
        });
    }

    public static class CropRatio {
        private String name;
        /**
         * Boxed Float, handed on unchanged to setRatioCropRect by the click listener.
         */
        private Float ratio;


        public CropRatio(String name, Float ratio) {
            this.name = name;
            this.ratio = ratio;
        }

        public String getName() {
            return name;
        }

        public Float getRatio() {
            return ratio;
        }
    }
}
