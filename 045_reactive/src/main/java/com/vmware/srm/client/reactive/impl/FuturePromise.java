/*
 * Adapts a promise to the vmomi Future interface by keeping a second record of the outcome in an
 * OperationWaiter. The set methods and setException write the outcome twice: first to the
 * inherited promise state, then to the waiter. The Future queries isDone, isCancelled and get read
 * only the waiter. cancel records a CancellationException on the waiter alone and leaves the
 * promise side untouched.
 */
package com.vmware.srm.client.reactive.impl;

import com.vmware.srm.client.utilities.OperationWaiter;
import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class FuturePromise<T> extends PromiseImpl<T> implements Future<T> {

    public boolean cancel(boolean mayInterruptIfRunning) {
        // Returns whatever the waiter reports for setting the error, so the result depends on
        // OperationWaiter's handling of an outcome that is already set.
        return this._done.setError(new CancellationException());
    }

    /**
     * True only once the waiter is complete with a CancellationException, so a
     * CancellationException passed to setException also counts as cancelled.
     */
    public boolean isCancelled() {
        return this._done.getComplete() && this._done.getError() instanceof CancellationException;
    }

    public boolean isDone() {
        return this._done.getComplete();
    }

    /**
     * A recorded error, including the one from cancel, is wrapped in ExecutionException; otherwise
     * the value comes from the waiter's get.
     */
    public T get() throws ExecutionException {
        Exception err = this._done.getError();
        if (err == null) {
            return _done.get();
        } else {
            throw new ExecutionException(err);
        }
    }

    public T get(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    public void set(T ret) {
        this.setResult(ret);
        this._done.setResult(ret);
    }

    /**
     * Completes with a null result, for promises that carry no value.
     */
    public void set() {
        this.set(null);
    }

    public void setException(Exception e) {
        this.setError(e);
        this._done.setError(e);
    }

    private final OperationWaiter<T> _done = new OperationWaiter<>();
}
