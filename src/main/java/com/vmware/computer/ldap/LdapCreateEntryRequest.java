/*
 * Request to create an entry at a DN, built by adding string or binary attribute values before
 * being passed to `createEntry`.
 */
package com.vmware.computer.ldap;

public abstract class LdapCreateEntryRequest extends LdapEntry {
	protected LdapCreateEntryRequest(String dn) {
		super(dn);
	}

	public abstract void addAttribute(AttributeDef attr, String...values);
	public abstract void addAttribute(AttributeDef attr, byte[]...values);
}
