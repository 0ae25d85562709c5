/*
 * Base holding an entry's DN, fixed at construction.
 */
package com.vmware.computer.ldap;

public abstract class LdapEntry {
	private final String dn;

	protected LdapEntry(String dn) {
		this.dn = dn;
	}

	public String getDn() {
		return dn;
	}
}
