/*
 * Keeps reusable Connection4 objects in an idle list and a busy list, which together never exceed
 * maxPoolSize through alloc. alloc reuses the front idle connection when verify accepts it,
 * creates a new one while there is room, or else waits on the idle list's monitor. release and
 * reset call notifyAll on that monitor to wake those waiters. Each allocated connection must be
 * released, or a full pool blocks alloc until reset.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ConnectionPool
 *
 * A pool is bounded to a particular VC deployment.
 * Each pool maintains a list of busy connections and idle connections
 *
 * Public methods are thread safe.
 */
public class ConnectionPool {

	private static Logger logger = Logger.getLogger(ConnectionPool.class);
	/**
	 * This list object is also the monitor for all pool state, and it is assigned only in the
	 * constructor.
	 */
	private List<Connection4> idleConnections = null;
	private List<Connection4> busyConnections = null;

	/**
	 * Caps idle plus busy; lowering it closes nothing and only stops creation until the total
	 * drops.
	 */
	private int maxPoolSize;
	private int maxPoolIdle;
	/**
	 * Milliseconds, compared against Date.getTime differences in verify.
	 */
	private long refreshPeriod;

	public ConnectionPool(int maxPoolSize, int maxPoolIdle, long refreshPeriod) {
		this.maxPoolSize = maxPoolSize;
		this.maxPoolIdle = maxPoolIdle;
		this.refreshPeriod = refreshPeriod;
		idleConnections = new ArrayList<>();
		busyConnections = new ArrayList<>();
	}

	private Object getLocker() {
		return idleConnections;
	}

	public void setMaxPoolSize(int maxPoolSize) {
		synchronized (getLocker()) {
			this.maxPoolSize = maxPoolSize;
		}
	}

	public void setMaxPoolIdle(int maxPoolIdle) {
		synchronized (getLocker()) {
			this.maxPoolIdle = maxPoolIdle;
		}
	}

	public void setRefreshPeriod(long refreshPeriod) {
		synchronized (getLocker()) {
			this.refreshPeriod = refreshPeriod;
		}
	}

	/*
	 * Reset the entire pool.
	 */
	public void reset() {
		// Busy connections are disconnected too, so a caller still holding one gets a closed
		// connection, and its later release lands in the invalid branch.
		synchronized (getLocker()) {
			for (Connection4 connection : idleConnections) {
				destroy(connection);
			}
			idleConnections.clear();

			for (Connection4 connection : busyConnections) {
				destroy(connection);
			}
			busyConnections.clear();

			// The pool is now empty, so threads blocked in alloc can wake and create connections.
			getLocker().notifyAll();
		}
	}

	/*
	 * Allocate a connection
	 *
	 * A free connection with matching credential will be allocated if one exists
	 * If max pool size is not reached, create a new one
	 * If max pool size is reached, wait until some connections are freed.
	 */
	public Connection4 alloc(String url, String userName, String password) throws VCServerException {
		String serverName = VC.getServerNameFromURL(url);
		boolean useSSL = VC.getUseSSLFromURL(url);
		int port = VC.getPortFromURL(url);

		return alloc(serverName, port, userName, password, useSSL);
	}

	/*
	 * @see alloc(url, userName, password)
	 */
	public Connection4 alloc(String serverName, int port, String userName, String password, boolean useSSL) throws VCServerException {

		Connection4 connection = null;
		while (true) {
			synchronized (getLocker()) {
				if (idleConnections.size() > 0) {
					// A rejected idle connection is destroyed, and the loop retries at once
					// without waiting.
					connection = idleConnections.remove(0);
					if (verify(connection, serverName, port, userName, password, useSSL)) {
						busyConnections.add(connection);
						break;
					}
					else {
						destroy(connection);
					}
				}
				else if (idleConnections.size() + busyConnections.size() < maxPoolSize) {
					// Connecting happens under the lock and blocks other callers. If it throws,
					// nothing is added and the exception propagates.
					connection = create(serverName, port, userName, password, useSSL);
					busyConnections.add(connection);
					break;
				}
				else {
					try {
						// wait releases the lock, and the loop rechecks every branch after waking.
						getLocker().wait();
					}
					catch (InterruptedException e) {
						logger.error("User interrupted " + e.getMessage());
						throw new VCServerException(1100, e
							.toString(), e);
					}
				}
			}
		}

		Utility.validateArgument(connection != null, "connection == null");
		return connection;
	}

	/*
	 * Return a connection back to the pool
	 */
	public void release(Connection4 connection) {
		if (connection == null) {
			return;
		}
		synchronized (getLocker()) {
			// A connection the pool did not hand out, or one cleared by reset, is closed instead
			// of pooled.
			if (busyConnections.contains(connection)) {
				busyConnections.remove(connection);
				// With maxPoolIdle 2 and two idle connections, a third released connection is
				// closed.
				if (idleConnections.size() >= maxPoolIdle) {
					destroy(connection);
				}
				else {
					// Inserting at index 0, where alloc removes, hands out the most recently used
					// connection first.
					idleConnections.add(0, connection);
				}
			}
			else {
				logger.debug("Release invalid connection");
				destroy(connection);
			}

			getLocker().notifyAll();
		}
	}

	private Connection4 create(String serverName, int port, String userName, String password, boolean useSSL) throws VCServerException {
		Connection4 conn = new Connection4(serverName, port, useSSL);
		conn.connect(userName, password);
		return conn;
	}

	/**
	 * Static so callers without a pool can close a connection; disconnect failures are only
	 * logged.
	 */
	public static void destroy(Connection4 connection) {
		try {
			connection.disconnect();
		}
		catch (Exception e) {
			logger.debug("Failed to destory connection. " + e.getMessage());
		}
	}

	private boolean verify(Connection4 connection, String serverName, int port, String
		userName, String password, boolean useSSL) {
		// Any mismatch in server, port, username, password or SSL flag rejects the connection, and
		// alloc destroys it.
		if (!connection.getServerName().equals(serverName)
			|| connection.getPort() != port
			|| !connection.getUsername().equals(userName)
			|| !connection.getPassword().equals(password)
			|| connection.getUseSSL() != useSSL) {
			logger.info("vCenter login credential changed.");
			return false;
		}
		Date now = new Date();
		long thisTime = now.getTime();
		long lastTime = connection.getLastUsedTime().getTime();

		// Reconnect once the refresh period has passed or the clock went back.
		if (thisTime < lastTime || thisTime > lastTime + refreshPeriod) {
			destroy(connection);
			try {
				connection.connect(userName, password);
			}
			catch (VCServerException e) {
				logger.debug("Failed to reconnect. " + e.getMessage());
			}
		}

		// Test if connection is still alive
		try {
			if (!connection.test()) {
				logger.debug("Found an obsolete connection");
				return false;
			}
		}
		catch (VCServerException e) {
			logger.debug("Failed to verify connection. " + e.getMessage());
			return false;
		}

		// The timestamp advances only when verification succeeds, which happens on reuse, not on
		// release.
		connection.setLastUsedTime(now);
		return true;
	}
}
