package com.vmware.cis.ol.client;

import com.vmware.cis.ol.client.exception.LookupException;

import java.net.URI;
import java.util.Collection;

/**
 * Used for looking up Object ID locations.
 */
public interface ObjectServiceLocator {
    /**
     * Looks up the implementing Service IDs for a given object id.
     */
    Collection<ServiceRef> getService(URI objectId)
        throws LookupException;

    /**
     * Invalidates any cached data for the given object id.
     */
    void invalidate(URI objectId);
}
