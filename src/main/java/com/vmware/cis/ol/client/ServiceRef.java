package com.vmware.cis.ol.client;

/**
 * One implementing service found for an object id; ObjectServiceLocator.getService returns these.
 */
public interface ServiceRef {
    /**
     * Gets the unique id for this service reference.
     */
    String getServiceUUID();
}
