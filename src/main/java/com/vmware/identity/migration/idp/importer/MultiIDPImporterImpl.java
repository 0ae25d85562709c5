/*
 * Passes each import to a fresh Importer from the factory. Which factory overload is used depends
 * on whether an identity provider name is given.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;

import java.util.Map;

public final class MultiIDPImporterImpl implements MultiIDPImporter {
	private final IDPImporterFactory factory;
	
	public MultiIDPImporterImpl(IDPImporterFactory factory) {
		assert factory != null;

		this.factory = factory;
	}

	@Override
	public void importEntities(Map<String, String> ssoPropertiesMap) throws ImportException {
		// These checks only run when the JVM has assertions enabled. Without them, a null map
		// reaches the Importer unchecked.
		assert ssoPropertiesMap != null;
		
		this.factory.getImporter().importEntities(ssoPropertiesMap);
	}

	@Override
	public void importEntities(String idpName, Map<String, String> ssoPropertiesMap)  throws ImportException{
		assert idpName != null;
		assert ssoPropertiesMap != null;
		
		this.factory.getImporter(idpName).importEntities(ssoPropertiesMap);
	}
}
