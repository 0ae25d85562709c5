/*
 * Carries one extraction flag, idsOnly, which starts false until setIdsOnly changes it.
 */
package com.vmware.identity.migration.entities.persister;

public class ExtractOptions {

	private boolean idsOnly;

	public ExtractOptions() {
		setIdsOnly(false);
	}

	public boolean isIdsOnly() {
		return idsOnly;
	}

	public void setIdsOnly(boolean idsOnly) {
		this.idsOnly = idsOnly;
	}
}
