/*
 * Keeps one ConnectionPool per caller-chosen key in a single process-wide instance, creating a
 * pool on first allocation with the current size, idle and refresh settings. Connections are taken
 * from and returned to the pool of the same key. The map is locked only for lookups, so connecting
 * runs outside the lock. Changing a setting pushes it to every existing pool.
 */
package com.vmware.vdi.admin.be.vcwrapper;



import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ConnectionPoolManager {
	private static Logger logger = Logger.getLogger(ConnectionPoolManager.class);

	static private ConnectionPoolManager instance = new ConnectionPoolManager();

	private int maxPoolSize = 10;
	private int maxPoolIdle = 10;
	private long refreshPeriod = 1200000; //20 minutes

	private final Map<String, ConnectionPool> pools;

	private ConnectionPoolManager() {
		pools = new HashMap<String, ConnectionPool>();
	}
	
	public static ConnectionPoolManager getInstance() {
		return instance;
	}

	public int getMaxPoolIdle() {
		return maxPoolIdle;
	}

	public void setMaxPoolIdle(int maxPoolIdle) {
		this.maxPoolIdle = maxPoolIdle;
		applyPoolSettings();
	}

	public int getMaxPoolSize() {
		return maxPoolSize;
	}

	public void setMaxPoolSize(int maxPoolSize) {
		this.maxPoolSize = maxPoolSize;
		applyPoolSettings();
	}

	public long getRefreshPeriod() {
		return refreshPeriod;
	}

	public void setRefreshPeriod(long refreshPeriod) {
		this.refreshPeriod = refreshPeriod;
		applyPoolSettings();
	}

	/**
	 * An unknown key is ignored; the pool is removed before reset, so a later allocation with the
	 * same key builds a new pool.
	 */
	public void destroyPool(String poolKey) {
		synchronized (pools) {
			if (pools.containsKey(poolKey)) {
				ConnectionPool pool = pools.remove(poolKey);
				pool.reset();
			}
		}
	}

	/**
	 * Splits the URL into server name, port and SSL flag before delegating.
	 */
	public Connection4 allocConnection(String poolKey, String url, String username, String password) throws VCConnectionFailedException, VCServerException {
		String serverName = VC.getServerNameFromURL(url);
		boolean useSSL = VC.getUseSSLFromURL(url);
		return allocConnection(poolKey, serverName, VC.getPortFromURL(url), username, password, useSSL);
	}

	public Connection4 allocConnection(String poolKey, String serverName, int port, String username, String password, boolean useSSL) throws VCConnectionFailedException, VCServerException {
		ConnectionPool pool;
		synchronized (pools) {
			if (pools.containsKey(poolKey)) {
				pool = pools.get(poolKey);
			} else {
				// A pool takes the settings current when it is created; later changes reach it
				// through applyPoolSettings.
				pool = new ConnectionPool(maxPoolSize, maxPoolIdle, refreshPeriod);
				pools.put(poolKey, pool);
			}
		}
		Utility.validateNotNull(pool, "pool == null");
		// Runs outside the lock, so a slow connect on one pool does not hold up lookups for other
		// keys.
		return pool.alloc(serverName, port, username, password, useSSL);
	}
	
	public void releaseConnection(String poolKey, Connection4 connection) {
		if (connection == null) {
			return;
		}
		
		ConnectionPool pool = null;
		synchronized (pools) {
			if (pools.containsKey(poolKey)) {
				pool = pools.get(poolKey);			
			}
		}

		if (pool != null) {
			pool.release(connection);
		} else {
			// If the pool was destroyed in the meantime, the connection is destroyed rather than
			// kept.
			logger.warn(Util.getNonLocalizedString("WarnPoolNotFound", poolKey));
			ConnectionPool.destroy(connection);
		}
	}
	
	private void applyPoolSettings() {
		synchronized (pools) {
			for (ConnectionPool pool: pools.values()) {
				pool.setMaxPoolIdle(maxPoolIdle);
				pool.setMaxPoolSize(maxPoolSize);
				pool.setRefreshPeriod(refreshPeriod);
			}
		}
	}
}
