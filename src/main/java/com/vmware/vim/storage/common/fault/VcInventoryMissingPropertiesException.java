package com.vmware.vim.storage.common.fault;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/*
 * This fault is encountered when one or more properties cannot be contacted in VC Inventory
 * E.g. Datastore fails to respond to property requests.
 */
public class VcInventoryMissingPropertiesException extends RuntimeException {
    /**
     * Keyed by property name. Adding the same name again replaces the earlier exception, and
     * HashMap accepts a null name.
     */
    private Map<String, Exception> faults = new HashMap<String, Exception>();

    public void addMissingProperty(String propertyName, Exception fault) {
        faults.put(propertyName, fault);
    }

    public Set<String> getMissingProperties() {
        return faults.keySet();
    }

    public Exception getException(String missingProperty) {
        return faults.get(missingProperty);
    }

    /**
     * Returns the live map, not a copy, so caller changes alter this exception.
     * getMissingProperties is likewise a live key view.
     */
    public Map<String, Exception> getAllMissingProperties() {
        return faults;
    }
}
