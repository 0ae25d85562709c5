/*
 * Request that collects attribute changes for an existing DN before being passed to `modifyEntry`.
 * It can replace, add or delete whole attributes, or add and delete single values. Each change
 * comes in string and binary forms.
 */
package com.vmware.computer.ldap;

public abstract class LdapModifyEntryRequest extends LdapEntry {
	protected LdapModifyEntryRequest(String dn) {
		super(dn);
	}

	public abstract void replaceAttribute(AttributeDef attr, String...values);
	public abstract void replaceAttribute(AttributeDef attr, byte[]...values);

	public abstract void addAttribute(AttributeDef attr, String...values);
	public abstract void addAttribute(AttributeDef attr, byte[]...values);

	/**
	 * Takes no values, so it removes the attribute as a whole.
	 */
	public abstract void deleteAttribute(AttributeDef attr);
	
	public abstract void addAttributeValues(AttributeDef attr, String...values);
	public abstract void addAttributeValues(AttributeDef attr, byte[]...values);

	public abstract void deleteAttributeValues(AttributeDef arrt, String...values);
	public abstract void deleteAttributeValues(AttributeDef arrt, byte[]...values);
}
