package com.vmware.core;

/**
 * Entry point for an implementation. It creates core instances from an interface class, builds
 * managed objects from a factory, a property manager and a reference, names its package, and
 * supplies the collector adapter.
 */
public interface ServiceProvider {
	
	public <T> T newCoreInstance(Class<T> c);
	
	public String getPackageName();
	
	public ManagedObject createManagedObject(ManagedObjectFactory factory, PropertyManager propertyManager, ManagedObjectReference managedObjectReference);

	public PropertyCollectorAdapter getPropertyCollectorAdapter();
}
