package com.vmware.vdi.vcsupport25;

/**
 * @brief constants for Managed Objects names
 */
public class MoConstants {
   /**
    * These strings are vSphere managed object type names. ServiceInstance is both the type and the
    * value of the service instance reference.
    */
   public static final String SERVICEINSTANCE_TYPE = "ServiceInstance";
   public static final String SERVICEINSTANCE_VALUE = "ServiceInstance";
   public static final String FOLDER_TYPE = "Folder";
   public static final String DATACENTER_TYPE = "Datacenter";
   public static final String COMPUTERESOURCE_TYPE = "ComputeResource";
   public static final String RESOURCEPOOL_TYPE = "ResourcePool";
   public static final String VIRTUALAPP_TYPE = "VirtualApp";
   /**
    * ClusterComputeResource is a kind of ComputeResource in vSphere; isComputeResourceKind accepts
    * either name.
    */
   public static final String CLUSTER_TYPE = "ClusterComputeResource";
   public static final String HOST_TYPE = "HostSystem";
   public static final String VM_TYPE = "VirtualMachine";
   public static final String MANAGEDENTITY_TYPE = "ManagedEntity";
   public static final String DATASTORE_TYPE = "Datastore";
   /**
    * StoragePod is the vSphere type for a datastore cluster.
    */
   public static final String DATASTORE_CLUSTER_TYPE = "StoragePod";
   public static final String NETWORK_TYPE = "Network";
   /**
    * Distributed portgroups are networks too; isNetworkKind accepts them alongside Network.
    */
   public static final String DVS_NETWORK_TYPE = "DistributedVirtualPortgroup";
   public static final String DVS_SWITCH_TYPE = "VmwareDistributedVirtualSwitch";
   public static final String SNAPSHOT_TYPE = "VirtualMachineSnapshot";
  

   /**
    * Property path for a managed object's whole configuration.
    */
   public static final String CONFIG = "config";

   /**
    * Virtual hardware version numbers, held as plain ints.
    */
   public static final int HARDWARE_VERSION_07 = 7; 
   public static final int HARDWARE_VERSION_11 = 11; 

   /**
    * Returns true if objectType is of Folder Type
    */
   public static boolean isFolderType(String objectType) {
      // All type checks ignore case and return false for null, since String.equalsIgnoreCase(null)
      // is false.
      return MoConstants.FOLDER_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Datacenter Type
    */
   public static boolean isDatacenterType(String objectType) {
      return MoConstants.DATACENTER_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is either Cluster Type or ComputeResource Type
    */
   public static boolean isComputeResourceKind(String objectType) {
      // True for both a cluster and a standalone compute resource.
      return isClusterType(objectType) || isComputeResourceType(objectType);
   }

   /**
    * Returns true if objectType is of Cluster Type
    */
   public static boolean isClusterType(String objectType) {
      return MoConstants.CLUSTER_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Compute Resource Type
    */
   public static boolean isComputeResourceType(String objectType) {
      return MoConstants.COMPUTERESOURCE_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Resource Pool Type
    */
   public static boolean isResourcePoolType(String objectType) {
      return MoConstants.RESOURCEPOOL_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Virtual App Type
    */
   public static boolean isVirtualAppType(String objectType) {
      return MoConstants.VIRTUALAPP_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Host Type
    */
   public static boolean isHostType(String objectType) {
      return MoConstants.HOST_TYPE.equalsIgnoreCase(objectType);
   }
   
   /**
    * Returns true if objectType is of VM Type
    */
   public static boolean isVmType(String objectType) {
      return MoConstants.VM_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Datastore Type
    */
   public static boolean isDatastoreType(String objectType) {
      return MoConstants.DATASTORE_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Datastore Cluster Type
    */
   public static boolean isDatastoreClusterType(String objectType) {
      return MoConstants.DATASTORE_CLUSTER_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is either Network Type or DVS Network Type
    */
   public static boolean isNetworkKind(String objectType) {
      return isNetworkType(objectType) || isDVSNetworkType(objectType);
   }

   /**
    * Returns true if objectType is of Network Type
    */
   public static boolean isNetworkType(String objectType) {
      return MoConstants.NETWORK_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of DVS Network Type
    */
   public static boolean isDVSNetworkType(String objectType) {
      return MoConstants.DVS_NETWORK_TYPE.equalsIgnoreCase(objectType);
   }

   /**
    * Returns true if objectType is of Snapshot Type
    */
   public static boolean isSnapshotType(String objectType) {
      return MoConstants.SNAPSHOT_TYPE.equalsIgnoreCase(objectType);
   }
}
