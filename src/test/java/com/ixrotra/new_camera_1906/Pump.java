/*
 * Helps Robolectric tests wait for asynchronous work. waitFor idles the paused main looper and
 * sleeps in a loop until the condition holds, failing after ten seconds. clearEditHistory runs the
 * database call on a new worker thread and blocks until it completes.
 */
package com.ixrotra.new_camera_1906;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the paused main looper until work from other threads (Rx, Glide, Room) has landed. */
public final class Pump {

    private Pump() {
    }

    /** Empties the edit-history table, which outlives a test in this JVM (Room refuses the main thread). */
    public static void clearEditHistory() throws Exception {
        // get() rethrows a failure on the worker as an ExecutionException, so a failed clear fails
        // the calling test.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            com.ixrotra.new_camera_1906.db.DatabaseManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                    .getEditHistoryDao().keepLatest(0);
            return null;
        }).get();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Idling runs the tasks other threads posted to the main looper, so their results land
            // before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
