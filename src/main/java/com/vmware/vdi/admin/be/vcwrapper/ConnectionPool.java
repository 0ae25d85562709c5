package com.vmware.vdi.admin.be.vcwrapper;


import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Pool of Connection4 objects for one key. The idleConnections list is also the monitor that
 * guards both lists and the settings, and the one that waiters in alloc block on.
 */
public class ConnectionPool {
	private static Logger logger = Logger.getLogger(ConnectionPool.class);

	private List<Connection4> idleConnections = null;
	private List<Connection4> activeConnections = null;
	private int maxPoolSize;
	private int maxPoolIdle;
	private long refreshPeriod;

	public ConnectionPool(int maxPoolSize, int maxPoolIdle, long refreshPeriod) {
		this.maxPoolSize = maxPoolSize;
		this.maxPoolIdle = maxPoolIdle;
		this.refreshPeriod = refreshPeriod;
		this.idleConnections = new ArrayList<Connection4>();
		this.activeConnections = new ArrayList<Connection4>();
	}
	
	public void setMaxPoolSize(int maxPoolSize) {
		// Settings are changed under the same lock that alloc and release read them under.
		synchronized (idleConnections) {
			this.maxPoolSize = maxPoolSize;
		}
	}

	public void setMaxPoolIdle(int maxPoolIdle) {
		synchronized (idleConnections) {
			this.maxPoolIdle = maxPoolIdle;
		}
	}
	
	public void setRefreshPeriod(long refreshPeriod) {
		synchronized (idleConnections) {
			this.refreshPeriod = refreshPeriod;
		}
	}

	/**
	 * Disconnects every idle and active connection and empties both lists. A connection that was
	 * active and is released later is no longer tracked, so release disconnects it.
	 */
	public void reset()
	{
		synchronized (idleConnections) {
			for (Connection4 connection: idleConnections) {
				destroy(connection);
			}
			idleConnections.clear();
			for (Connection4 connection: activeConnections) {
				destroy(connection);
			}
			activeConnections.clear();
			idleConnections.notifyAll();
		}
	}

	public Connection4 alloc(String url, String username, String password) throws VCConnectionFailedException, VCServerException {
		String serverName = VC.getServerNameFromURL(url);
		boolean useSSL = VC.getUseSSLFromURL(url);
		return alloc(serverName, VC.getPortFromURL(url), username, password, useSSL);
	}

	public Connection4 alloc(String serverName, int port, String username, String password, boolean useSSL) throws VCConnectionFailedException, VCServerException {
		Connection4 connection = null;
		// Idle connections are taken from the front until one passes canReuse. Those that fail are
		// disconnected, which frees room in the pool. When nothing is idle, a new connection is
		// opened if there is room; otherwise the caller waits for a release and tries again.
		while (true) {
			synchronized (idleConnections) {
				if (idleConnections.size() > 0) {
					connection = idleConnections.remove(0);
					if (canReuse(connection, serverName, port, username, password, useSSL)) {
						activeConnections.add(connection);
						break;
					} else {
						destroy(connection);
					}
				} else {
					// Idle is empty on this branch, so this counts active connections only. For
					// example, with maxPoolSize 10 and 10 active, the caller waits.
					if (idleConnections.size() + activeConnections.size() < maxPoolSize) {
						connection = new Connection4(serverName, port, useSSL);
						// The connect runs while the lock is held, so other alloc and release
						// calls wait for it.
						connection.connect(username, password);
						activeConnections.add(connection);
						break;
					}
					// Pool is full, wait until a connection is released.
					try {
						idleConnections.wait();
					} catch (InterruptedException e) {
						Util.reportException(logger, e, "User interrupted");
						throw new VCServerException(1100, e.toString(), e);
					}
				}
			}
		}
		Utility.validateArgument(connection != null, "connection == null");
		return connection;
	}

	/**
	 * A null connection is ignored. An untracked connection is disconnected. A returned connection
	 * goes to the front, so the next alloc tries the most recently used one first. If maxPoolIdle
	 * connections are already idle, it is disconnected instead.
	 */
	public void release(Connection4 connection) {
		if (null == connection) {
			return;
		}
		synchronized (idleConnections) {
			if (activeConnections.contains(connection)) {
				activeConnections.remove(connection);
				if (idleConnections.size() >= maxPoolIdle) {
					destroy(connection);
				} else {
					idleConnections.add(0, connection);
				}
			} else {
				logger.debug("Release invalid connection");
				destroy(connection);
			}
			// Waiters are woken on every path; each one checks the pool state again in its loop.
			idleConnections.notifyAll();
		}
	}
	
	/**
	 * Failures from disconnect are logged and swallowed, so callers can always carry on.
	 */
	public static void destroy(Connection4 connection) {
		try {
			connection.disconnect();
		} catch (Exception e) {
			Util.ignoreExeption(logger, e, "Failed to destory connection");
		}
	}

	/**
	 * All five connection parameters must match. A connection last used more than refreshPeriod
	 * ago, or at a time in the future, is reconnected first. The last-used time is updated only
	 * when true is returned.
	 */
	private boolean canReuse(Connection4 connection,
	                         String serverName,
	                         int port,
	                         String username,
	                         String password,
	                         boolean useSSL) {
		if (!connection.getServerName().equals(serverName) ||
		    connection.getPort() != port ||
		    !connection.getUsername().equals(username) ||
		    !connection.getPassword().equals(password) ||
		    connection.getUseSSL() != useSSL) {
			logger.info(Util.getNonLocalizedString("InfoVCLoginCredentialChanged"));
			return false;
		}
		Date now = new Date();
		long current = now.getTime();
		long lastUsed = connection.getLastUsedTime().getTime();
		// With refreshPeriod 1200000, a last use 1200001 ms ago triggers a reconnect.
		if (current < lastUsed || current > lastUsed + refreshPeriod) {
			destroy(connection);
			// A failed reconnect is ignored here; the test below then rejects the connection.
			try {
				connection.connect(username, password);
			} catch (VCServerException e) {
				Util.ignoreExeption(logger, e, "Failed to reconnect");
			}
		}
		try {
			if (!connection.test()) {
				logger.debug("Found an obsolete connection");
				return false;
			}
		} catch (VCServerException e) {
			Util.ignoreExeption(logger, e, "Failed to verify connection");
			return false;
		}
		connection.setLastUsedTime(now);
		return true;
	}
}
