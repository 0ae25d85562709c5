/*
 * Process-wide access point for the single LdapClient instance.
 */
package com.vmware.computer.ldap;

import com.vmware.computer.ldap.ubid.UbidLdapClient;

public class LdapSubsystem {
	/**
	 * Built once during class initialization and shared by every caller.
	 */
	private static final LdapClient ldapClient = new UbidLdapClient();

	public static LdapClient getLdapClient() {
		return ldapClient;
	}
}
