package com.teldelio.emailcommon.utility;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A TaskRegistry keeps track of all the (currently executing) tasks which were
 * started using itself, so that they can be cancelled.
 * 
 * TaskRegistry is thread-safe in the sense that methods may be invoked at
 * multiple threads simultaneously.
 * 
 * @see TaskRegistry#cancelAll()
 * 
 */
public class TaskRegistry {

	private final LinkedList<ManagedTask<?, ?, ?>> tasks = new LinkedList<ManagedTask<?, ?, ?>>();

	final void register(ManagedTask<?, ?, ?> task) {
		// The list is the lock for every access, which makes the methods callable from several
		// threads.
		synchronized (tasks) {
			tasks.add(task);
		}
	}

	final void unregister(ManagedTask<?, ?, ?> task) {
		synchronized (tasks) {
			tasks.remove(task);
		}
	}

	/**
	 * Call a cancel operation on all of the tasks which are registered to this
	 * {@link TaskRegistry}.
	 */
	public void cancelAll() {
		synchronized (tasks) {
			for (ManagedTask<?, ?, ?> task : tasks) {
				task.cancel(true);
			}
			// Cleared here, so the unregister calls made by later callbacks find nothing to
			// remove.
			tasks.clear();
		}
	}

	/**
	 * Exact class match only, so subclasses are not duplicates, and the given task itself is kept.
	 */
	void cancelDuplicates(ManagedTask<?, ?, ?> task) {
		// find all other tasks with the same class type as this task
		// and cancel them
		// we can't use cancelAll() because we don't want to cancel all
		// other tasks, just the instances which are the same
		final Class<?> clazz = task.getClass();
		synchronized (tasks) {
			final ArrayList<ManagedTask<?, ?, ?>> toRemove = new ArrayList<ManagedTask<?, ?, ?>>();
			for (ManagedTask<?, ?, ?> other : tasks) {
				if (other != task && other.getClass().equals(clazz)) {
					other.cancel(true);
					toRemove.add(other);
				}
			}
			// Removals are applied after the loop to avoid modifying the list while iterating it.
			for (ManagedTask<?, ?, ?> remove : toRemove) {
				tasks.remove(remove);
			}
		}
	}

}
