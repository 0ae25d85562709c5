package com.vmware.cis.lotus;

import com.vmware.sso.interop.ldap.ConnectErrorLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.InsufficientRightsLdapException;
import com.vmware.sso.interop.ldap.LdapException;
import com.vmware.sso.interop.ldap.ServerDownLdapException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * LdapConnectionFactory obtains new {@link ILdapConnection} objects using specified
 * {@link LotusLocator} object. It provides mechanism to limit maximum time allowable
 * for connection to remain inactive (idle) which is useful since Lotus server can drop
 * idle connection. It also provides limited resiliency to the connection failures.
 */
public final class LdapConnectionFactory {
    private final static Log _log = LogFactory.getLog(LdapConnectionFactory.class);

    /**
     * Pool entry holding one live connection, its last-use time, the proxy that holds it and the
     * host it was opened against. Every proxied call compares that host with the locator's current
     * host, so a domain controller change forces a reconnect.
     */
    private static class ConnectionInfo {
        private final LdapConnectionFactory _factory;
        private ILdapConnection _conn;
        private long _lastAccessTime;
        private Object _holder;
        private String _hostname;

        /**
         * Connects at once. A failed connect propagates out of the pool's makeObject, so the
         * borrow fails and no unconnected entry is ever pooled.
         */
        private ConnectionInfo(LdapConnectionFactory factory) {
            _factory = factory;
            // Get a connection by the factory on construction
            LdapConnectionObj obj = _factory.createConnectionInternal();
            setConnectionImpl(obj.getILdapConnection());
            setLotusHostname(obj.getHostname());
        }

        /**
         * Called by the proxy after a stale check or a connection error. The old connection is
         * closed before a new one is opened, and the new hostname is recorded with it.
         */
        public void resetConnection() {
           close();
           LdapConnectionObj obj = _factory.createConnectionInternal();
           setConnectionImpl(obj.getILdapConnection());
           setLotusHostname(obj.getHostname());
        }

        public void setLotusHostname(String hostname) {
            _hostname = hostname;
        }
        public String getLotusHostname() {
            return _hostname;
        }
        /**
         * Sets "holder" object for the connection, currently holding objects must
         * be instances of the ILdapConnection or null.
         */

        public void setHolder(Object holder) {
            _holder = holder;
        }

        public ILdapConnection getConnection() {
            return _conn;
        }

        public void updateAccessTime() {
            _lastAccessTime = System.nanoTime();
        }

        /**
         * Tells whether underlying connection should be considered as active,
         * i.e. its idle time is below the factory's maximum idle interval.
         */
        public boolean connectionActive() {
            // Idle time is truncated to whole seconds. For example, 299.9 s idle counts as 299
            // against a limit of 300, so the connection is still active.
            long idleTimeNs = System.nanoTime() - _lastAccessTime;
            return _factory.isConnectionActive(TimeUnit.SECONDS.convert(idleTimeNs,
                    TimeUnit.NANOSECONDS));
        }

        /**
         * Only the proxy set by setHolder can return this entry. The holder is cleared first, so a
         * second close on the same proxy is a no-op and the entry is never returned twice. If the
         * pool rejects the entry, its connection is closed instead.
         */
        public void release(Object holder) {
            if (holder != _holder)
                return; // release is no-op if holder is different

            try {
                _holder = null;
                _factory.releaseConnection(this);
            } catch (Exception e) {
                _log.warn("Failed to return connection to the pool", e);
                close();
            }
        }

        private void setConnectionImpl(ILdapConnection c) {
            _conn = c;
            updateAccessTime();
        }

        private void close() {
            _factory.closeConnectionInternal(_conn);
        }
    }

    private final int _connectMaxAttempts;
    private final int _connectRetryInterval;
    private final int _maxIdleInterval;
    private final int _maxPoolSize;
    private final int _maxWait;
    private final LotusLocator _locator;
    private final GenericObjectPool<ConnectionInfo> _connPool;
    /**
     * Creates the factory for getting new {@link ILdapConnection} objects. The
     * created connections connect to the Lotus hostname and port obtained from the
     * LotusLocator object. Created connections are not reused if their idle time
     * exceeds maxIdleInterval.
     */

    public LdapConnectionFactory(LotusLocator locator,
            int connectMaxAttempts, int connectRetryInterval,
            int maxIdleInterval, int maxPoolSize, int maxWait) {
        _log.info(String.format("Creating LDAP connection factory for " +
                "Lotus host: %s port: %s", locator.getHostname(),
                locator.getPort()));
        _locator = locator;
        _connPool = new GenericObjectPool(createPoolableConnectionFactory(this));
        _connectMaxAttempts = connectMaxAttempts;
        _connectRetryInterval = connectRetryInterval;
        _maxIdleInterval = maxIdleInterval;
        _maxPoolSize = maxPoolSize;
        _maxWait = maxWait;

        // FIFO borrowing hands out the longest-idle connection first. With testOnBorrow,
        // validateObject rejects any connection idle for at least maxIdleInterval; the pool
        // destroys it, closing the LDAP connection, and supplies another.
        _connPool.setLifo(false);
        _connPool.setTestOnBorrow(true);
        _connPool.setMaxActive(_maxPoolSize);
        _connPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
        // maxWait is given in seconds. When all maxPoolSize entries are in use, borrowObject
        // blocks up to this long and then fails.
        _connPool.setMaxWait(_maxWait * 1000L);
    }

    public ILdapConnection getConnection() throws RuntimeException {
        try {
            ConnectionInfo ci = _connPool.borrowObject();
            if(_log.isDebugEnabled())
                _log.debug(String.format("Got connection; %s", ci.getConnection()));
            // Callers get a proxy, not the raw connection. Closing the proxy returns the entry to
            // the pool, and every other call goes through the stale check and retry logic.
            return createProxy(ci);
        }
        catch(Exception e) {
            _log.error("Failed to get LDAP Connection ",e);
            // Any failure reaches the caller as a RuntimeException carrying only the original
            // exception's text. This includes a pool wait timeout and exhausted connect retries.
            throw new RuntimeException(e.toString());
        }
    }

    //Retrieve Lotus base Dn
    public String getBaseDn(){
        return _locator.getBaseDn();
    }

    private class LdapConnectionObj {
        private ILdapConnection _iLdapConnection;
        private String _hostname;

        private LdapConnectionObj(ILdapConnection iLdapConnection, String hostname) {
            this._iLdapConnection = iLdapConnection;
            this._hostname = hostname;
        }
        private ILdapConnection getILdapConnection() {
            return _iLdapConnection;
        }
        private String getHostname() {
            return _hostname;
        }
    }

    private LdapConnectionObj createConnectionInternal() {
        _log.info("Creating new connection");
        int maxAttempts = -1;
        int retryInterval = -1;
        for (int attemptNo = 0;;) {
            //Re-initialization.
            _locator.init();
            String hostname = _locator.getHostname();
            try {
                ILdapConnection conn = LdapUtils.getLdapConnection(_locator);
                _log.info(String.format("Created connection; %s at %s", conn, hostname));
                return new LdapConnectionObj(conn,hostname);
            }
            catch(LdapException e) {
                ++attemptNo;
                // Retry limits are read on the first failure only. With maxAttempts 3 and interval
                // 5, there are at most three connects with two 5-second sleeps. A value of 1 or
                // less rethrows the first failure.
                if (maxAttempts < 0) {
                    maxAttempts = _connectMaxAttempts;
                    retryInterval = _connectRetryInterval;
                }

                // Only server-down and connect errors are retried; any other LDAP error is
                // rethrown at once.
                if (!isConnectionException(e) || attemptNo >= maxAttempts)
                    throw e;
                _log.warn(String.format("Failed to connect to LDAP server at %s, "
                        + "will retry; attempt:%d of %d, delay:%d sec",hostname,
                        attemptNo, maxAttempts, retryInterval), e);

                try {
                    Thread.sleep(retryInterval * 1000);
                }
                catch(InterruptedException ex) {
                    // The interrupt flag is restored, and the loop goes on to the next attempt.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private static void closeConnectionInternal(ILdapConnection conn) {
        _log.info(String.format("Closing connection; %s", conn));
        conn.close();
    }

    private void releaseConnection(ConnectionInfo ci) throws Exception {
        if(_log.isDebugEnabled())
            _log.debug(String.format("Releasing connection; %s", ci.getConnection()));
        _connPool.returnObject(ci);
    }

    private boolean isConnectionActive(long idleTime) {
        // An idle time equal to the limit already counts as inactive.
        if(idleTime >= _maxIdleInterval)
            return false;
        return true;
    }

    private static BasePoolableObjectFactory<ConnectionInfo> createPoolableConnectionFactory(final LdapConnectionFactory owner) {
        return new BasePoolableObjectFactory<ConnectionInfo> () {
            @Override
            public ConnectionInfo makeObject() throws Exception {
                return new ConnectionInfo(owner);
            }

            @Override
            public void destroyObject(ConnectionInfo ci) {
                owner.closeConnectionInternal(ci.getConnection());
            }

            @Override
            public boolean validateObject(ConnectionInfo ci) {
                return ci.connectionActive();
            }
        };
    }

    private ILdapConnection createProxy(ConnectionInfo connInfo) {
        Object proxy = Proxy.newProxyInstance(connInfo.getClass().getClassLoader(),
                new Class[]{ILdapConnection.class},
                createConnectionManagemenHandler(connInfo, _locator));

        // The new proxy becomes the entry's sole holder, so close on any earlier proxy for this
        // entry no longer releases it.
        connInfo.setHolder(proxy);
        return (ILdapConnection)proxy;
    }

    private static InvocationHandler createConnectionManagemenHandler(
                                                      final ConnectionInfo connInfo,
                                                      final LotusLocator locator) {
        return new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args)
                    throws Throwable {
                // close never reaches the underlying connection; it only hands the entry back to
                // the pool.
                if (method.getName().equals("close")) {
                    connInfo.release(proxy);
                    return null;
                }

                // A stale entry is reconnected before the call: one that has been idle too long or
                // was opened against an older hostname. If the first attempt fails with a
                // server-down, connect-error or insufficient-rights exception, the entry is
                // reconnected and tried once more. A second failure, or any other exception, is
                // thrown unwrapped. The counter also advances on the stale path, so after a stale
                // reconnect a failing call is not retried.
                for (int attemptNo = 0;;) {
                    ++attemptNo;
                    if (connInfo.connectionActive() && connInfo.getLotusHostname().equals(locator.getHostname())) {
                        try {
                            Object res = method.invoke(connInfo.getConnection(), args);
                            // Only a successful call refreshes the idle clock.
                            connInfo.updateAccessTime();
                            return res;
                        }
                        catch(InvocationTargetException e) {
                            Throwable targEx = e.getTargetException();
                            if (attemptNo >= 2) {
                                throw targEx;
                            }
                            else if (isConnectionException(targEx) ||
                                             targEx instanceof InsufficientRightsLdapException) {
                                    //No exception.
                            } else
                                throw targEx;
                        }
                    } else {
                        _log.info(String.format("Connection stale; %s", connInfo.getConnection()));
                    }
                    connInfo.resetConnection();
                    _log.info("Retry LDAP call after reconnect");
                }
            }
        };
    }

    private static boolean isConnectionException(Throwable t) {
        return t instanceof ServerDownLdapException ||
               t instanceof ConnectErrorLdapException;
    }
}
