package com.vmware.vise.data.query;

/**
 * The data service's registry of plug-in adapters: an adapter registered here answers the
 * property requests for the types it names.
 */
public interface DataServiceExtensionRegistry {
   void registerDataAdapter(PropertyProviderAdapter adapter, TypeInfo[] providedTypes);
}
