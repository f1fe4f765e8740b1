/*
 * The setters only store values; nothing is drawn until refresh, which takes getPreview, turns it
 * on the CPU and gives it to the GPUImageView with a filter built from the stored values.
 * renderBitmap makes the export from the same values, and getViewMatrix and getDisplayRect let
 * overlays map preview pixels to the view. The crop is mapped back to bitmap pixels through the
 * inverse of transformMatrix, so crop, preview and matrices must all use the same rotation and
 * flips.
 */
package com.privenex.libraryv2.core.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.privenex.libraryv2.filter.preset.FilterRegistry;
import com.privenex.libraryv2.model.CropState;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The editor's render pipeline. The working bitmap is cropped (android.graphics), coloured by the
 * adjust values, the preset filter and the beauty values (GPUImage, only when one of them is not
 * neutral) and shown turned and flipped, fitted into the preview view. Rotation and flips stay
 * parametric: renderBitmap crops and colours but does not turn. Also used without a view, for
 * the filter thumbnails.
 */
public class FilterRenderer {

    /**
     * Longest side kept by processSource; larger sources are scaled down to it.
     */
    private static final int MAX_SIDE = 4096;

    /**
     * Null before attachView and after release; refresh then does nothing and the view matrix is
     * null.
     */
    @Nullable
    private GPUImageView view;
    private Bitmap sourceBitmap;
    private Bitmap currentBitmap;
    /**
     * These defaults are the neutral values that buildFilter tests for: brightness 0, contrast 1,
     * saturation 1, tint 0 and temperature 5000. Changing one here without the matching check
     * would add a filter to every render.
     */
    private float brightness;
    private float contrast = 1f;
    private float saturation = 1f;
    private float tint;
    private float temperature = 5000f;
    private int filterIndex;
    private float smooth;
    private float whiten;
    private float rotation;
    private boolean flipH;
    private boolean flipV;
    private CropState cropState = CropState.create();
    /**
     * While set, the preview shows the working bitmap uncropped so the crop can be edited over all
     * of it; renderBitmap still crops.
     */
    private boolean hideCrop;
    private boolean showOriginal;

    public void attachView(GPUImageView view) {
        this.view = view;
        // CENTER_INSIDE asks the view to show the whole image within its bounds, with its aspect
        // kept.
        view.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
    }

    /** An ARGB_8888 copy no larger than MAX_SIDE on either side. */
    public Bitmap processSource(Bitmap bitmap) {
        // The scale only shrinks: 6000×4000 gives 4096/6000 ≈ 0.683, so the copy is 4096×2731,
        // while a 3000×2000 source keeps its size.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // max(1, …) keeps a very thin bitmap from rounding to a zero side, which createBitmap
        // rejects.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public void setAdjustments(float brightness, float contrast, float saturation, float tint, float temperature) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.tint = tint;
        this.temperature = temperature;
    }

    public void setFilter(int index) {
        filterIndex = index;
    }

    public void setBeauty(float smooth, float whiten) {
        this.smooth = smooth;
        this.whiten = whiten;
    }

    public void setTransform(float rotationDeg, boolean flipH, boolean flipV) {
        this.rotation = rotationDeg;
        this.flipH = flipH;
        this.flipV = flipV;
    }

    /** The crop, normalized to the displayed image; hidden on screen while it is being edited. */
    public void applyCrop(CropState state, boolean hideCropForUI) {
        cropState = state == null ? CropState.create() : state.copy();
        hideCrop = hideCropForUI;
    }

    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
    }

    /** Shows the current state in the attached view. */
    public void refresh() {
        Bitmap preview = getPreview();
        if (view == null || preview == null) {
            return;
        }
        // transformed builds a new turned bitmap on every refresh, unless there is no turn or
        // flip, in which case the preview itself is passed.
        view.setImage(transformed(preview, rotation, flipH, flipV));
        GPUImageFilter group = showOriginal ? null : buildFilter(brightness, contrast, saturation, tint, temperature, filterIndex, smooth, whiten);
        // A plain GPUImageFilter passes pixels through unchanged and replaces whatever filter was
        // set before; showOriginal uses it to skip all colour work.
        view.setFilter(group == null ? new GPUImageFilter() : group);
    }

    /** The bitmap on screen before it is turned: the working bitmap, cropped unless hidden. */
    public Bitmap getPreview() {
        if (showOriginal) {
            return sourceBitmap;
        }
        if (currentBitmap == null || hideCrop) {
            return currentBitmap;
        }
        return crop(currentBitmap, cropState, rotation, flipH, flipV);
    }

    /** Pixels of getPreview() to view coordinates, turn and fit included; null before layout. */
    @Nullable
    public Matrix getViewMatrix() {
        return viewMatrixOf(getPreview());
    }

    @Nullable
    private Matrix viewMatrixOf(@Nullable Bitmap preview) {
        if (view == null || preview == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // Turn first, then fit the turned bounds into the view. A 400×300 preview turned 90 is
        // 300×400; in a 600×600 view the fit scale is min(2, 1.5) = 1.5, giving 450×600 offset by
        // 75 on x.
        Matrix matrix = transformMatrix(preview.getWidth(), preview.getHeight(), rotation, flipH, flipV);
        RectF turned = new RectF(0, 0, preview.getWidth(), preview.getHeight());
        matrix.mapRect(turned);
        matrix.postConcat(fitMatrix(view.getWidth(), view.getHeight(), turned.width(), turned.height()));
        return matrix;
    }

    public RectF getDisplayRect() {
        Bitmap preview = getPreview();
        Matrix matrix = viewMatrixOf(preview);
        if (matrix == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, preview.getWidth(), preview.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** The working bitmap with the crop and the colour work, at full size. */
    @Nullable
    public Bitmap renderBitmap(Context context) {
        if (currentBitmap == null) {
            return null;
        }
        // Cropped with the same rotation and flips as the preview, so the exported area matches
        // the previewed one.
        Bitmap cropped = crop(currentBitmap, cropState, rotation, flipH, flipV);
        // With no crop and every value neutral, the result is the currentBitmap object itself, so
        // recycling it would recycle the working bitmap.
        return applyEffects(context, cropped,
                buildFilter(brightness, contrast, saturation, tint, temperature, filterIndex, smooth, whiten));
    }

    /** What the preview shows; its size goes with the view matrix. */
    public Bitmap captureBitmap(Context context) {
        // Returns the preview object itself, neither turned nor coloured.
        return getPreview();
    }

    public void release() {
        // Only references are dropped; no bitmap is recycled here.
        view = null;
        sourceBitmap = null;
        currentBitmap = null;
    }

    /** Bitmap pixels to the turned and flipped image, whose bounds start at (0, 0). */
    public static Matrix transformMatrix(int width, int height, float rotation, boolean flipH, boolean flipV) {
        Matrix matrix = new Matrix();
        // Flips come first, about the centre, then the turn, so flipping then turning 90 gives a
        // different image from turning then flipping.
        matrix.postScale(flipH ? -1f : 1f, flipV ? -1f : 1f, width / 2f, height / 2f);
        matrix.postRotate(rotation, width / 2f, height / 2f);
        RectF bounds = new RectF(0, 0, width, height);
        matrix.mapRect(bounds);
        // Shifts the turned bounds back to the origin. 400×300 turned 90 about (200, 150) spans x
        // 50..350 and y −50..350, so it moves by (−50, 50) and ends up 300×400 at (0, 0).
        matrix.postTranslate(-bounds.left, -bounds.top);
        return matrix;
    }

    /** Uniform scale and centring of a bitmap into a view. */
    public static Matrix fitMatrix(float viewW, float viewH, float bitmapW, float bitmapH) {
        Matrix matrix = new Matrix();
        if (viewW <= 0 || viewH <= 0 || bitmapW <= 0 || bitmapH <= 0) {
            return matrix;
        }
        float scale = Math.min(viewW / bitmapW, viewH / bitmapH);
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewW - bitmapW * scale) / 2f, (viewH - bitmapH * scale) / 2f);
        return matrix;
    }

    public static Bitmap transformed(Bitmap bitmap, float rotation, boolean flipH, boolean flipV) {
        // The modulo covers 0, 360 and −360; in those cases, with no flips, the same object comes
        // back.
        if (rotation % 360f == 0f && !flipH && !flipV) {
            return bitmap;
        }
        Matrix matrix = transformMatrix(bitmap.getWidth(), bitmap.getHeight(), rotation, flipH, flipV);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        // Angles that are not multiples of 90 give larger bounds, and the corners outside the
        // image stay transparent.
        Bitmap out = Bitmap.createBitmap(Math.round(bounds.width()), Math.round(bounds.height()), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, null);
        return out;
    }

    /**
     * The part of the bitmap that a crop normalized to the turned image covers. An empty crop
     * keeps the whole bitmap.
     */
    public static Bitmap crop(Bitmap bitmap, CropState state, float rotation, boolean flipH, boolean flipV) {
        if (state == null || state.isEmpty()) {
            return bitmap;
        }
        Matrix toTurned = transformMatrix(bitmap.getWidth(), bitmap.getHeight(), rotation, flipH, flipV);
        RectF turned = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        toTurned.mapRect(turned);
        RectF area = new RectF(state.rect.left * turned.width(), state.rect.top * turned.height(),
                state.rect.right * turned.width(), state.rect.bottom * turned.height());
        Matrix back = new Matrix();
        toTurned.invert(back);
        // Mapping back through the inverse gives the area in bitmap pixels. For 400×300 turned 90,
        // the left half of the turned image, (0, 0, 0.5, 1), is rows 150 to 300 of the bitmap: its
        // bottom half.
        back.mapRect(area);
        // Rounded and clamped to the bitmap, so a crop slightly outside the image cannot make
        // createBitmap throw.
        Rect pixels = new Rect(Math.max(0, Math.round(area.left)), Math.max(0, Math.round(area.top)),
                Math.min(bitmap.getWidth(), Math.round(area.right)), Math.min(bitmap.getHeight(), Math.round(area.bottom)));
        // An empty area, or one covering the whole bitmap, returns the input object itself.
        if (pixels.width() <= 0 || pixels.height() <= 0
                || (pixels.width() == bitmap.getWidth() && pixels.height() == bitmap.getHeight())) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, pixels.left, pixels.top, pixels.width(), pixels.height());
    }

    /** The colour work as one GPUImage filter, or null when every value is neutral. */
    @Nullable
    public static GPUImageFilter buildFilter(float brightness, float contrast, float saturation, float tint,
                                             float temperature, int filterIndex, float smooth, float whiten) {
        List<GPUImageFilter> filters = new ArrayList<>();
        // Each adjustment joins only when it differs from its neutral value, in a fixed order:
        // brightness, contrast, saturation, white balance, preset, smoothing, whitening.
        if (brightness != 0f) {
            filters.add(new GPUImageBrightnessFilter(brightness));
        }
        if (contrast != 1f) {
            filters.add(new GPUImageContrastFilter(contrast));
        }
        if (saturation != 1f) {
            filters.add(new GPUImageSaturationFilter(saturation));
        }
        // Tint and temperature share one white-balance filter, so either one away from neutral
        // brings in both.
        if (tint != 0f || temperature != 5000f) {
            filters.add(new GPUImageWhiteBalanceFilter(temperature, tint));
        }
        GPUImageFilter preset = FilterRegistry.get(filterIndex).createFilter();
        if (preset != null) {
            filters.add(preset);
        }
        if (smooth > 0f) {
            GPUImageBilateralBlurFilter blur = new GPUImageBilateralBlurFilter();
            // smooth is capped at 1, so the factor runs from just under 16 down to 0; smooth 0.25
            // gives 0.75 × 16 = 12.
            blur.setDistanceNormalizationFactor((1f - Math.min(smooth, 1f)) * 16f);
            filters.add(blur);
        }
        if (whiten > 0f) {
            // Whitening is extra brightness of at most 0.3, added on top of the brightness filter
            // above: whiten 0.5 adds 0.15.
            filters.add(new GPUImageBrightnessFilter(Math.min(whiten, 1f) * 0.3f));
        }
        if (filters.isEmpty()) {
            return null;
        }
        return filters.size() == 1 ? filters.get(0) : new GPUImageFilterGroup(filters);
    }

    /** The bitmap through the filter on the GPU; the bitmap itself when there is no filter. */
    public static Bitmap applyEffects(Context context, Bitmap bitmap, @Nullable GPUImageFilter filter) {
        if (filter == null) {
            return bitmap;
        }
        // A new GPUImage is made per call and needs only the context, not the attached view, which
        // lets thumbnails render without one.
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied(bitmap);
    }
}
