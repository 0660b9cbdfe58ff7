package com.teldelio.emailcommon.utility;

/**
 * Implements a {@link ManagedTask} with the aim of running a {@link Runnable}
 * operation.
 * 
 */
final class RunnableTask extends ManagedTask {

	final Runnable runnable;

	RunnableTask(TaskRegistry registry, Runnable runnable) {
		super(registry);
		this.runnable = runnable;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The parameters are never read. The wrapped Runnable runs and the result is always null.
		return this.runTask((Void[]) params);
	}

	protected Void runTask(Void... params) {
		runnable.run();
		return null;
	}

}
