/*
 * Pairs an AdDomain with the JNDI LdapContext that goes with it.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdDomain;

import javax.naming.ldap.LdapContext;

public interface AdConnection {
	public AdDomain getDomain();
	public LdapContext getContext();
}
