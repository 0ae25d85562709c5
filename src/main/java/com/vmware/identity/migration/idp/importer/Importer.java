/*
 * Contract for loading exported SSO entities given as a property map.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;

import java.util.Map;

public interface Importer {
	void importEntities(Map<String, String> ssoPropertiesMap) throws ImportException;
}
