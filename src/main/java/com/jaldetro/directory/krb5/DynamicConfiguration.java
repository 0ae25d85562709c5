/*
 * An in-memory JAAS Configuration that serves one named array of login module entries, fixed at
 * construction.
 */
package com.jaldetro.directory.krb5;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

/**
 * Dynamic JAAS configuration that is populated at runtime
 * 
 */
public class DynamicConfiguration extends Configuration {

	private final String configName;
	private final AppConfigurationEntry[] configEntries;

	public DynamicConfiguration(String configName, AppConfigurationEntry[] configEntries) {
		this.configName = configName;
		this.configEntries = configEntries;
	}

	/**
	 * Does nothing, because the entries cannot change after construction.
	 */
	@Override
	public void refresh() {
	}

	@Override
	public AppConfigurationEntry[] getAppConfigurationEntry(String configName) {
		// Returns the stored array itself only for an exact name match and null for any other
		// name. A null name throws here.
		return (configName.equals(this.configName)) ? configEntries : null;
	}
}
