package com.vmware.computer.ldap.ubid;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.service.AdServiceFactory;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.pool2.KeyedPooledObjectFactory;
import org.apache.commons.pool2.impl.GenericKeyedObjectPool;
import org.apache.commons.pool2.impl.GenericKeyedObjectPoolConfig;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A keyed pool for {@link UbidLdapConnection}
 */
public class UbidLdapConnectionPool extends GenericKeyedObjectPool<UbidConnectionKey, UbidLdapConnection> {
    private static final Logger logger = LogManager.getLogger();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built pool.
     */
    private static volatile UbidLdapConnectionPool instance;
    /**
     * Set together with instance in getInstance. It is the factory of the singleton pool.
     */
    private static UbidLdapConnectionPoolFactory factoryInstance;

    private AtomicInteger exhaustedCount = new AtomicInteger();

    public static UbidLdapConnectionPool getInstance() {
        if (instance == null) {
            synchronized (UbidLdapConnectionPool.class) {
                if (instance == null) {
                    factoryInstance = new UbidLdapConnectionPoolFactory();
                    instance = new UbidLdapConnectionPool(factoryInstance);
                }
            }
        }
        return instance;
    }

    public UbidLdapConnectionPool(KeyedPooledObjectFactory<UbidConnectionKey, UbidLdapConnection> factory) {
        super(factory);

        int maxIdle;
        int maxTotal;
        
        AdService adService = AdServiceFactory.getInstance().getAdService();
        AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();
        
        // Pool limits come from global config, falling back to the defaults if missing or invalid
        try {
            String maxIdleStr = cb.getValue("fabric.ad.connection.pool.maxIdle",
                                            GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_IDLE_VALUE.toString());
            maxIdle = Integer.parseInt(maxIdleStr);
        } catch (Throwable t) {
            maxIdle = GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_IDLE_VALUE;
        }
            
        try {
            String maxTotalStr = cb.getValue("fabric.ad.connection.pool.maxTotal",
                                             GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_TOTAL_VALUE.toString());
            maxTotal = Integer.parseInt(maxTotalStr);
        } catch (Throwable t) {
            maxTotal = GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_TOTAL_VALUE;
        }
        
        // With no blocking, borrowObject fails at once when a key has maxTotal connections out.
        // getUbidLdapConnection then falls back to an unpooled connection.
        setBlockWhenExhausted(false);
        // validateObject runs on every borrow, and a connection that fails it is destroyed instead
        // of handed out.
        setTestOnBorrow(true);
        // Both limits apply per protocol and suffix pair. No overall cap is set here.
        setMaxIdlePerKey(maxIdle);
        setMaxTotalPerKey(maxTotal);
        logger.info("Created UbidLdapConnectionPool with maxIdle={}, maxTotal={}", maxIdle, maxTotal);
    }

    public UbidLdapConnectionPool(KeyedPooledObjectFactory<UbidConnectionKey, UbidLdapConnection> factory,
                                  GenericKeyedObjectPoolConfig<UbidLdapConnection> config) {
        // This constructor uses the given config only and reads no global settings.
        super(factory, config);
    }

    public UbidLdapConnection getUbidLdapConnection(AdDomain domain) throws Exception {
        // A new key each call, equal by protocol and suffix to the key of any existing group.
        UbidConnectionKey key = new UbidConnectionKey(domain);
        try {
            return borrowObject(key);
        } catch (NoSuchElementException e) {
            // With blockWhenExhausted off, borrowObject throws NoSuchElementException once the
            // maximum number of objects checked out for a key has been reached.
            logger.debug("UbidLdapConnectionPool exhausted for key={}. Creating unpooled UbidLdapConnection...", key);
            // Counts fallbacks to unpooled connections. It appears only in logStats.
            exhaustedCount.incrementAndGet();

            // The key still holds its AD domain here, since the finally block runs only after this
            // create.
            UbidLdapConnection connection = getFactory().makeObject(key).getObject();
            // nullify the key so when the connection is closed, it will not return the connection back to pool
            connection.setKey(null);
            return connection;
        } finally {
            // We must nullify the AdDomain in the key so the LDAPConnection pool won't store a reference to it.
            key.nullifyAdDomain();
        }
    }

    public void logStats() {
        logger.info("createdCount={}, borrowedCount={}, returnedCount={}, destroyedCount={}, exhaustedCount={}",
                    getCreatedCount(), getBorrowedCount(), getReturnedCount(),
                    getDestroyedCount(), exhaustedCount.get());

        if (logger.isDebugEnabled()) {
            logger.debug("listAllObjects={}", listAllObjects());
        }
    }
}
