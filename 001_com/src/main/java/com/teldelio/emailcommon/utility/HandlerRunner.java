package com.teldelio.emailcommon.utility;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A class to wrap the operation of posting and running tasks using a Handler
 * instance which records pending tasks and allows them to be cancelled.
 *
 */
public class HandlerRunner {

	private final Handler handler;

	/**
	 * Tasks posted but neither run nor cancelled. Package-visible so CancellableRunnable can
	 * remove itself. There is no locking, and run() changes the list on the handler's thread.
	 */
	final LinkedList<CancellableRunnable> pending = new LinkedList<>();

	public HandlerRunner(Handler handler) {
		this.handler = handler;
	}

	/**
	 * post a task to be executed by the handler
	 * 
	 * @param task
	 * @see Handler#post(Runnable)
	 */
	public void post(Runnable task) {
		CancellableRunnable runnable = new CancellableRunnable(this, task);
		// Added before posting, so run() always finds the entry to remove.
		pending.add(runnable);
		postToHandler(runnable);
	}

	/**
	 * post a task to be executed by the handler, after a given delay only
	 * 
	 * @param task
	 * @param delay
	 * @see Handler#postDelayed(Runnable, long)
	 */
	public void postDelayed(Runnable task, long delay) {
		CancellableRunnable runnable = new CancellableRunnable(this, task);
		pending.add(runnable);
		postToHandlerDelayed(runnable, delay);
	}

	/**
	 * cancel the (first) task which uses the given operation, so that it won't
	 * run after all
	 * 
	 * @param task
	 */
	public void cancel(Runnable task) {
		CancellableRunnable toCancel = null;
		for (CancellableRunnable runnable : pending) {
			// Compared by identity. A task posted twice has only its earliest pending wrapper
			// cancelled.
			if (runnable.task == task) {
				toCancel = runnable;
				break;
			}
		}
		if (toCancel != null) {
			toCancel.cancel();
		}
	}

	public void cancelAll() {
		// iterate over a copy because cancelling modifies the queue
		final ArrayList<CancellableRunnable> pendingCopy = new ArrayList<CancellableRunnable>(
				pending);
		for (CancellableRunnable runnable : pendingCopy) {
			runnable.cancel();
		}
	}

	void postToHandler(Runnable runnable) {
		handler.post(runnable);
	}

	void postToHandlerDelayed(Runnable runnable, long timeInterval) {
		handler.postDelayed(runnable, timeInterval);
	}

	void removeFromHandler(Runnable runnable) {
		handler.removeCallbacks(runnable);
	}

}
