/*
 * Callback that `searchPaged` calls once for each returned entry.
 */
package com.vmware.computer.ldap;

public interface LdapSearchResultEntryVisitor {
	void visit(LdapSearchResultEntry entry);
}
