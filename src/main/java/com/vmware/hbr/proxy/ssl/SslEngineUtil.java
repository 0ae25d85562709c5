/*
 * Sets the SNI host name on an engine, so the TLS handshake names the server the peer should
 * present.
 */
package com.vmware.hbr.proxy.ssl;

import java.util.Arrays;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

public class SslEngineUtil {
	public static void setServerNameIndication(SSLEngine engine, String serverName) {
	    SSLParameters sslParameters = engine.getSSLParameters();
	    sslParameters.setServerNames(
	        Arrays.asList(new SNIServerName[] { new SNIHostName(serverName) }));
	    // The returned parameters are a copy, so they must be set back.
	    engine.setSSLParameters(sslParameters);
	}
}
