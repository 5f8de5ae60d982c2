/* Stand-in for the Parse Android SDK's Task: the outcome of a request, and what runs after it. */
package com.parse;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

class Task<T> {
	private T result;
	private Exception error;
	private boolean cancelled;

	static <T> Task<T> call(Callable<T> work) {
		Task<T> task = new Task<T>();
		try {
			task.result = work.call();
		} catch (CancellationException e) {
			task.cancelled = true;
		} catch (Exception e) {
			task.error = e;
		}
		return task;
	}

	<R> Task<R> continueWithTask(Continuation<T, Task<R>> next) {
		try {
			return next.then(this);
		} catch (Exception e) {
			Task<R> task = new Task<R>();
			task.error = e;
			return task;
		}
	}

	T getResult() {
		return result;
	}

	Exception getError() {
		return error;
	}

	boolean isFaulted() {
		return error != null;
	}

	boolean isCancelled() {
		return cancelled;
	}

	/** The error as the callbacks get it: null after a success. */
	ParseException parseError() {
		if (error instanceof ParseException)
			return (ParseException) error;
		if (error == null && !cancelled)
			return null;
		return new ParseException(ParseException.OTHER_CAUSE, cancelled ? "The request was cancelled." : String.valueOf(error));
	}
}
