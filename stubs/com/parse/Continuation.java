/* Stand-in for the Parse Android SDK's Continuation: what runs once a Task has finished. */
package com.parse;

interface Continuation<TTaskResult, TContinuationResult> {
	TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
