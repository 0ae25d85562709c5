/*
 * Turns a bare ManagedObjectReference into a ManagedObject.
 */
package com.vmware.core;

public interface ManagedObjectFactory {
	public ManagedObject getManagedObject(ManagedObjectReference ref);

}
