/*
 * Looks up a property value of a referenced object by its path string.
 */
package com.vmware.core;

public interface PropertyManager {
	public Object getProperty(ManagedObjectReference ref, String propertyPath);
}
