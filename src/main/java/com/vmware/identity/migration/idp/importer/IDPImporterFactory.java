/*
 * Supplies an Importer for a named identity provider or with no name given.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;

public interface IDPImporterFactory {
	Importer getImporter(String idpName);
	Importer getImporter() throws ImportException;
}
