package com.vmware.vsphere.client.h5.storage.data.datastore;

/**
 * The hardware acceleration of a datastore: whether the hosts that mount it support it (all,
 * some or none), and each host's support.
 */
public class HardwareAccelerationItem {
   public enum HardwareAccelerationSummary {
      SUPPORTED_ON_ALL_HOSTS,
      SUPPORTED_ON_SOME_HOSTS,
      NOT_SUPPORTED_ON_ANY_HOST
   }

   public HardwareAccelerationSummary summary;
   public HostHardwareAccelerationItem[] hostHardwareAccelerationItems;
}
