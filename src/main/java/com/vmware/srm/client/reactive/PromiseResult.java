/*
 * Immutable outcome holding either a successful result, which may be null, or an exception. The
 * factories choose the state, and any Throwable is converted to an Exception by Exceptions.wrap.
 * fromAny treats a null Throwable as success, so fromAny(null, null) gives a successful null
 * result.
 */
package com.vmware.srm.client.reactive;

import com.vmware.srm.client.reactive.impl.utils.Exceptions;

import org.apache.commons.lang.Validate;

public class PromiseResult<T> {

    public static <T> PromiseResult<T> fromResult(T result) {
        return new PromiseResult<>(result);
    }

    public static <T> PromiseResult<T> fromException(Throwable err) {
        Validate.notNull(err, "error");
        return new PromiseResult<>(Exceptions.wrap(err));
    }

    public static <T> PromiseResult<T> fromAny(T r, Throwable e) {
        if (e == null) {
            return PromiseResult.fromResult(r);
        } else {
            return PromiseResult.fromException(e);
        }
    }

    private PromiseResult(T result) {
        this._result = result;
        this._isSuccessful = true;
        this._exception = null;
    }

    private PromiseResult(Exception e) {
        this._result = null;
        this._isSuccessful = false;
        this._exception = e;
    }

    public boolean isSuccessful() {
        return this._isSuccessful;
    }

    /**
     * Throws for a failed outcome instead of returning null, because null is a valid successful
     * result; check isSuccessful first. getError returns null on success.
     */
    public T getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Failed operation.");
        }
        return this._result;
    }

    public Exception getError() {
        return this._exception;
    }

    private final T _result;
    private final Exception _exception;
    private final boolean _isSuccessful;
}
