/*
 * Builds each Importer by pairing an entity deserializer with an SSO importer. Both come from
 * injected factories and use the same identity provider name, or both use their no-name variants.
 */
package com.vmware.identity.migration.idp.importer;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesDeserializerFactory;
import com.vmware.identity.migration.entities.persister.ExtractOptions;

public final class IDPImporterFactoryImpl implements IDPImporterFactory {
	private final EntitiesDeserializerFactory deserializerFactory;
	private final SSOImporterFactory ssoImporterFactory;
	/**
	 * Passed to every deserializer this factory creates. Unlike the two factories, it is not
	 * asserted non-null.
	 */
	private ExtractOptions extractOptions;
	
	
	public IDPImporterFactoryImpl(EntitiesDeserializerFactory deserializerFactory,
			SSOImporterFactory ssoImporterFactory, ExtractOptions options) {
		assert deserializerFactory != null;
		assert ssoImporterFactory != null;

		this.deserializerFactory = deserializerFactory;
		this.ssoImporterFactory = ssoImporterFactory;
		this.extractOptions = options;
	}

	@Override
	public Importer getImporter(String idpName) {
		// Returns a new ImporterImpl on each call; nothing is cached between calls.
		return new ImporterImpl(this.deserializerFactory.createDeserializer(idpName, this.extractOptions), this.ssoImporterFactory.createSSOImporter(idpName));
	}

	@Override
	public Importer getImporter() throws ImportException {
		return new ImporterImpl(this.deserializerFactory.createDeserializer(extractOptions), this.ssoImporterFactory.createSSOImporter());
	}
}
