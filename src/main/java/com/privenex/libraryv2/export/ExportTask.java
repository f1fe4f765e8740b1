/*
 * Builds the final JPEG from an EditConfig. write takes the edited bitmap, or decodes the source
 * when there is none. It crops with the committed rotation and flips, applies the colour filter,
 * then uses BitmapBaker.compose to draw the preview drawing and the stickers through the inverted
 * view transform, rescaled from preview size to export size. Only after that is the result turned
 * and flipped, and compressed to the output path. An EditResult reports whether compression
 * succeeded.
 */
package com.privenex.libraryv2.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import com.privenex.libraryv2.core.EditorState;
import com.privenex.libraryv2.core.render.FilterRenderer;
import com.privenex.libraryv2.engine.render.BitmapBaker;
import com.privenex.libraryv2.model.EditConfig;
import com.privenex.libraryv2.model.EditResult;
import com.privenex.libraryv2.view.StickerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Writes the edit as a JPEG: the working bitmap cropped and coloured with the committed values,
 * the drawing layer and the stickers left on the layer drawn on, then turned and flipped. The
 * values come in the fields saveImage writes them to (brightness in hue, contrast in exposure,
 * saturation in gamma, tint in saturation, temperature in sizeLimit, filter in textureIndex,
 * smooth and whiten in translateX/Y; the preview size in beautyLevel and filterIndex).
 */
public class ExportTask {

    /**
     * Holds the application context, so the task does not keep a calling Activity reachable.
     */
    private final Context context;

    public ExportTask(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Nothing runs until subscription, and no scheduler is set here, so write runs on whatever
     * thread subscribes. Callers choose the thread.
     */
    public Single<EditResult> export(EditConfig config, EditorState state) {
        return Single.fromCallable(() -> write(config));
    }

    private EditResult write(EditConfig config) throws IOException {
        // An edited bitmap in the config wins; the source path or URI is decoded only when it is
        // absent. A null from either route stops the export with an IOException.
        Bitmap base = config.getEditedBitmap() != null ? config.getEditedBitmap() : decode(config);
        if (base == null) {
            throw new IOException("No image to export");
        }
        float rotation = config.getRotation();
        boolean flipH = config.isMirrored();
        boolean flipV = config.isFlipped();
        // The crop receives the rotation and flips, but the image it returns is still unturned;
        // the turn is applied at the end, after the overlays are drawn.
        Bitmap cropped = FilterRenderer.crop(base, config.getCropState(), rotation, flipH, flipV);
        Bitmap coloured = FilterRenderer.applyEffects(context, cropped, FilterRenderer.buildFilter(
                config.getHue(), config.getExposure(), config.getGamma(), config.getSaturation(), config.getSizeLimit(),
                config.getTextureIndex(), config.getTranslateX(), config.getTranslateY()));
        Bitmap out = coloured;
        List<StickerItem> stickers = config.getStickers() == null ? new ArrayList<>() : config.getStickers();
        // Composing happens only when there is a view transform and something to draw, either a
        // preview drawing layer or at least one sticker. Otherwise the coloured image goes
        // straight to the turn step.
        if (config.getTransform() != null && (config.getPreviewBitmap() != null || !stickers.isEmpty())) {
            // view -> shown bitmap (the turn included) -> unturned pixels at export size
            Matrix viewToBitmap = new Matrix();
            config.getTransform().invert(viewToBitmap);
            // The preview size is used only when both values are positive. For example, a preview
            // of 500x400 and a crop of 2000x1600 scale the matrix by 4 and 4, so a sticker at
            // preview pixel (100,50) lands at (400,200).
            if (config.getBeautyLevel() > 0 && config.getFilterIndex() > 0) {
                viewToBitmap.postScale((float) cropped.getWidth() / config.getBeautyLevel(),
                        (float) cropped.getHeight() / config.getFilterIndex());
            }
            out = BitmapBaker.compose(coloured, viewToBitmap, config.getPreviewBitmap(), stickers);
        }
        // The overlays were drawn in unturned pixel space, so turning now moves them together with
        // the photo.
        out = FilterRenderer.transformed(out, rotation, flipH, flipV);
        String path = config.getOutputPath();
        File file = new File(path);
        // Missing parent directories are created so that FileOutputStream can open the path;
        // mkdirs does nothing when they already exist.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            // A false from compress yields a failed result with the same path. The stream is still
            // closed by the try-with-resources.
            if (!out.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                return EditResult.create(false, path);
            }
        }
        return EditResult.create(true, path);
    }

    /**
     * The source path takes precedence over the URI, and null is returned when neither is set. The
     * caller turns that null into its IOException.
     */
    private Bitmap decode(EditConfig config) throws IOException {
        if (!TextUtils.isEmpty(config.getSourcePath())) {
            return BitmapFactory.decodeFile(config.getSourcePath());
        }
        Uri uri = config.getSourceUri();
        if (uri == null) {
            return null;
        }
        // The stream from the content resolver is closed by try-with-resources once decoding
        // finishes.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
