package com.vmware.vsphere.client.capacity.data.util;

/**
 * The inventory object types (wire names) the capacity properties are computed for or from.
 */
public final class CapacityObjectTypeConstants {
   public static final String FOLDER = "Folder";
   public static final String DATACENTER = "Datacenter";
   public static final String CLUSTER = "ClusterComputeResource";
   public static final String HOST_SYSTEM = "HostSystem";
   public static final String DATASTORE = "Datastore";

   private CapacityObjectTypeConstants() {
   }
}
