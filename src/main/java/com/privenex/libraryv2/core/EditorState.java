/*
 * Built only through EditorSession.getState, which takes a new snapshot on every publish, so a
 * held instance never changes when the session does.
 */
package com.privenex.libraryv2.core;

import com.privenex.libraryv2.model.EditTool;

/**
 * An immutable snapshot of the session: busy, undo and redo availability, the open tool and
 * whether there are changes not yet saved.
 */
public final class EditorState {

    /**
     * Filled from the session's busy flag.
     */
    private final boolean loading;
    private final boolean canUndo;
    private final boolean canRedo;
    private final EditTool activeTool;
    private final boolean unsavedChanges;

    /**
     * Package-private, so only code in the core package can create one.
     */
    EditorState(boolean loading, boolean canUndo, boolean canRedo, EditTool activeTool, boolean unsavedChanges) {
        this.loading = loading;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.activeTool = activeTool;
        this.unsavedChanges = unsavedChanges;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean canUndo() {
        return canUndo;
    }

    public boolean canRedo() {
        return canRedo;
    }

    /**
     * Null when no tool is open, since setActiveTool accepts null.
     */
    public EditTool getActiveTool() {
        return activeTool;
    }

    public boolean hasUnsavedChanges() {
        return unsavedChanges;
    }
}
