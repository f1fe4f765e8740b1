/*
 * Carries the settings of one image-editing session between components inside an Intent.
 * fromIntent takes a serialized EditConfig from the "edit_image_v2_config" extra and fills a
 * still-empty source, output, URI and mode from separate extras. writeToIntent writes the object
 * and those same separate extras, so either side can read what the other wrote. Bitmaps, stickers
 * and the matrix are transient and come back null after serialization, while readObject restores
 * defaults for mode, tools, theme and crop. The has* predicates compare values against their
 * neutral defaults and feed isEdited.
 */
package com.privenex.libraryv2.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import com.privenex.libraryv2.view.StickerItem;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EditConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sourcePath;
    /**
     * Stored as a String because android.net.Uri is not Serializable; getSourceUri parses it back.
     */
    private String sourceUri;
    private String outputPathValue;
    private String text;
    private boolean mirrored;
    private transient List<StickerItem> stickers;
    private transient Bitmap previewBitmap;
    private transient Bitmap editedBitmap;
    private EditMode editMode = EditMode.PORTRAIT;
    private boolean showPreview = true;
    /**
     * LinkedHashSet keeps the enum declaration order from EnumSet.allOf, so every tool is enabled
     * by default, in that order.
     */
    private Set<EditTool> enabledTools = new LinkedHashSet<>(EnumSet.allOf(EditTool.class));
    private EditTheme theme = EditTheme.DARK_IMMERSIVE;

    private float brightness;
    private float contrast;
    private float saturation;
    private float hue;
    private int filterIndex;
    private int textureIndex;
    private float vignette;
    private float sharpness;
    /**
     * 5000 is also the neutral value hasAdjustments compares against.
     */
    private float sizeLimit = 5000.0f;

    private float translateX;
    private float translateY;

    private float exposure = 1.0f;
    private float gamma = 1.0f;
    private CropState cropState = CropState.create();
    private int beautyLevel;
    private int rotation;
    private boolean flipped;
    private transient Matrix transformMatrix;
    private int requestCode = -1;

    public static EditConfig fromIntent(Intent data) {
        if (data == null) {
            return new EditConfig();
        }
        // A missing extra, or one of another type, falls back to a fresh default config.
        Serializable value = data.getSerializableExtra("edit_image_v2_config");
        EditConfig config = value instanceof EditConfig ? (EditConfig) value : new EditConfig();
        if (TextUtils.isEmpty(config.getSourcePath())) {
            config.setSourcePath(data.getStringExtra("file_path"));
        }
        if (TextUtils.isEmpty(config.getOutputPath())) {
            config.setOutputPath(data.getStringExtra("extra_output"));
        }
        // getSourceUri returns null for an empty string too, so an empty stored URI is also
        // replaced; EXTRA_STREAM wins over the Intent's data URI.
        if (config.getSourceUri() == null) {
            Uri input = data.getParcelableExtra(Intent.EXTRA_STREAM);
            config.setSourceUri(input == null ? data.getData() : input);
        }
        // "EXTRA_EDIT_MODE" takes priority over "edit_mode". If neither is present the config
        // keeps its own mode, and an unknown number maps to PORTRAIT through fromValue.
        if (data.hasExtra("EXTRA_EDIT_MODE")) {
            config.setEditMode(EditMode.fromValue(
                    data.getIntExtra("EXTRA_EDIT_MODE", 1)));
        } else if (data.hasExtra("edit_mode")) {
            config.setEditMode(EditMode.fromValue(
                    data.getIntExtra("edit_mode", 1)));
        }
        return config;
    }

    public static Builder builder() {
        return new Builder();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Null or empty values read from the stream are replaced by the same defaults the field
        // initializers give, so callers never see a null mode, theme or crop state after
        // deserialization.
        if (editMode == null) {
            editMode = EditMode.PORTRAIT;
        }
        if (enabledTools == null || enabledTools.isEmpty()) {
            enabledTools = new LinkedHashSet<>(EnumSet.allOf(EditTool.class));
        }
        if (theme == null) {
            theme = EditTheme.DARK_IMMERSIVE;
        }
        if (cropState == null) {
            cropState = CropState.create();
        }
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getRotation() {
        return rotation;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEditMode(EditMode editMode) {
        // Null maps to PORTRAIT, which keeps editMode non-null for the getValue call in
        // writeToIntent.
        this.editMode = editMode == null ? EditMode.PORTRAIT : editMode;
    }

    public void setEditedBitmap(Bitmap editedBitmap) {
        this.editedBitmap = editedBitmap;
    }

    public Intent writeToIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The whole object goes in one extra, and the source path, output path and mode are
        // duplicated under the plain keys that fromIntent falls back on; both mode keys receive
        // the same value.
        intent.putExtra("edit_image_v2_config", this);
        if (!TextUtils.isEmpty(sourcePath)) {
            intent.putExtra("file_path", sourcePath);
        }
        if (!TextUtils.isEmpty(outputPathValue)) {
            intent.putExtra("extra_output", outputPathValue);
        }
        int mode = getEditMode().getValue();
        intent.putExtra("EXTRA_EDIT_MODE", mode);
        intent.putExtra("edit_mode", mode);
        if (getSourceUri() != null) {
            // Set only when a URI exists, so any data URI already on the Intent is otherwise kept.
            intent.setData(getSourceUri());
        }
        return intent;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTextureIndex(int textureIndex) {
        this.textureIndex = textureIndex;
    }

    public int getTextureIndex() {
        return textureIndex;
    }

    public float getExposure() {
        return exposure;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public float getHue() {
        return hue;
    }

    public float getSizeLimit() {
        return sizeLimit;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public boolean hasAdjustments() {
        // Each value is compared to its neutral default with a 0.0001 tolerance to absorb float
        // noise: exposure 1.00005 differs by 0.00005 and counts as unchanged, while 1.001 counts
        // as adjusted.
        return Math.abs(hue) > 0.0001f ||
                Math.abs(exposure - 1.0f) > 0.0001f ||
                Math.abs(gamma - 1.0f) > 0.0001f ||
                Math.abs(saturation) > 0.0001f ||
                Math.abs(sizeLimit - 5000.0f) > 0.0001f;
    }


    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setOutputPath(String outputPath) {
        this.outputPathValue = outputPath;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public Matrix getTransform() {
        return transformMatrix;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSizeLimit(float sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public Uri getSourceUri() {
        if (TextUtils.isEmpty(sourceUri)) {
            return null;
        }
        return Uri.parse(sourceUri);
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public CropState getCropState() {
        return cropState;
    }

    public boolean hasTransform() {
        // Java's % keeps the sign of the dividend, so adding 360 before the second % folds
        // negatives into 0..359: -90 gives 270 (a transform), while -360 and 720 give 0 (none).
        return ((rotation % 360) + 360) % 360 != 0 || mirrored || flipped;
    }

    public Bitmap getEditedBitmap() {
        return editedBitmap;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public void setCropState(CropState cropState) {
        // Stores a copy, so later changes to the caller's CropState do not alter this config; null
        // resets to an empty crop. getCropState, by contrast, hands out the stored instance
        // itself.
        if (cropState == null) {
            this.cropState = CropState.create();
        } else {
            this.cropState = cropState.copy();
        }
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setStickers(List<StickerItem> stickers) {
        this.stickers = stickers;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri == null ? null : sourceUri.toString();
    }

    public void setTransformMatrix(Matrix transformMatrix) {
        this.transformMatrix = transformMatrix;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public boolean hasTexture() {
        // Texture index 0 is treated as no texture.
        return textureIndex != 0;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public EditMode getEditMode() {
        return editMode;
    }

    public String getText() {
        return text;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public void setVignette(float vignette) {
        this.vignette = vignette;
    }

    public boolean hasCrop() {
        // A crop counts only when the rectangle has positive width and height.
        return cropState != null && !cropState.isEmpty();
    }

    public float getScale() {
        return sharpness;
    }

    public String getOutputPath() {
        return outputPathValue;
    }

    public float getGamma() {
        return gamma;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setScale(float sharpness) {
        this.sharpness = sharpness;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public float getTranslateX() {
        return translateX;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }

    public float getContrast() {
        return contrast;
    }

    public boolean hasTranslation() {
        // Uses the same 0.0001 tolerance as hasAdjustments, so tiny drift in either offset is
        // treated as no movement.
        return Math.abs(translateX) > 0.0001f || Math.abs(translateY) > 0.0001f;
    }

    public boolean isEdited() {
        // True as soon as any tracked change is present: adjustments, translation, texture,
        // rotation or flip, crop, a preview bitmap, a non-empty sticker list or non-empty text.
        return hasAdjustments() || hasTranslation() || hasTexture() || hasTransform() || hasCrop() || previewBitmap != null || (stickers != null && !stickers.isEmpty()) || !TextUtils.isEmpty(text);
    }

    public float getVignette() {
        return vignette;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    /**
     * Every call to build returns the same instance, so setting more values after build still
     * changes the config already returned.
     */
    public static class Builder {

        private final EditConfig config = new EditConfig();

        public Builder withSourcePath(String path) {
            config.setSourcePath(path);
            return this;
        }

        public EditConfig build() {
            return config;
        }

        public Builder withEditMode(EditMode mode) {
            config.setEditMode(mode);
            return this;
        }
    }

    public enum EditMode {
        /**
         * These numbers are what writeToIntent puts in the mode extras and what fromValue maps
         * back.
         */
        PORTRAIT(1),
        DIY(2);

        private final int value;

        EditMode(int value) {
            this.value = value;
        }

        public static EditMode fromValue(int value) {
            // Linear search over the constants; any unmatched value, including 0 or a negative,
            // yields PORTRAIT.
            for (EditMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return PORTRAIT;
        }

        public int getValue() {
            return value;
        }
    }
}
