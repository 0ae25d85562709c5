/*
 * Builds serializers, either default or bound to a named IDP.
 */
package com.vmware.identity.migration.entities.persister;

public interface EntitiesSerializerFactory {
	EntitiesSerializer createSerializer();

	EntitiesSerializer createSerializer(String idpName);
}
