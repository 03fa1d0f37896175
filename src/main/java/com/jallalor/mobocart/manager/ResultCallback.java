/*
 * Implemented by callers of RequestHelper.fetchAsync, with T the bean class they asked for.
 */
package com.jallalor.mobocart.manager;

/**
 * Gets a cached bean on the main thread, or null when there is none.
 */
public interface ResultCallback<T> {
	void onResult(T result);
}
