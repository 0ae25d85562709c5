package com.vmware.vise.data.query;

/**
 * A plug-in adapter that computes properties of objects for the data service.
 */
public interface PropertyProviderAdapter {
   ResultSet getProperties(PropertyRequestSpec propertyRequest);

   /**
    * The data service's registry handed to the adapter (set as a bean property), with which the
    * adapter registers for the types it answers; adapters that register otherwise ignore it.
    */
   default void setRegistry(DataServiceExtensionRegistry registry) {
   }
}
