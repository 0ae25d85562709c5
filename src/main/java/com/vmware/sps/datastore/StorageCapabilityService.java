package com.vmware.sps.datastore;

/**
 * The storage capabilities the storage policy service knows, as its storage profiles use them.
 */
public interface StorageCapabilityService {
   /** Loads the capabilities from the inventory. */
   void initializeService() throws Exception;

   /** The custom (user-defined) capability of that label, or null when the inventory has none. */
   StorageCapabilityInfo getCustomCapability(String label);
}
