/*
 * Imports SSO entities from a property map, with or without naming an identity provider.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;

import java.util.Map;

public interface MultiIDPImporter {
	void importEntities(Map<String, String> ssoPropertiesMap) throws ImportException;
	void importEntities(String idpName, Map<String, String> ssoPropertiesMap) throws ImportException;
}
