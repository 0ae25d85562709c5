/*
 * Builds deserializers, either tied to a named IDP or not.
 */
package com.vmware.identity.migration.entities.persister;

public interface EntitiesDeserializerFactory {
	EntitiesDeserializer createDeserializer(String idpName, ExtractOptions opt);

	EntitiesDeserializer createDeserializer(ExtractOptions opt);
}
