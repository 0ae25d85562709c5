package com.vmware.vdi.lmv.natter.natter;

import javax.net.ssl.SSLEngine;

/**
 * Creates SSLEngines for new connections, keeping the connection managers loosely coupled to the security
 * sub-system.  Engines are created for a specific class of connection: either client connections or server
 * connections.
 * 
 *
 */
public interface SSLEngineFactory {
	/**
	 * 
	 * @param attachment an optional object passed from configuration to indicate
	 * to the SSLEngineFactory what "server identity" it should listen with.
	 * @return an SSLEngine with useClientMode == false, by implication
	 */
	public SSLEngine getServerEngine(Object attachment) ;
	/**
	 * Client-side counterpart of getServerEngine. NatterServer calls only the server variant and
	 * sets server mode itself.
	 */
	public SSLEngine getClientEngine(Object attachment) ;
	/**
	 * This is expressed in milliseconds, and may be 0 if handshakes must never expire.
	 * @return the configured handshake timeout for the engines created with this
	 * factory
	 */
	public long getHandshakeTimeout() ;
}
