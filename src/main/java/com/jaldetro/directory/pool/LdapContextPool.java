package com.jaldetro.directory.pool;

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
 * The LdapContextPool manages the pool of LdapContext objects.
 *
 */
public class LdapContextPool extends GenericKeyedObjectPool<AdDomainKey, KeyedLdapContext> {
	
	private static final Logger logger = LogManager.getLogger();
	
	/**
	 * volatile is required for the double-checked locking in getInstance, so other threads see a
	 * fully built pool.
	 */
	private static volatile LdapContextPool instance = null;
	
	/**
	 * Set only inside getInstance. It is the factory of the singleton pool.
	 */
	private static LdapContextPoolFactory factoryInstance = null;
	
	/**
	 * Counts borrows that fell back to an unpooled connection. logStats reports it.
	 */
	private AtomicInteger exhaustedCount = new AtomicInteger();
	
	/**
	 * Returns the singleton instance of the LdapContextPool to use
	 *
	 * @return the singleton instance
	 */
	public static LdapContextPool getInstance() {
		if (instance == null) {
			synchronized(LdapContextPool.class) {
				if (instance == null) {
					factoryInstance = new LdapContextPoolFactory();
					instance = new LdapContextPool(factoryInstance);
				}
			}
		}

		return instance;
	}

	/**
	 * Create a new <code>LdapContextPool</code> using the specified Factory.
	 *
	 * @param factory the LdapContext factory to use
	 */
	public LdapContextPool(KeyedPooledObjectFactory<AdDomainKey, KeyedLdapContext> factory) {
		super(factory);
		AdService adService = AdServiceFactory.getInstance().getAdService();
		AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();
		int maxIdle = 0;
		// Any failure here falls back to the default, for example a null callback or a non-numeric
		// value such as "abc". The maxTotal read below follows the same rule.
		try {
			String maxIdleStr = cb.getValue("fabric.ad.connection.pool.maxIdle", GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_IDLE_VALUE.toString());
			maxIdle = Integer.parseInt(maxIdleStr);
		} catch (Throwable t) {
			maxIdle = GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_IDLE_VALUE;
		}
		int maxTotal = 0;
		try {
			String maxTotalStr = cb.getValue("fabric.ad.connection.pool.maxTotal", GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_TOTAL_VALUE.toString());
			maxTotal = Integer.parseInt(maxTotalStr);
		} catch (Throwable t) {
			maxTotal = GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_TOTAL_VALUE;
		}
		// With blocking off, borrowObject throws NoSuchElementException as soon as maxTotalPerKey
		// is reached. getLdapConnection catches that and creates an unpooled connection.
		setBlockWhenExhausted(false); // do not block, return failed connection
		// validateObject runs before each hand-out. Contexts that fail are destroyed instead of
		// returned to the caller.
		setTestOnBorrow(true); // we must test on borrow and return failed connection back to the pool
		setMaxIdlePerKey(maxIdle);
		setMaxTotalPerKey(maxTotal);
		logger.info("Created LdapContextPool with maxIdle={}, maxTotal={}", maxIdle, maxTotal);
	}

	/**
	 * Create a new <code>GenericKeyedObjectPool</code>
	 * using the specified values.
	 *
	 * @param factory the object factory to use to manage pool objects
	 * @param config  the configuration to use for this pool instance.
	 */
	public LdapContextPool(KeyedPooledObjectFactory<AdDomainKey, KeyedLdapContext> factory,
			GenericKeyedObjectPoolConfig<KeyedLdapContext> config) {
		// Only the given config applies here. No settings are read and factoryInstance is left
		// unchanged.
		super(factory, config);
	}

	/**
	 * Returns the specified Domain's pooled LDAP connection. Borrow an object from the pool.
	 *
	 * @param adDomain the Domain
	 * @param useDomainContext whether to use domain context
	 * @param isGC whether we are borrowing a GC connection
	 * @return the LDAP connection
	 * @throws Exception if an error was encountered with the LDAP connection 
	 */
	public KeyedLdapContext getLdapConnection(AdDomain adDomain, boolean useDomainContext, boolean isGC) throws Exception {
		AdDomainKey key = new AdDomainKey(adDomain, useDomainContext, isGC);
		KeyedLdapContext ldapConn = null;
		try {
			// Limits are per key, so exhausting one domain, context and GC combination does not
			// affect the others.
			ldapConn = this.borrowObject(key);
		} catch (NoSuchElementException e) {
			logger.debug("LdapContextPool exhausted for key={}. Creating unpooled LdapContext...", key);
			exhaustedCount.incrementAndGet();
			// Exhaustion is reported through NoSuchElementException. Other borrow failures pass on
			// to the caller.
			ldapConn = getFactory().makeObject(key).getObject();
			// a null key marks the connection as unpooled, so close() really closes it
			ldapConn.setKey(null);
		} finally {
			// the AdDomain object is referenced inside the key. If we hold on 
			// to the key the gc will not release the AdDomain object inside it.
			key.nullifyAdDomain();
		}
		// The caller must close the result. A pooled context goes back to the pool, and an
		// unpooled one is actually closed.
		return ldapConn;
	}
	
	/**
	 * Logs pool statistics
	 */
	public void logStats() {
		// stats
		logger.info("createdCount={}, borrowedCount={}, returnedCount={}, destroyedCount={}, exhaustedCount={}",
				getCreatedCount(),getBorrowedCount(),getReturnedCount(),getDestroyedCount(),exhaustedCount.get());
		// listAllObjects walks every pooled object, so it is built only when debug output is on.
		if (logger.isDebugEnabled()) {
			logger.debug("listAllObjects={}", listAllObjects());
		}
	}
	
}
