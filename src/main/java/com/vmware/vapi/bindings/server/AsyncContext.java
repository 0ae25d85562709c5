package com.vmware.vapi.bindings.server;

/**
 * Handed to an asynchronous provider: it completes the call with a result or an error.
 */
public abstract class AsyncContext<T> {

    public abstract InvocationContext getInvocationContext();

    public abstract void setResult(T result);

    public abstract void setError(RuntimeException error);
}
