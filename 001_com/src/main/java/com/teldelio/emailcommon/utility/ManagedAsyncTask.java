package com.teldelio.emailcommon.utility;

import android.os.AsyncTask;

/**
 * Implements an {@link AsyncTask} by delegating to a {@link ManagedTask}
 * instance.
 * 
 */
class ManagedAsyncTask<Params2, Progress2, Result2> extends
		AsyncTask<Params2, Progress2, Result2> {

	private final ManagedTask<Params2, Progress2, Result2> task;

	public ManagedAsyncTask(ManagedTask<Params2, Progress2, Result2> task) {
		this.task = task;
	}

	@Override
	protected Result2 doInBackground(Params2... p1) {
		return task.doInBackground(p1);
	}

	@Override
	public void onCancelled(Result2 result) {
		// Unregistered before the callback, so the registry no longer holds a finished task.
		task.unregisterSelf();
		task.onCancelled(result);
	}

	@Override
	public void onPostExecute(Result2 result) {
		task.unregisterSelf();
		// The managed task's own flag can turn a normal completion into an onCancelled callback.
		if (task.mCancelled) {
			task.onCancelled(result);
		} else {
			task.onSuccess(result);
		}
	}

}
