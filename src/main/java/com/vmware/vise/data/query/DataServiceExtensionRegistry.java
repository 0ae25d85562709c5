package com.vmware.vise.data.query;

/**
 * The data service's registry of plug-in adapters: an adapter registered here answers the
 * property requests for the types it names.
 */
public interface DataServiceExtensionRegistry {
   void registerDataAdapter(PropertyProviderAdapter adapter, TypeInfo[] providedTypes);

   /**
    * Registers an adapter that answers whole queries of the given types ("ScheduledTask",
    * "vsphere:ScheduledTask"); a registry that cannot route queries refuses it.
    */
   default void registerDataAdapter(DataProviderAdapter adapter, String[] providedTypes) {
      throw new UnsupportedOperationException("This data service takes no data provider adapters");
   }
}
