/*
 * Keeps smoothing and whitening as a committed pair and a working pair, and drives two 0..100
 * sliders from the working pair. Slider moves update the working values and ask the host to redraw
 * the preview; getSmooth and getWhiten return the working value when preview is true and the
 * committed one otherwise. onActivate and onRevert copy committed into working, onCommit copies
 * working into committed, and setCommittedValues sets both pairs at once. bindViews installs the
 * slider ranges and listeners.
 */
package com.privenex.libraryv2.ui.panel;

import android.widget.SeekBar;

import com.privenex.libraryv2.model.EditTool;

/**
 * Smoothing and whitening, each 0..1 from a 0..100 slider; 0 is neutral. Slider moves change the
 * working values and the preview; commit keeps them, revert and reset drop them.
 */
public class BeautyPanelController extends PanelController {

    private final SeekBar smoothBar;
    private final SeekBar whitenBar;
    private float committedSmooth;
    private float committedWhiten;
    private float workingSmooth;
    private float workingWhiten;
    /**
     * True only while refreshSliders writes progress, so the listeners ignore those writes instead
     * of treating them as user moves and requesting a preview.
     */
    private boolean updatingSliders;

    public BeautyPanelController(PanelHost host, SeekBar smoothBar, SeekBar whitenBar) {
        super(host, EditTool.BEAUTY);
        this.smoothBar = smoothBar;
        this.whitenBar = whitenBar;
    }

    @Override
    public void bindViews() {
        smoothBar.setMax(100);
        whitenBar.setMax(100);
        smoothBar.setOnSeekBarChangeListener(new EmptySeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!updatingSliders) {
                    // Progress maps linearly onto 0..1: 35 gives 0.35.
                    workingSmooth = progress / 100f;
                    host.applyActivePreviewState();
                }
            }
        });
        whitenBar.setOnSeekBarChangeListener(new EmptySeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!updatingSliders) {
                    workingWhiten = progress / 100f;
                    host.applyActivePreviewState();
                }
            }
        });
        refreshSliders();
    }

    @Override
    public void onActivate() {
        workingSmooth = committedSmooth;
        workingWhiten = committedWhiten;
        refreshSliders();
        host.applyActivePreviewState();
        showPanel();
    }

    @Override
    public void onCommit() {
        committedSmooth = workingSmooth;
        committedWhiten = workingWhiten;
    }

    @Override
    public void onRevert() {
        workingSmooth = committedSmooth;
        workingWhiten = committedWhiten;
        refreshSliders();
        host.applyActivePreviewState();
    }

    @Override
    public void onReset() {
        // Drops both pairs to neutral 0 and moves the sliders, but does not ask the host for a new
        // preview.
        setCommittedValues(0f, 0f);
    }

    public void setCommittedValues(float smooth, float whiten) {
        committedSmooth = smooth;
        committedWhiten = whiten;
        workingSmooth = smooth;
        workingWhiten = whiten;
        refreshSliders();
    }

    public float getSmooth(boolean preview) {
        return preview ? workingSmooth : committedSmooth;
    }

    public float getWhiten(boolean preview) {
        return preview ? workingWhiten : committedWhiten;
    }

    private void refreshSliders() {
        updatingSliders = true;
        // Math.round maps back to a whole slider step: 0.354 becomes 35.
        smoothBar.setProgress(Math.round(workingSmooth * 100f));
        whitenBar.setProgress(Math.round(workingWhiten * 100f));
        updatingSliders = false;
    }
}
