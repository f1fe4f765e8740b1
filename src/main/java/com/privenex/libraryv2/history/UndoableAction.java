/*
 * Contract for one history step: apply does or redoes it and revert undoes it, both acting on the
 * session passed in.
 */
package com.privenex.libraryv2.history;

import com.privenex.libraryv2.core.EditorSession;

/**
 * One step of the edit history: apply does it (again), revert takes it back.
 */
public interface UndoableAction {

    void apply(EditorSession session);

    void revert(EditorSession session);
}
