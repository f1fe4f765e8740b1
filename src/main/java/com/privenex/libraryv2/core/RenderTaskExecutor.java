/*
 * Both entry points go through submit, which checks for shutdown before handing the task on;
 * execute simply discards the returned Future.
 */
package com.privenex.libraryv2.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * One background thread for render work, so bakes run in order. Tasks that arrive after shutdown
 * are dropped.
 */
public class RenderTaskExecutor {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "editor-render");
        // A daemon thread does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable task) {
        submit(task);
    }

    public Future<?> submit(Runnable task) {
        if (executor.isShutdown()) {
            return new FutureTask<>(task, null);
        }
        return executor.submit(task);
    }

    public void shutdown() {
        // shutdownNow interrupts the running task and discards the queue, so queued bakes never
        // run.
        executor.shutdownNow();
    }
}
