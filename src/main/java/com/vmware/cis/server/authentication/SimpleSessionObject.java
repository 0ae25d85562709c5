package com.vmware.cis.server.authentication;

import com.vmware.vim.vmomi.server.session.SessionObject;

/**
 * Simple session object, which stores object "as is".
 * Can be used when you need simply to store some objects in the session object.
 *
 * @param <T> type of object to be stored.
 */
public class SimpleSessionObject<T> implements SessionObject {

    /**
     * The stored reference may be null. It is returned unchanged.
     */
    private T _object;

    public SimpleSessionObject(T object) {
        _object = object;
    }

    public T get() {
        return _object;
    }

    /**
     * Nothing is released when the session closes.
     */
    @Override
    public void sessionClosed() {
    }
}
