package com.vmware.sdk.toolkit;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyManager;
import com.vmware.core.ServiceProvider;

import java.util.HashMap;

/**
 * CachedManagedObjectFactory is a very simple implementation of
 * the {@link ManagedObjectFactory} interface which returns the same ManagedObject
 * for a given ManagedObjectReference. This factory is useful when using
 * property and metadata manager to ensure properties that are not loaded at
 * the ManagedObject level are cached across metadata manager requests. Note:
 * with this implementation, you cannot hold on to ManagedObjects forever as
 * there is no mechanism to ensure stale ManagedObjects can be removed.
 */
public class CachedManagedObjectFactory extends BasicManagedObjectFactory {

    /**
     * Entries are keyed by the reference's equals and hashCode. They stay until
     * removeManagedObject or removeAllManagedObject drops them. Writes happen only while holding
     * this map's lock.
     */
    protected HashMap<ManagedObjectReference, ManagedObject> moCache = new HashMap<ManagedObjectReference, ManagedObject>();

    /**
     * Instantiates a new cached managed object factory.
     *
     * @param  service         The ServiceProvider used to create a ManagedObject.
     * @param  propertyManager The PropertyManager used to manage properties for the ManagedObject.
     */
    public CachedManagedObjectFactory(ServiceProvider service, PropertyManager propertyManager) {
        super(service, propertyManager);
    }

    @Override
    public ManagedObject getManagedObject(ManagedObjectReference mor) {
        if (mor == null)
            return null;

        // The first read is also made under the lock. The lock is taken again on a miss.
        ManagedObject mo;
        synchronized (moCache) {
            mo = moCache.get(mor);
        }
        if (mo == null) {
            synchronized (moCache) {
                // Re-checking under the lock means two threads that miss at once create only one
                // object per reference.
                if (moCache.get(mor) == null) {
                    // Passes this caching factory, so created objects are tied to this instance
                    // rather than to a plain factory.
                    mo = getServiceProvider().createManagedObject(this,
                            getPropertyManager(), mor);
                    moCache.put(mor, mo);
                } else
                    mo = moCache.get(mor);
            }
        }
        return mo;
    }

    /**
     * Removes the managed object retrieved from the cache by the given ManagedObjectReference.
     *
     * @param mor the ManagedObjectReference to match in the cache
     */
    public void removeManagedObject(ManagedObjectReference mor) {
        // Removing a reference that is not cached does nothing.
        synchronized (moCache) {
            moCache.remove(mor);
        }
    }

    /**
     * Clear the ManagedObject cache.
     */
    public void removeAllManagedObject() {
        synchronized (moCache) {
            moCache.clear();
        }
    }

}
