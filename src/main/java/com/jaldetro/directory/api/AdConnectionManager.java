package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdDomain;

import javax.naming.ldap.LdapContext;

/**
 * Connections are chosen by SID or by DN; the primary connection is reached separately.
 */
public interface AdConnectionManager {
	//return the state of the primary server (where primary domain 'is')
	public AdDomain getPrimaryConnectionDomain();
	public LdapContext getPrimaryConnectionContext() throws Exception;
	public AdConnection getConnectionForSid(String sid) throws Exception;
	public AdConnection getConnectionForDn(String dn) throws Exception;
	/**
	 * Ends use of the manager.
	 */
	public void close();
}
