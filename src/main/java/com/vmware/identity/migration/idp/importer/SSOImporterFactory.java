/*
 * Creates an SSOImporter for a named identity provider or with no name.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;

public interface SSOImporterFactory {
	SSOImporter createSSOImporter(String idpName);
	SSOImporter createSSOImporter() throws ImportException;
}
