/*
 * Every change to the history or the flags ends in publish, which posts a fresh EditorState to the
 * LiveData; canUndo and canRedo come from whether the stacks are empty. An action's apply and
 * revert receive this session. After release, the stacks are emptied and no further states are
 * posted.
 */
package com.privenex.libraryv2.core;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privenex.libraryv2.history.UndoableAction;
import com.privenex.libraryv2.model.EditTool;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The edit history and the editor's observable state. Actions run when pushed; undo and redo move
 * them between the two stacks. The history keeps at most MAX_HISTORY steps, since a bake step
 * holds two full bitmaps. Called on the main thread.
 */
public class EditorSession {

    private static final String TAG = "EditorSession";
    private static final int MAX_HISTORY = 20;

    private final Deque<UndoableAction> undoStack = new ArrayDeque<>();
    private final Deque<UndoableAction> redoStack = new ArrayDeque<>();
    private final MutableLiveData<EditorState> stateLiveData = new MutableLiveData<>();
    private boolean busy;
    private EditTool activeTool;
    private boolean unsavedChanges;
    private boolean released;

    public EditorSession() {
        // Posting at construction gives observers a first state before any action.
        publish();
    }

    public void pushAction(UndoableAction action) {
        // Applied before it is recorded, so if apply throws, the history is left untouched.
        action.apply(this);
        undoStack.push(action);
        while (undoStack.size() > MAX_HISTORY) {
            // push adds at the head, so removeLast drops the oldest step: the 21st push discards
            // the first.
            undoStack.removeLast();
        }
        // A new action after an undo ends that branch, so the undone steps can no longer be
        // redone.
        redoStack.clear();
        unsavedChanges = true;
        publish();
    }

    public void undo() {
        if (undoStack.isEmpty()) {
            return;
        }
        UndoableAction action = undoStack.pop();
        action.revert(this);
        redoStack.push(action);
        // Undo also marks changes as unsaved, even when it returns to the loaded state.
        unsavedChanges = true;
        publish();
    }

    public void redo() {
        if (redoStack.isEmpty()) {
            return;
        }
        UndoableAction action = redoStack.pop();
        action.apply(this);
        undoStack.push(action);
        unsavedChanges = true;
        publish();
    }

    public void appendLog(String line) {
        Log.d(TAG, line);
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
        publish();
    }

    public void setActiveTool(@Nullable EditTool tool) {
        activeTool = tool;
        publish();
    }

    public LiveData<EditorState> getStateLiveData() {
        return stateLiveData;
    }

    public EditorState getState() {
        return new EditorState(busy, !undoStack.isEmpty(), !redoStack.isEmpty(), activeTool, unsavedChanges);
    }

    /** The document being edited; its state is the session's. */
    public EditorSession getDocument() {
        return this;
    }

    public void release() {
        // Calls can still change the stacks and flags after this, but observers hear nothing more.
        released = true;
        undoStack.clear();
        redoStack.clear();
    }

    private void publish() {
        if (!released) {
            // setValue delivers the state at once to active observers and must be called on the
            // main thread.
            stateLiveData.setValue(getState());
        }
    }
}
