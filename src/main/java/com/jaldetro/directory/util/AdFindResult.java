/*
 * Carries the outcome of a lookup: a result, an exception and whether the outcome may be cached.
 */
package com.jaldetro.directory.util;

public class AdFindResult<T> {
    private boolean cacheable;
    private Exception exception;
    private T result;

    /**
     * Defaults to cacheable with no result and no exception; callers clear cacheable for outcomes
     * that must not be cached.
     */
    public AdFindResult() {
        cacheable = true;
        result = null;
        exception = null;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * AdFindResult<T>().setResult(x).setCacheable(false).
     */
    public AdFindResult<T> setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public Exception getException() {
        return exception;
    }

    public AdFindResult<T> setException(Exception exception) {
        this.exception = exception;
        return this;
    }

    public T getResult() {
        return result;
    }

    public AdFindResult<T> setResult(T result) {
        this.result = result;
        return this;
    }
}
