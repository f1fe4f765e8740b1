package com.privenex.libraryv2.ui;

/**
 * Immutable snapshot of the parametric values (adjust, filter, beauty, rotation and flips), used to
 * tell whether they changed and to restore each one to its own control.
 */
final class TransformState {
    final float brightness;
    final float contrast;
    final float saturation;
    final float tint;
    final float temperature;
    final int filterIndex;
    final float smooth;
    final float whiten;
    final float rotation;
    final boolean flippedH;
    final boolean flippedV;

    TransformState(float brightness, float contrast, float saturation, float tint, float temperature, int filterIndex, float smooth, float whiten, float rotation, boolean flippedH, boolean flippedV) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.tint = tint;
        this.temperature = temperature;
        this.filterIndex = filterIndex;
        this.smooth = smooth;
        this.whiten = whiten;
        this.rotation = rotation;
        this.flippedH = flippedH;
        this.flippedV = flippedV;
    }

    /**
     * A null state is never the same. Float fields use a tolerance, while filterIndex and the
     * flips must match exactly.
     */
    boolean sameAs(TransformState other) {
        if (other == null) {
            return false;
        }
        return approxEqual(this.brightness, other.brightness)
            && approxEqual(this.contrast, other.contrast)
            && approxEqual(this.saturation, other.saturation)
            && approxEqual(this.tint, other.tint)
            && approxEqual(this.temperature, other.temperature)
            && this.filterIndex == other.filterIndex
            && approxEqual(this.smooth, other.smooth)
            && approxEqual(this.whiten, other.whiten)
            && approxEqual(this.rotation, other.rotation)
            && this.flippedH == other.flippedH
            && this.flippedV == other.flippedV;
    }

    private static boolean approxEqual(float a, float b) {
        // This is an absolute tolerance. For example, 0.50005 matches 0.5 but 0.5002 does not. NaN
        // never matches, not even NaN.
        return Math.abs(a - b) < 0.0001f;
    }
}
