package com.vmware.vcde.util;

import com.vmware.vsphere.vcde.diagnostics.DiagnosticAopProxyFactory;

import java.util.NoSuchElementException;

import org.apache.commons.pool.ObjectPool;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Pooled factory with AutoClosable pattern implemented.
 *
 * @param <T>
 *            Client
 */
public class PooledAutoCloseFactory<T> {

    /**
     * Pool used for access control to singular objects
     */
    private final ObjectPool<T> objectPool;

    /**
     * This field is injected, so it stays null when the factory is built outside Spring. getClient
     * would then throw NullPointerException.
     */
    @Qualifier("diagnosticAopProxyFactory")
    @Autowired
    private DiagnosticAopProxyFactory diagnosticAopProxyFactory;

    public PooledAutoCloseFactory(ObjectPool<T> objectPool) {
        if (objectPool == null) {
            throw new NullPointerException("objectPool");
        }
        this.objectPool = objectPool;
    }

    /**
     * Borrows a client. The caller must call close(..) on the PooledAutoClose
     * element in a finally block!
     *
     * @return
     * @throws NoSuchElementException
     * @throws IllegalStateException
     * @throws Exception
     */
    public PooledAutoClose<T> getAutoCloseable() throws NoSuchElementException, IllegalStateException, Exception {
        // Each borrow must be matched by exactly one close on the returned wrapper. Otherwise the
        // client is never handed back to the pool.
        T client = objectPool.borrowObject();
        // The proxy factory is captured at borrow time.
        return new PooledAutoClose<T>(client, objectPool, diagnosticAopProxyFactory);
    }

    /**
     * Clears pooled clients from pool.
     *
     * @throws Exception
     */
    public void clear() throws Exception {
        objectPool.clear();
    }

    /**
     * Use this in try-with-resources, so the client goes back to the pool even when the body
     * throws.
     */
    public static class PooledAutoClose<T> implements AutoCloseable {

        private final T client;

        private final ObjectPool<T> objectPool;

        private final DiagnosticAopProxyFactory diagnosticAopProxyFactory;

        private boolean invalidate = false;

        public PooledAutoClose(T client, ObjectPool<T> objectPool, DiagnosticAopProxyFactory diagnosticAopProxyFactory) {
            this.client = client;
            this.objectPool = objectPool;
            this.diagnosticAopProxyFactory = diagnosticAopProxyFactory;
        }

        @Override
        public void close() throws Exception {
            // Call setInvalidate(true) after an error that leaves the client unusable. The pool
            // then discards it instead of handing it out again.
            if (invalidate) {
                objectPool.invalidateObject(client);
            } else {
                objectPool.returnObject(client);
            }
        }

        public T getClient() {
            // Callers get the proxy around the pooled client, not the raw instance.
            return diagnosticAopProxyFactory.getAopProxy(client);
        }

        /**
         * Sets whether or not the object should be invalidated from the pool
         * instead of returned.
         *
         * @param invalidate
         */
        public void setInvalidate(boolean invalidate) {
            this.invalidate = invalidate;
        }

    }
}
