/*
 * The named form passes null extract options, since serializing does not use them.
 */
package com.vmware.identity.migration.entities.persister;

public class EntitiesSerializerFactoryImpl implements EntitiesSerializerFactory {

	@Override
	public EntitiesSerializer createSerializer() {
		return new EntitiesPersister();
	}

	@Override
	public EntitiesSerializer createSerializer(String idpName) {
		return new EntitiesPersister(idpName, null);
	}
}
