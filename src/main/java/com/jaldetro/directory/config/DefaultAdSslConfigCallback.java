package com.jaldetro.directory.config;

/**
 * This class is the default implementation of the SSL configuration callback interface.
 */
public class DefaultAdSslConfigCallback implements AdSslConfigCallback {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getClientCipherSuites() {
		// All three methods return null rather than empty values, so callers must check for null.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getClientSecureProtocols() {
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getClientPreferredProtocol() {
		return null;
	}
}
