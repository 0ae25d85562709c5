/*
 * Declares a read-only view of a managed object, with its identifiers, name, type, property
 * lookups by path and parent object.
 */
package com.vmware.pdt.data;

import java.util.Map;

public interface ManagedObject {

	int getOid();

	int getTypeId();

	String getName();

	String getMoType();

	String getMoId();

	Map<Object, Object> getProperty(String propertyPath);

	Object getProperty(String propertyPath, String targetProperty);
	
	ManagedObject getParentObject();
}
