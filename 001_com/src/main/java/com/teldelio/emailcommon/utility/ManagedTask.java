package com.teldelio.emailcommon.utility;

import android.os.AsyncTask;

/**
 * Background work that registers with a {@link TaskRegistry} so that it can be cancelled with the
 * registry's other tasks; it runs as a {@link ManagedAsyncTask}.
 */
public abstract class ManagedTask<Params, Progress, Result> {
    private final TaskRegistry mRegistry;
    private ManagedAsyncTask<Params, Progress, Result> mAsyncTask;
    volatile boolean mCancelled;

    public ManagedTask(TaskRegistry registry) {
        mRegistry = registry;
        registry.register(this);
    }

    protected abstract Result doInBackground(Params... params);

    protected void onSuccess(Result result) {
    }

    protected void onCancelled(Result result) {
    }

    final void unregisterSelf() {
        mRegistry.unregister(this);
    }

    /** Runs the task on the thread pool; onSuccess or onCancelled follows on the main thread. */
    @SafeVarargs
    public final ManagedTask<Params, Progress, Result> execute(Params... params) {
        mAsyncTask = new ManagedAsyncTask<Params, Progress, Result>(this);
        mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        return this;
    }

    public void cancel(boolean mayInterruptIfRunning) {
        mCancelled = true;
        if (mAsyncTask != null) {
            mAsyncTask.cancel(mayInterruptIfRunning);
        }
    }
}
