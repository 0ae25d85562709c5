/*
 * Ordered list of entries that subclasses fill through `addEntry`.
 */
package com.vmware.computer.ldap;

import java.util.ArrayList;
import java.util.List;

public abstract class LdapSearchResult {
	private List<LdapSearchResultEntry> entries = new ArrayList<>();

	public int getSize() {
		return entries.size();
	}

	public List<LdapSearchResultEntry> getEntries() {
		// Returns the live list, so callers' changes alter this result.
		return entries;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Num entries: " + getSize() + "\n");
		for (LdapSearchResultEntry entry : getEntries()) {
			builder.append(entry.toString() + "\n");
		}
		return builder.toString();
	}


	/**
	 * Protected, so only subclasses and this package can add entries.
	 */
	protected void addEntry(LdapSearchResultEntry entry) {
		entries.add(entry);
	}
}
