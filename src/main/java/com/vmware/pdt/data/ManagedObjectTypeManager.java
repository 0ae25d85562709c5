/*
 * Declares a registry that groups managed objects by type and maps type names to numeric ids and
 * ids back to type records.
 */
package com.vmware.pdt.data;

import java.util.Collection;

public interface ManagedObjectTypeManager {

	void addObjectOfType(String type, ManagedObject object);

	int getTypeId(String typeName);

	ManagedObjectType getType(int id);

	Collection<ManagedObject> getObjectsOfTypeId(int typeId);

	Collection<ManagedObject> getObjectsOfType(String typeName);
}
