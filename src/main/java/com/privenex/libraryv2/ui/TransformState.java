package com.privenex.libraryv2.ui;

/**
 * Immutable snapshot of crop, rotation, orientation, scale, offset and flips, used to tell whether
 * the transform changed.
 */
final class TransformState {
    final float cropLeft;
    final float cropTop;
    final float cropRight;
    final float cropBottom;
    final float rotation;
    final int orientation;
    final float scale;
    final float offsetX;
    final float offsetY;
    final boolean flipHorizontal;
    final boolean flipVertical;

    TransformState(float cropLeft, float cropTop, float cropRight, float cropBottom, float rotation, int orientation, float scale, float offsetX, float offsetY, boolean flipHorizontal, boolean flipVertical) {
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.rotation = rotation;
        this.orientation = orientation;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    /**
     * A null state is never the same. Float fields use a tolerance, while orientation and the
     * flips must match exactly.
     */
    boolean sameAs(TransformState other) {
        if (other == null) {
            return false;
        }
        return approxEqual(this.cropLeft, other.cropLeft)
            && approxEqual(this.cropTop, other.cropTop)
            && approxEqual(this.cropRight, other.cropRight)
            && approxEqual(this.cropBottom, other.cropBottom)
            && approxEqual(this.rotation, other.rotation)
            && this.orientation == other.orientation
            && approxEqual(this.scale, other.scale)
            && approxEqual(this.offsetX, other.offsetX)
            && approxEqual(this.offsetY, other.offsetY)
            && this.flipHorizontal == other.flipHorizontal
            && this.flipVertical == other.flipVertical;
    }

    private static boolean approxEqual(float a, float b) {
        // This is an absolute tolerance. For example, 0.50005 matches 0.5 but 0.5002 does not. NaN
        // never matches, not even NaN.
        return Math.abs(a - b) < 0.0001f;
    }
}
