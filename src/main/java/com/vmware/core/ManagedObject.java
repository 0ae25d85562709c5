/*
 * A reference that also exposes a ManagedObjectFactory for turning other references into objects.
 */
package com.vmware.core;

public interface ManagedObject extends ManagedObjectReference {	
	public ManagedObjectFactory getFactory();
}
