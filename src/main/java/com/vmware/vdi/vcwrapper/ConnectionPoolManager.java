package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * ConnectionPoolManager
 *
 * A central manager for connection pools.
 *
 * Public methods are thread safe.
 */
public class ConnectionPoolManager {

	private static Logger logger = Logger.getLogger(ConnectionPoolManager.class);

	private static final int DEFAULT_MAX_POOL_SIZE = 10;
	private static final int DEFAULT_MAX_POOL_IDLE = 10;
	// Default refresh period is 20 minute
	private static final long DEFAULT_REFRESH_PERIOD = 1200000;

	// Singleton
	private static ConnectionPoolManager instance = new ConnectionPoolManager();
	private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
	private int maxPoolIdle = DEFAULT_MAX_POOL_IDLE;
	private long refreshPeriod = DEFAULT_REFRESH_PERIOD;
	/**
	 * One pool per pool id, created on first allocation with the settings current at that moment.
	 */
	private final Map<String, ConnectionPool> pools = new HashMap<>();

	private ConnectionPoolManager() {
	}

	public static ConnectionPoolManager getInstance() {
		return instance;
	}

	private Object getLocker() {
		return pools;
	}

	public int getMaxPoolIdle() {
		return maxPoolIdle;
	}

	/**
	 * The field is written first and then pushed to every existing pool.
	 */
	public void setMaxPoolIdle(int maxPoolIdle) {
		this.maxPoolIdle = maxPoolIdle;
		updateSettings();
	}

	public int getMaxPoolSize() {
		return maxPoolSize;
	}

	public void setMaxPoolSize(int maxPoolSize) {
		this.maxPoolSize = maxPoolSize;
		updateSettings();
	}

	public long getRefreshPeriod() {
		return refreshPeriod;
	}

	public void setRefreshPeriod(long refreshPeriod) {
		this.refreshPeriod = refreshPeriod;
		updateSettings();
	}

	/*
	 * Destroy a pool.
	 *
	 * All existing connections will be disconnected before the pool is destroyed.
	 */
	public void destroyPool(String poolId) {
		synchronized (getLocker()) {
			if (pools.containsKey(poolId)) {
				// Removed from the map before reset, so a later allocation with this id gets a
				// fresh pool.
				ConnectionPool pool = pools.remove(poolId);
				pool.reset();
			}
		}
	}

	/*
	 * Allocate a connection by pool id.
	 *
	 * A free connection with matching credential will be allocated if one exists
	 * If max pool size is not reached, create a new one
	 * If max pool size is reached, wait until some connections are freed.
	 */
	public Connection4 allocConnection(String vcPoolId, String url, String userName, String password) throws VCServerException {
		String serverName = VC.getServerNameFromURL(url);
		boolean useSSL = VC.getUseSSLFromURL(url);
		int port = VC.getPortFromURL(url);

		return allocConnection(vcPoolId, serverName, port, userName, password, useSSL);
	}

	/*
	 * @see allocConnection(poolId, url, userName, password)
	 */
	public Connection4 allocConnection(String vcPoolId, String serverName, int port, String userName, String password, boolean useSSL) throws VCServerException {
		ConnectionPool pool = null;
		synchronized (getLocker()) {
			if (pools.containsKey(vcPoolId)) {
				pool = pools.get(vcPoolId);
			}
			else {
				pool = new ConnectionPool(maxPoolSize, maxPoolIdle, refreshPeriod );
				pools.put(vcPoolId, pool);
			}
		}

		Utility.validateNotNull(pool, "pool == null");
		// Allocation runs outside the manager lock, so a caller waiting on a full pool doesn't
		// block other pools.
		return pool.alloc(serverName, port, userName, password, useSSL);

	}

	/*
	 * Return a connection back to the pool
	 */
	public void releaseConnection(String poolId, Connection4 connection) {
		if (connection == null) {
			return;
		}
		ConnectionPool pool = null;
		synchronized (getLocker()) {
			if (pools.containsKey(poolId)) {
				pool = pools.get(poolId);
			}
		}

		if (pool != null) {
			pool.release(connection);
		}
		else {
			logger.warn("Vcenter Connection Pool: " + poolId + " not found ");
			// The pool was destroyed or never existed, so the connection is just disconnected.
			ConnectionPool.destroy(connection);
		}
	}

	private void updateSettings() {
		synchronized (getLocker()) {
			for (ConnectionPool pool : pools.values()) {
				pool.setMaxPoolIdle(maxPoolIdle);
				pool.setMaxPoolSize(maxPoolSize);
				pool.setRefreshPeriod(refreshPeriod);
			}
		}
	}
}
