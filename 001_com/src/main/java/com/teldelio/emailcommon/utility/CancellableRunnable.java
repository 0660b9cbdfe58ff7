package com.teldelio.emailcommon.utility;

/**
 * Implements a {@link Runnable} which can be cancelled, so that it
 * doesn't actually run.
 * 
 */
class CancellableRunnable implements Runnable {

	final HandlerRunner owner;

	final Runnable task;

	public CancellableRunnable(HandlerRunner owner, Runnable task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void run() {
		// remove it from the pending list
		owner.pending.remove(this);
		task.run();
	}

	/**
	 * Has no effect on a task that has already started running.
	 */
	public void cancel() {
		owner.pending.remove(this);
		owner.removeFromHandler(this);
	}

}
