package com.vmware.vise.data.query;

/**
 * A plug-in adapter that computes properties of objects for the data service.
 */
public interface PropertyProviderAdapter {
   ResultSet getProperties(PropertyRequestSpec propertyRequest);
}
