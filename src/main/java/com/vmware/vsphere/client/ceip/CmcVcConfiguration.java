package com.vmware.vsphere.client.ceip;

/**
 * Whether a connected management server had usage-data collection enabled.
 */
public class CmcVcConfiguration {
   private final String _serviceGuid;
   private final boolean _collectionEnabled;

   public CmcVcConfiguration(String serviceGuid, boolean collectionEnabled) {
      _serviceGuid = serviceGuid;
      _collectionEnabled = collectionEnabled;
   }

   public String getServiceGuid() {
      return _serviceGuid;
   }

   public boolean wasCollectionEnabled() {
      return _collectionEnabled;
   }
}
