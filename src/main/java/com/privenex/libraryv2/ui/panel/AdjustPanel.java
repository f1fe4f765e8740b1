/*
 * Edits brightness, contrast and saturation through three sliders. It keeps a working set of
 * values that drives the live preview and a committed set that lasts until the next commit or
 * reset. Each slider listener converts progress to a value, writes it into the working set,
 * updates the signed label and asks the host to redraw. Activation and revert copy the committed
 * set into the working set, and commit copies it back the other way. Reset sets both to brightness
 * 0, contrast 1 and saturation 1, and refreshSliders pushes the working set back into the views.
 */
package com.privenex.libraryv2.ui.panel;

import android.widget.SeekBar;
import android.widget.TextView;

import com.privenex.libraryv2.model.EditTool;

/**
 * 调整面板 — 亮度 / 对比度 / 饱和度
 */
public final class AdjustPanel extends PanelController {

    /**
     * Always a separate instance from committedValues, because every assignment uses copy() or a
     * new object, so the in-place writes from the listeners never reach the committed set before
     * onCommit.
     */
    private AdjustValues workingValues = AdjustValues.createDefault();
    private AdjustValues committedValues = AdjustValues.createDefault();
    /**
     * True only while refreshSliders is writing progress, so the listeners ignore the change
     * events that setProgress fires.
     */
    private boolean updatingSliders;

    private final SeekBar brightnessBar;
    private final TextView brightnessText;
    private final SeekBar contrastBar;
    private final TextView contrastText;
    private final SeekBar saturationBar;
    private final TextView saturationText;

    public AdjustPanel(
            PanelHost host,
            SeekBar brightnessBar,
            TextView brightnessText,
            SeekBar contrastBar,
            TextView contrastText,
            SeekBar saturationBar,
            TextView saturationText
    ) {
        super(host, EditTool.ADJUST);
        this.brightnessBar = brightnessBar;
        this.brightnessText = brightnessText;
        this.contrastBar = contrastBar;
        this.contrastText = contrastText;
        this.saturationBar = saturationBar;
        this.saturationText = saturationText;
    }

    @Override
    public void bindViews() {
        // The ranges must be set before refreshSliders, since SeekBar clamps progress to its max.
        // Contrast runs 0..400 with 200 as neutral and its label shows progress / 2 - 100, so 300
        // reads +50; the other two run 0..200 with 100 as neutral.
        brightnessBar.setMax(200);
        contrastBar.setMax(400);
        saturationBar.setMax(200);
        brightnessBar.setOnSeekBarChangeListener(new EmptySeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (updatingSliders) {
                    return;
                }
                workingValues.brightness = progressToBrightness(progress);
                showSignedValue(brightnessText, progress - 100);
                host.applyActivePreviewState();
            }
        });
        contrastBar.setOnSeekBarChangeListener(new EmptySeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (updatingSliders) {
                    return;
                }
                workingValues.contrast = progressToContrast(progress);
                showSignedValue(contrastText, progress / 2 - 100);
                host.applyActivePreviewState();
            }
        });
        saturationBar.setOnSeekBarChangeListener(new EmptySeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (updatingSliders) {
                    return;
                }
                workingValues.saturation = progressToSaturation(progress);
                showSignedValue(saturationText, progress - 100);
                host.applyActivePreviewState();
            }
        });
        refreshSliders();
    }

    @Override
    public void onActivate() {
        workingValues = committedValues.copy();
        refreshSliders();
        host.applyActivePreviewState();
        showPanel();
    }

    @Override
    public void onCommit() {
        committedValues = workingValues.copy();
    }

    @Override
    public void onRevert() {
        workingValues = committedValues.copy();
        refreshSliders();
        host.applyActivePreviewState();
    }

    @Override
    public void onReset() {
        committedValues = AdjustValues.createDefault();
        workingValues = AdjustValues.createDefault();
        refreshSliders();
    }

    /**
     * Replaces both sets at once, so a later revert returns to these values rather than earlier
     * ones; the sliders update without triggering a preview.
     */
    public void setValues(float brightness, float contrast, float saturation, float rotateDegrees, float tintDegrees) {
        committedValues = new AdjustValues(brightness, contrast, saturation);
        workingValues = committedValues.copy();
        refreshSliders();
    }

    /**
     * With preview true it reads the working values being edited, otherwise the last committed
     * ones.
     */
    public float getBrightness(boolean preview) {
        return preview ? workingValues.brightness : committedValues.brightness;
    }

    public float getContrast(boolean preview) {
        return preview ? workingValues.contrast : committedValues.contrast;
    }

    public float getSaturation(boolean preview) {
        return preview ? workingValues.saturation : committedValues.saturation;
    }

    public float getTint(boolean preview) {
        return 0f;
    }

    public float getTemperature(boolean preview) {
        return 5000f;
    }

    /** 按当前数值刷新滑块与文字，期间屏蔽滑块回调 */
    private void refreshSliders() {
        // Without the flag, each setProgress would run its listener, which would overwrite the
        // working value with the rounded slider value (brightness 0.31 gives progress 152, read
        // back as 0.312) and request a preview once per slider.
        updatingSliders = true;
        int brightnessProgress = brightnessToProgress(workingValues.brightness);
        brightnessBar.setProgress(brightnessProgress);
        showSignedValue(brightnessText, brightnessProgress - 100);
        int contrastProgress = contrastToProgress(workingValues.contrast);
        contrastBar.setProgress(contrastProgress);
        showSignedValue(contrastText, contrastProgress / 2 - 100);
        int saturationProgress = saturationToProgress(workingValues.saturation);
        saturationBar.setProgress(saturationProgress);
        showSignedValue(saturationText, saturationProgress - 100);
        updatingSliders = false;
    }

    /**
     * Maps 0..200 linearly onto -0.6..+0.6: progress 150 gives 50 / 100 * 0.6 = 0.3.
     */
    private float progressToBrightness(int progress) {
        int centered = progress - 100;
        return centered / 100f * 0.6f;
    }

    /**
     * Rounded inverse of progressToBrightness: 0.3 gives 0.3 / 0.6 * 100 + 100 = 150, and values
     * beyond ±0.6 pin to 0 or 200.
     */
    private int brightnessToProgress(float value) {
        return clampProgress(Math.round(value / 0.6f * 100f + 100f), 0, 200);
    }

    /**
     * 200 is neutral and each 100 steps changes contrast by 0.5: progress 0 gives 0.5, 200 gives
     * 1.0 and 400 gives 2.5.
     */
    private float progressToContrast(int progress) {
        float ratio = progress / 100f;
        return 1f + (ratio - 1f) * 0.5f;
    }

    /**
     * Inverse: 2.5 gives a ratio of 1 + 1.5 / 0.5 = 4, so progress 400; values outside 0.5..2.5
     * clamp to the ends.
     */
    private int contrastToProgress(float value) {
        float ratio = 1f + (value - 1f) / 0.5f;
        return clampProgress(Math.round(ratio * 100f), 0, 400);
    }

    private float progressToSaturation(int progress) {
        // The lower half is linear from 0 to 1 (50 gives 0.5); the upper half rises more slowly,
        // so 150 gives about 1.4 and 200 about 1.8.
        if (progress <= 100) {
            return progress / 100f;
        }
        return 1f + (progress - 100) / 100f * 0.79999995f;
    }

    private int saturationToProgress(float value) {
        // Splits at 1, matching the split at 100 in progressToSaturation: 0.5 gives 50, and 1.4
        // gives 0.4 / 0.79999995 * 100, rounded to 50, plus 100, so 150.
        if (value <= 1f) {
            return clampProgress(Math.round(value * 100f), 0, 200);
        }
        return clampProgress(Math.round((value - 1f) / 0.79999995f * 100f) + 100, 0, 200);
    }

    private void showSignedValue(TextView textView, int value) {
        if (textView == null) {
            return;
        }
        // Only positive values get a plus sign; zero shows as "0", and negatives carry their own
        // minus.
        String prefix = value > 0 ? "+" : "";
        textView.setText(prefix + value);
    }

    private int clampProgress(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * copy() is how the panel keeps the working and committed sets from sharing one instance.
     */
    private static final class AdjustValues {
        private float brightness;
        private float contrast;
        private float saturation;

        private AdjustValues(float brightness, float contrast, float saturation) {
            this.brightness = brightness;
            this.contrast = contrast;
            this.saturation = saturation;
        }

        private static AdjustValues createDefault() {
            return new AdjustValues(0f, 1f, 1f);
        }

        private AdjustValues copy() {
            return new AdjustValues(brightness, contrast, saturation);
        }
    }
}
