/*
 * Holds a crop rectangle and aspect ratio. The RectF is written by hand after the default fields,
 * and each constructor, copy() and readObject store their own non-null RectF.
 */
package com.privenex.libraryv2.model;

import android.graphics.RectF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

public class CropState implements Serializable {

    private static final long serialVersionUID = 1L;

    public transient RectF rect = new RectF();
    public float aspectRatio =-1;

    public CropState() {
    }

    public static CropState create() {
        return new CropState();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Mirrors writeObject: a presence flag, then left, top, right, bottom in RectF constructor
        // order; a false flag yields an empty rect rather than null.
        boolean hasRect = in.readBoolean();
        if (hasRect) {
            rect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        } else {
            rect = new RectF();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        boolean hasRect = rect != null;
        out.writeBoolean(hasRect);
        if (hasRect) {
            out.writeFloat(rect.left);
            out.writeFloat(rect.top);
            out.writeFloat(rect.right);
            out.writeFloat(rect.bottom);
        }
    }

    public boolean isEmpty() {
        // RectF.isEmpty is true when left >= right or top >= bottom, so a zero-size or inverted
        // rectangle means no crop.
        return rect == null || rect.isEmpty() ;
    }

    public CropState copy() {
        return new CropState(rect, aspectRatio);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CropState.class != o.getClass()) return false;
        CropState that = (CropState) o;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        return Float.compare(that.aspectRatio, aspectRatio) == 0 &&
                Objects.equals(rect, that.rect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rect, aspectRatio);
    }

    public CropState(RectF rect, float aspectRatio) {
        // Copies the rectangle so later edits to the caller's RectF don't change this state.
        this.rect = rect == null ? new RectF() : new RectF(rect);
        this.aspectRatio = aspectRatio;
    }
}
