/*
 * Entry point that opens connections to a domain and creates the create and modify request objects
 * those connections execute.
 */
package com.vmware.computer.ldap;

import com.jaldetro.directory.model.AdDomain;

public interface LdapClient {
	LdapConnection getConnection(AdDomain domain) throws LdapException;
	LdapCreateEntryRequest getCreateEntryRequest(String dn);
	LdapModifyEntryRequest getModifyEntryRequest(String dn);
}
