/*
 * Declares computer-account operations on a domain: create, move, delete, reset and an existence
 * check. Every method takes the client IP and an AdDomain, and any failure surfaces as an
 * LdapException.
 */
package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdDomain;
import com.vmware.computer.ldap.LdapException;

public interface AdComputerManager {

	public abstract String createComputerAccount(String clientIp, AdDomain conn,
			String compname, String ou, char[] password, String customData)
			throws LdapException;

	public abstract String moveComputerAccount(String clientIp, AdDomain conn,
			String compname, String ou) throws LdapException;

	public abstract String deleteComputerAccount(String clientIp, AdDomain conn,
			String compname) throws LdapException;

	/**
	 * Unlike the other methods, reset identifies the account by compDN instead of compname.
	 */
	public abstract String resetComputerAccount(String clientIp, AdDomain conn,
			String compDN, String ou, char[] password) throws LdapException;

	public abstract boolean computerAccountExists(String clientIp,
			AdDomain conn, String compname, String ou) throws LdapException;

}
