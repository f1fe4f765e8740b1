/*
 * The result of an edit session, passed back in the "edit_image_v2_result" extra. create builds a
 * valid result with status "NONE", and fromIntent returns null when there is no Intent, no extra,
 * or an extra of another type.
 */
package com.privenex.libraryv2.model;

import android.content.Intent;

import java.io.Serializable;

public class EditResult implements Serializable {

    private boolean valid;
    private boolean saved;
    private String status;
    private String outputPath;

    public static EditResult fromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        Serializable value = data.getSerializableExtra("edit_image_v2_result");
        return value instanceof EditResult ? (EditResult) value : null;
    }

    public static EditResult create(boolean saved, String outputPath) {
        EditResult result = new EditResult();
        result.valid = true;
        result.saved = saved;
        result.outputPath = outputPath;
        result.status = "NONE";
        return result;
    }

    public boolean isSaved() {
        return saved;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void writeToIntent(Intent data) {
        // A null Intent is ignored silently rather than raising an error.
        if (data == null) {
            return;
        }
        data.putExtra("edit_image_v2_result", this);
    }

}
