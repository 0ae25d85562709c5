package com.vmware.vapi.bindings.client;

/**
 * Receives the outcome of a call made in callback form.
 */
public abstract class AsyncCallback<T> {

    public abstract void onResult(T result);

    public abstract void onError(RuntimeException error);

    public void onProgress(long progress, long min, long max) {
    }
}
