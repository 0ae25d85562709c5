package com.vmware.sdk.toolkit;

import com.vmware.core.ManagedObject;
import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.PropertyManager;
import com.vmware.core.ServiceProvider;

/**
 * BasicManagedObjectFactory is a reference and simple implementation of
 * the {@link ManagedObjectFactory} interface. Typically, the preferred
 * factory implementation would be {@link CachedManagedObjectFactory} which
 * caches the DynamicData objects as they are accessed and uses object
 * identities.
 */
public class BasicManagedObjectFactory implements ManagedObjectFactory {

    private final ServiceProvider service;
    private final PropertyManager propertyManager;

    /**
     * Instantiates a new basic managed object factory.
     *
     * @param  service         The ServiceProvider used to create a ManagedObject.
     * @param  propertyManager The PropertyManager used to manage properties for the ManagedObject.
     */
    public BasicManagedObjectFactory(ServiceProvider service, PropertyManager propertyManager) {
        this.service = service;
        this.propertyManager = propertyManager;
    }

    /* (non-Javadoc)
     * @see com.vmware.core.ManagedObjectFactory#getManagedObject(com.vmware.core.ManagedObjectReference)
     */
    public ManagedObject getManagedObject(ManagedObjectReference mor) {
        // A null reference maps to null without reaching the ServiceProvider.
        if (mor == null)
            return null;
        // Nothing is remembered here, so each call for the same reference goes back to the
        // ServiceProvider and yields whatever it creates. This factory and its PropertyManager are
        // passed along with the reference.
        return service.createManagedObject(this, propertyManager, mor);
    }

    /**
     * Gets the service provider corresponding to this managed object factory.
     *
     * @return the service provider corresponding to this managed object factory
     */
    public ServiceProvider getServiceProvider() {
        // CustomPropertyResolver compares this value by identity to decide whether a target object
        // belongs to its ServiceProvider.
        return service;
    }

    /**
     * Gets the property manager as specified in the constructor.
     *
     * @return the property manager as specified in the constructor
     */
    public PropertyManager getPropertyManager() {
        return propertyManager;
    }

}
