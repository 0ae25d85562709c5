/*
 * Opens a new, unpooled Connection4 for each call and hands it to the caller, who then owns it.
 * The URL overload splits the URL into server, port and SSL flag through VC helpers, then
 * delegates. getConnection and getConnection4 with explicit settings have identical bodies.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;

/**
 * ConnectionManager
 *
 * A manager for Connection, provides interface for getting a valid Connection.
 */
public class ConnectionManager {

	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static ConnectionManager instance = new ConnectionManager();

	private ConnectionManager() {
	}

	public static ConnectionManager getInstance() {
		return instance;
	}

	public Connection4 getConnection(String username, String password, String url) throws VCServerException {
		String serverName = VC.getServerNameFromURL(url);
		int port = VC.getPortFromURL(url);
		boolean useSSL = VC.getUseSSLFromURL(url);

		return getConnection(username, password, serverName, port, useSSL);
	}

	public Connection4 getConnection(String username, String password, String server, int port, boolean useSSL) throws VCServerException {
		Connection4 connection = new Connection4(server, port, useSSL);
		connection.connect(username, password);

		return connection;
	}

	public Connection4 getConnection4(String username, String password, String server, int port, boolean useSSL) throws VCServerException {
		Connection4 connection = new Connection4(server, port, useSSL);
		connection.connect(username, password);

		return connection;
	}

	public void validateSSLConnection(String server, int port) throws VCServerException {
		// Try-with-resources closes the connection whether connect succeeds or throws. This method
		// only checks that an SSL connection can be made, and the connection is never handed out.
		try (Connection4 connection = new Connection4(server, port, true)) {
			connection.connect();
		}
	}
}
