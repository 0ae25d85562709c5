/*
 * Contract for holding PropertyContent per managed object reference and property name, with
 * snapshot copies, clearing, and listing of the objects held.
 */
package com.vmware.sdk.toolkit.propertyContent;

import com.vmware.core.ManagedObjectReference;

public interface PropertyStore {
	public abstract void put(ManagedObjectReference mor, String property,
			PropertyContent value);
	public abstract PropertyContent get(ManagedObjectReference mor, String property);
	public abstract void removeManagedObject(ManagedObjectReference mor);
	public abstract void addManagedObject(ManagedObjectReference mor);
	public abstract PropertyStore getSnapshot();
	public abstract void clear();
	public abstract ManagedObjectReference[] getAllManagedObjects();
}
