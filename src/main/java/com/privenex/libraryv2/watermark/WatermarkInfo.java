/*
 * Immutable holder of an int kind, an int position and two strings, label and hint, all fixed by
 * the constructor and exposed only through getters.
 */
package com.privenex.libraryv2.watermark;

public class WatermarkInfo {
    private final int kind;
    private final int position;
    private final String label;
    private final String hint;

    public WatermarkInfo(int kind, int position, String label, String hint) {
        this.kind = kind;
        this.position = position;
        this.label = label;
        this.hint = hint;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public String getHint() {
        return hint;
    }

    public int getKind() {
        return kind;
    }
}
