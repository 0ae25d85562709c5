/*
 * Builds dotted property-path strings for the DatastoreCapability type. The constructor takes a
 * prefix and stores one path per capability flag as a final String field, so one instance holds a
 * whole set of paths that all start with the same parent path. The static NS_TYPE_ and TYPE_ names
 * belong to the class and do not depend on any prefix.
 */
package com.vmware.vim.constants.vim;

/**
 * Capability fields of datastore type.
 */
public final class DATASTORE_CAPABILITY {
   
   /**
    * Static and the same for every instance. It is the bare type name with a "vim25:" namespace
    * prefix, while TYPE_ below holds the bare name alone.
    */
   public final static String NS_TYPE_ = "vim25:DatastoreCapability";
   
   public final static String TYPE_ = "DatastoreCapability";
   
   /**
    * Each path is the prefix, a dot and the exact property name. For example, the prefix
    * "capability" gives DYNAMIC_TYPE "capability.dynamicType" and UPIT_SUPPORTED
    * "capability.upitSupported". A null prefix does not throw: string concatenation turns it into
    * "null.dynamicType".
    */
   public DATASTORE_CAPABILITY(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      DIRECTORY_HIERARCHY_SUPPORTED = prefix + "." + "directoryHierarchySupported";
      RAW_DISK_MAPPINGS_SUPPORTED = prefix + "." + "rawDiskMappingsSupported";
      PER_FILE_THIN_PROVISIONING_SUPPORTED = prefix + "." + "perFileThinProvisioningSupported";
      // The field name has no underscore between IORM and SUPPORTED, but the stored path still
      // spells the property as "storageIORMSupported".
      STORAGE_IORMSUPPORTED = prefix + "." + "storageIORMSupported";
      NATIVE_SNAPSHOT_SUPPORTED = prefix + "." + "nativeSnapshotSupported";
      TOP_LEVEL_DIRECTORY_CREATE_SUPPORTED = prefix + "." + "topLevelDirectoryCreateSupported";
      SE_SPARSE_SUPPORTED = prefix + "." + "seSparseSupported";
      VMFS_SPARSE_SUPPORTED = prefix + "." + "vmfsSparseSupported";
      VSAN_SPARSE_SUPPORTED = prefix + "." + "vsanSparseSupported";
      UPIT_SUPPORTED = prefix + "." + "upitSupported";
      VMDK_EXPAND_SUPPORTED = prefix + "." + "vmdkExpandSupported";
      // Every field here is final, so Java requires each one to be assigned exactly once in this
      // constructor. A new path field without its line here will not compile.
      CLUSTERED_VMDK_SUPPORTED = prefix + "." + "clusteredVmdkSupported";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * directoryHierarchySupported
    */
   public final String DIRECTORY_HIERARCHY_SUPPORTED;
   
   /**
    * rawDiskMappingsSupported
    */
   public final String RAW_DISK_MAPPINGS_SUPPORTED;
   
   /**
    * perFileThinProvisioningSupported
    */
   public final String PER_FILE_THIN_PROVISIONING_SUPPORTED;
   
   /**
    * storageIORMSupported
    */
   public final String STORAGE_IORMSUPPORTED;
   
   /**
    * nativeSnapshotSupported
    */
   public final String NATIVE_SNAPSHOT_SUPPORTED;
   
   /**
    * topLevelDirectoryCreateSupported
    */
   public final String TOP_LEVEL_DIRECTORY_CREATE_SUPPORTED;
   
   /**
    * seSparseSupported
    */
   public final String SE_SPARSE_SUPPORTED;
   
   /**
    * vmfsSparseSupported
    */
   public final String VMFS_SPARSE_SUPPORTED;
   
   /**
    * vsanSparseSupported
    */
   public final String VSAN_SPARSE_SUPPORTED;
   
   /**
    * upitSupported
    */
   public final String UPIT_SUPPORTED;
   
   /**
    * vmdkExpandSupported
    */
   public final String VMDK_EXPAND_SUPPORTED;
   
   /**
    * clusteredVmdkSupported
    */
   public final String CLUSTERED_VMDK_SUPPORTED;
   
}
