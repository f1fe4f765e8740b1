/*
 * Turns a WatermarkModel into a view or a bitmap. createWatermarkView inflates the template chosen
 * by the model's style, and bindModel fills it: each text view is shown or hidden depending on
 * whether its text is empty, the logo is decoded from a file path, and optional fields become
 * extra rows in llExtraInfo. renderToBitmap builds that view, lays it out at its natural size and
 * draws it at twice that size. A template may lack any of the looked-up ids, so every helper
 * checks for null views.
 */
package com.privenex.libraryv2.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privenex.libraryv2.R;

import java.util.List;

public final class WatermarkRenderer {

    /**
     * A null bitmap, from an empty path or a file BitmapFactory cannot decode, hides iv. llLogo is
     * emptied and made visible either way, and holds one inflated logo image only when decoding
     * worked.
     */
    private static void setLogo(ImageView iv, LinearLayout ll, String logoPath) {
        Bitmap bitmap = TextUtils.isEmpty(logoPath) ? null : BitmapFactory.decodeFile(logoPath);
        if (iv != null) {
            if (bitmap == null) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                iv.setImageBitmap(bitmap);
            }
        }
        if (ll != null) {
            ll.removeAllViews();
            if (bitmap != null) {
                ImageView imageView = (ImageView) LayoutInflater.from(ll.getContext())
                        .inflate(R.layout.il_item_watermark_logo, ll, false);
                imageView.setImageBitmap(bitmap);
                ll.addView(imageView);
            }
            ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entries that are null or have an empty value are skipped; an empty name falls back to the
     * label "自定义".
     */
    private static void addCustomItems(LinearLayout ll, List<CustomWaterBean> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (CustomWaterBean bean : items) {
            if (bean == null || TextUtils.isEmpty(bean.getValue())) {
                continue;
            }
            String name = TextUtils.isEmpty(bean.getName()) ? "自定义" : bean.getName();
            addExtraItem(ll, name, bean.getValue());
        }
    }

    /**
     * Each row is one inflated TextView reading label, a full-width colon, then value, e.g.
     * "备注：hello"; an empty value adds nothing.
     */
    private static void addExtraItem(LinearLayout ll, String label, String value) {
        if (ll == null || TextUtils.isEmpty(value)) {
            return;
        }
        TextView textView = (TextView) LayoutInflater.from(ll.getContext())
                .inflate(R.layout.il_item_watermark_extra, ll, false);
        textView.setText(label + "：" + value);
        ll.addView(textView);
    }

    private static void bindModel(View root, WatermarkModel model) {
        TextView tvTitle = root.findViewById(R.id.tvTitle);
        TextView tvTime = root.findViewById(R.id.tvTime);
        TextView tvDate = root.findViewById(R.id.tvDate);
        TextView tvWeekWeather = root.findViewById(R.id.tvWeekWeather);
        TextView tvLocation = root.findViewById(R.id.tvLocation);
        LinearLayout llExtraInfo = root.findViewById(R.id.llExtraInfo);
        ImageView imgLogo = root.findViewById(R.id.iconLogo);
        LinearLayout llLogo = root.findViewById(R.id.llLogo);

        setTextOrHide(tvTitle, model.getTitle());
        setTextOrHide(tvTime, model.getTime());
        setTextOrHide(tvDate, model.getDate());
        setTextOrHide(tvWeekWeather, WeatherTextFormatter.formatWeekWeather(model.getDate(), model.getWeather()));
        setTextOrHide(tvLocation, model.getLocation());
        setLogo(imgLogo, llLogo, model.getLogoPath());

        // Rows are rebuilt from scratch in a fixed order: nickname, count, longitude then
        // latitude, altitude, note, then custom items. Count shows only above zero, so 0 is
        // omitted while 3 gives a row; coordinates show only as a pair; altitude gets a " m"
        // suffix.
        if (llExtraInfo != null) {
            llExtraInfo.removeAllViews();
            addExtraItem(llExtraInfo, "昵称", model.getNickname());
            if (model.getCount() != null && model.getCount() > 0) {
                addExtraItem(llExtraInfo, "计数", String.valueOf(model.getCount()));
            }
            if (model.getLatitude() != null && model.getLongitude() != null) {
                addExtraItem(llExtraInfo, "经度", String.valueOf(model.getLongitude()));
                addExtraItem(llExtraInfo, "纬度", String.valueOf(model.getLatitude()));
            }
            if (!TextUtils.isEmpty(model.getAltitude())) {
                addExtraItem(llExtraInfo, "海拔", model.getAltitude() + " m");
            }
            addExtraItem(llExtraInfo, "备注", model.getNote());
            addCustomItems(llExtraInfo, model.getCustomItems());
            // The container is hidden when no row was added, e.g. for a model with only title and
            // time set.
            llExtraInfo.setVisibility(llExtraInfo.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private static void setTextOrHide(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Only 2, 3 and 4 map to their own layouts; 1 and any other value, such as 0 or 7, use
     * template 1.
     */
    private static int getTemplateLayout(int templateStyle) {
        switch (templateStyle) {
            case 2:
                return R.layout.il_watermark_template_2;
            case 3:
                return R.layout.il_watermark_template_3;
            case 4:
                return R.layout.il_watermark_template_4;
            case 1:
            default:
                return R.layout.il_watermark_template_1;
        }
    }

    /**
     * 将水印视图渲染为 Bitmap，输出图按 2 倍缩放绘制。
     */
    public static Bitmap renderToBitmap(@NonNull Context context, @NonNull WatermarkModel model) {
        View root = createWatermarkView(context, model);
        // UNSPECIFIED lets the view take its content size in both directions, so the same spec
        // serves for height too.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        root.measure(widthSpec, widthSpec);
        // Clamped to at least 1 because Bitmap.createBitmap rejects a zero width or height.
        int width = Math.max(root.getMeasuredWidth(), 1);
        int height = Math.max(root.getMeasuredHeight(), 1);
        root.layout(0, 0, width, height);
        float densityScale = 2f;
        // At the 2x scale, a view measured 150 by 40 yields a 300 by 80 bitmap, and canvas.scale
        // makes the view draw across all of it.
        int outputWidth = Math.max(1, Math.round(width * densityScale));
        int outputHeight = Math.max(1, Math.round(height * densityScale));
        Bitmap bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(densityScale, densityScale);
        root.draw(canvas);
        // Detaches the bitmap from the canvas before the bitmap is returned.
        canvas.setBitmap(null);
        return bitmap;
    }

    public static View createWatermarkView(@NonNull Context context, @NonNull WatermarkModel model) {
        View root = LayoutInflater.from(context).inflate(getTemplateLayout(model.getTemplateStyle()), null, false);
        bindModel(root, model);
        return root;
    }
}
