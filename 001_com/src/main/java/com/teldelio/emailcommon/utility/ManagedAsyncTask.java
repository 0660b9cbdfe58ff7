/*
 * Runs a ManagedTask as an AsyncTask: the background step goes to the task, and each finish
 * callback first unregisters it, then reports onCancelled or onSuccess.
 */
package com.teldelio.emailcommon.utility;

import android.os.AsyncTask;

/**
 * Implements an {@link AsyncTask} by delegating to a {@link ManagedTask}
 * instance.
 * 
 */
class ManagedAsyncTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> {

	private final ManagedTask<Params, Progress, Result> task;

	public ManagedAsyncTask(ManagedTask<Params, Progress, Result> task) {
		this.task = task;
	}

	@Override
	protected Result doInBackground(Params... params) {
		return task.doInBackground(params);
	}

	@Override
	public void onCancelled(Result result) {
		task.unregisterSelf();
		task.onCancelled(result);
	}

	@Override
	public void onPostExecute(Result result) {
		task.unregisterSelf();
		// The task's own mCancelled flag, not the AsyncTask state, picks which callback runs.
		if (task.mCancelled) {
			task.onCancelled(result);
		} else {
			task.onSuccess(result);
		}
	}

}
