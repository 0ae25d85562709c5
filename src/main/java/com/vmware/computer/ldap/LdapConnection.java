/*
 * Base class for a directory connection that offers search, read, create, modify, delete and move
 * operations. The attribute-less search overloads fill in RETURN_ALL_ATTRS and delegate to the
 * abstract forms. It also keeps a discard flag for the connection's holder to check.
 */
package com.vmware.computer.ldap;

import com.jaldetro.directory.model.AdDomainAccountStatus;

public abstract class LdapConnection implements AutoCloseable {
	public static final String SEARCH_BASE_ROOT = "";
	public static final String CONFIGURATION_NAMING_CONTEXT = "configurationNamingContext";
	/**
	 * A null attribute list asks for every attribute.
	 */
	public static final String[] RETURN_ALL_ATTRS = null;
	/**
	 * Requests only objectClass, which keeps replies small when the caller needs just the entries.
	 */
	public static final String[] RETURN_MINIMUM_ATTRS = {AttributeDef.objectClass.name()};

	/**
	 * Whether the connection has been marked as bad and should be discarded.
	 */
	protected boolean markForDiscard = false;

	public final LdapSearchResult search(String base, LdapSearchFilter filter, Object...filterArgs)
			throws LdapException {
		return search(base, RETURN_ALL_ATTRS, filter, filterArgs);
	}

	public abstract LdapSearchResult search(String base, String[] attrs, LdapSearchFilter filter, Object...filterArgs)
			throws LdapException;

	public final LdapSearchResult searchBase(String base, LdapSearchFilter filter, Object...filterArgs)
			throws LdapException {
		return searchBase(base, RETURN_ALL_ATTRS, filter, filterArgs);
	}

	public abstract LdapSearchResult searchByPagedControl(String base, String[] attrs, LdapSearchFilter filter, int pageSize, Object...filterArgs)
			throws LdapException;

	public abstract LdapSearchResult searchBase(String base, String[] attrs, LdapSearchFilter filter, Object...filterArgs)
			throws LdapException;

	public abstract void searchPaged(LdapSearchResultEntryVisitor visitor, String base, String[] attrs, LdapSearchFilter filter, Object...filterArgs)
			throws LdapException;

	public abstract LdapSearchResultEntry getEntry(String dn)
			throws LdapException;

	public abstract boolean entryExists(String dn)
			throws LdapException;

	public abstract void ensureEntryExists(String dn)
			throws LdapException;

	public abstract void createEntry(LdapCreateEntryRequest req)
			throws LdapException;

	public abstract void deleteEntry(String dn)
			throws LdapException;

	public abstract void modifyEntry(LdapModifyEntryRequest req)
			throws LdapException;

	public abstract void moveEntry(String dn, String newParentDn)
			throws LdapException;

	public abstract String getConnectedAdController();
	public abstract String getDomainSuffix();
	public abstract int getNumJoinAccounts();
	public abstract AdDomainAccountStatus getDomainAccount();

	public abstract String getConfigurationNameContext()
			throws LdapException;

	/**
	 * Redeclared without `throws Exception`, so try-with-resources on a connection needs no catch
	 * for a checked close failure.
	 */
	@Override
	public abstract void close();

	/**
	 * Returns true if any Create/Update/Delete operation has been performed on the connection.
	 */
	public abstract boolean hasPerformedCudOperation();
	
	public boolean isMarkForDiscard() {
		return this.markForDiscard;
	}
	
	/**
	 * One-way: nothing in this class clears the flag again.
	 */
	public void markForDiscard() {
		this.markForDiscard = true;
	}
}
