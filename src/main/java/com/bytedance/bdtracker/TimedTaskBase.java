package com.bytedance.bdtracker;

import android.os.Handler;
import android.os.Looper;

/**
 * A task run later on the main thread; schedule() decides when.
 */
public abstract class TimedTaskBase {
	/**
	 * Bound to the main looper, whichever thread builds the task.
	 */
	protected final Handler handler = new Handler(Looper.getMainLooper());

	public abstract void schedule();
}
