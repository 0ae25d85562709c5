package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;

/**
 * Receives the outcome of an asynchronous call.
 */
public abstract class AsyncHandle<T> {

    public void updateProgress(DataValue progress) {
    }

    public abstract void setResult(T result);

    public abstract void setError(RuntimeException error);
}
