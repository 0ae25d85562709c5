/*
 * Holds the vSphere managed object type names used when building property queries and checking
 * references, plus predicates that test a type string against them. Each predicate calls
 * equalsIgnoreCase on the constant, so case differences are ignored and a null argument yields
 * false rather than an exception. The kind predicates accept any of several related types by
 * combining the single-type checks.
 */
package com.vmware.vdi.vcsupport25;

/**
 * Managed entity type constants
 */
public class MoConstants {
    
    /*
     * Constants for validating VC resources
     */
    public static final String SERVICEINSTANCE_TYPE  = "ServiceInstance";
    /**
     * Same text as SERVICEINSTANCE_TYPE but a separate constant, so changing one does not change
     * the other.
     */
    public static final String SERVICEINSTANCE_VALUE = "ServiceInstance";
    public static final String FOLDER_TYPE           = "Folder";
    public static final String DATACENTER_TYPE       = "Datacenter";
    public static final String COMPUTERESOURCE_TYPE  = "ComputeResource";
    public static final String RESOURCEPOOL_TYPE     = "ResourcePool";
    public static final String VIRTUALAPP_TYPE       = "VirtualApp";
    public static final String CLUSTER_TYPE          = "ClusterComputeResource";
    public static final String HOST_TYPE             = "HostSystem";
    /**
     * DatastoreSelector25 uses this as the property type of its VM disk size query, as it uses
     * DATASTORE_TYPE for its datastore summary query.
     */
    public static final String VM_TYPE               =  "VirtualMachine";
    public static final String MANAGEDENTITY_TYPE    = "ManagedEntity";
    public static final String DATASTORE_TYPE        = "Datastore";
    public static final String DATASTORE_CLUSTER_TYPE= "StoragePod";
    public static final String NETWORK_TYPE          = "Network";
    /**
     * Unlike its neighbours this is a folder name, not a managed object type, and no predicate
     * here tests it.
     */
    public static final String VMC_NETWORK_FOLDER    =  "VMC Networks";
    public static final String DVS_NETWORK_TYPE      = "DistributedVirtualPortgroup";  
    public static final String OPAQUE_NETWORK_TYPE   = "OpaqueNetwork";
    public static final String DVS_SWITCH_TYPE       = "VmwareDistributedVirtualSwitch";
    public static final String SNAPSHOT_TYPE         = "VirtualMachineSnapshot";
    
    /*
     * Hardware Version specific constants
     */
    public static final String CONFIG = "config";

    public static final int HARDWARE_VERSION_07  = 7;
    public static final int HARDWARE_VERSION_11  = 11;

    // Entity type helper methods
    public static boolean isFolderType(String type) {
        // The constant is the receiver, so a null type simply compares unequal.
        return FOLDER_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isDatacenterType(String type) {
        return DATACENTER_TYPE.equalsIgnoreCase(type);
    }

    /**
     * True for a cluster or a standalone compute resource; for example, both
     * clustercomputeresource and ComputeResource match.
     */
    public static boolean isComputeResourceKind(String type) {
        return isClusterType(type) || isComputeResourceType(type);
    }

    public static boolean isClusterType(String type) {
        return CLUSTER_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isComputeResourceType(String type) {
        return COMPUTERESOURCE_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isResourcePoolType(String type) {
        return RESOURCEPOOL_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isVirtualAppType(String type) {
      return VIRTUALAPP_TYPE.equalsIgnoreCase(type);
   }
    
    public static boolean isHostType(String type) {
        return HOST_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isVmType(String type) {
        return VM_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isDatastoreType(String type) {
        return DATASTORE_TYPE.equalsIgnoreCase(type);
    }
    
    public static boolean isDatastoreClusterType(String type) {
      return DATASTORE_CLUSTER_TYPE.equalsIgnoreCase(type);
  }

    /**
     * Accepts a standard network, a distributed port group or an opaque network; the distributed
     * switch type is not a network kind here.
     */
    public static boolean isNetworkKind(String type) {
        return isNetworkType(type) || isDVSNetworkType(type) || isOpaqueNetworkType(type);
    }

    public static boolean isNetworkType(String type) {
        return NETWORK_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isDVSNetworkType(String type) {
        return DVS_NETWORK_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isOpaqueNetworkType(String type) {
        return OPAQUE_NETWORK_TYPE.equalsIgnoreCase(type);
    }

    public static boolean isSnapshotType(String type) {
        return SNAPSHOT_TYPE.equalsIgnoreCase(type);
    }
}
