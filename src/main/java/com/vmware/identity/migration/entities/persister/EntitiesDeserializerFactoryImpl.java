/*
 * Creates an EntitiesPersister for either request, since that class serves as the deserializer.
 */
package com.vmware.identity.migration.entities.persister;

public final class EntitiesDeserializerFactoryImpl implements EntitiesDeserializerFactory {

	@Override
	public EntitiesDeserializer createDeserializer(String idpName, ExtractOptions opt) {
		return new EntitiesPersister(idpName, opt);
	}

	@Override
	public EntitiesDeserializer createDeserializer(ExtractOptions opt) {
		// The no-name path uses the default constructor and then sets the options, so the options
		// apply the same as in the named path.
		EntitiesPersister persister = new EntitiesPersister();
		persister.setExtractOptions(opt);
		return persister;
	}
}
