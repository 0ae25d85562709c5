/*
 * Declares lookup of managed objects by id, splitting of property paths and access to the type
 * manager.
 */
package com.vmware.pdt.data;

public interface ManagedObjectManager {

	String[] getPropertiesFromPath(String propertyPath);

	ManagedObject getObject(String oid, String mo);

	ManagedObjectTypeManager getTypeManager();
}
