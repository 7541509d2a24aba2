/*
 * Pairs an executor with one callback and a lock object for a task handle; kind records which
 * constructor ran, 0 for a TaskCallback and 1 for a ListenerCallback.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorTask implements TaskHandle {

    public final int kind;
    public final Object lock = new Object();
    public final Executor executor;
    public final Object delegate;

    public ExecutorTask(Executor executor, TaskCallback callback) {
        this.kind = 0;
        this.executor = executor;
        this.delegate = callback;
    }

    public ExecutorTask(Executor executor, ListenerCallback callback) {
        this.kind = 1;
        this.executor = executor;
        this.delegate = callback;
    }

}
