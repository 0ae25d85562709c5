package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a HostDatastoreSystemCapabilities. DATASTORE_SYSTEM holds a static instance
 * rooted at "capabilities", so any change here also alters those shared paths.
 */
public final class DATASTORE_SYSTEM_CAPABILITIES {
   /**
    * Data Object Type: vim25:HostDatastoreSystemCapabilities
    */
   public final static String NS_TYPE_ = "vim25:HostDatastoreSystemCapabilities";
   /**
    * Data Object Type: HostDatastoreSystemCapabilities
    */
   public final static String TYPE_ = "HostDatastoreSystemCapabilities";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code HostDatastoreSystemCapabilities.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: nfsMountCreationRequired
    * Data Object Path:
    * {@code HostDatastoreSystemCapabilities.nfsMountCreationRequired}
    */
   public final String NFS_MOUNT_CREATION_REQUIRED;
   
   /**
    * @Field: nfsMountCreationSupported
    * Data Object Path:
    * {@code HostDatastoreSystemCapabilities.nfsMountCreationSupported}
    */
   public final String NFS_MOUNT_CREATION_SUPPORTED;
   
   /**
    * @Field: localDatastoreSupported
    * Data Object Path:
    * {@code HostDatastoreSystemCapabilities.localDatastoreSupported}
    */
   public final String LOCAL_DATASTORE_SUPPORTED;
   
   /**
    * @Field: vmfsExtentExpansionSupported
    * Data Object Path:
    * {@code HostDatastoreSystemCapabilities.vmfsExtentExpansionSupported}
    */
   public final String VMFS_EXTENT_EXPANSION_SUPPORTED;
   
   /**
    * With that root, NFS_MOUNT_CREATION_REQUIRED is "capabilities.nfsMountCreationRequired". Every
    * field is a plain path; none has a nested or length form.
    */
   public DATASTORE_SYSTEM_CAPABILITIES(final String HOST_DATASTORE_SYSTEM_CAPABILITIES) {
      this.DYNAMIC_TYPE = HOST_DATASTORE_SYSTEM_CAPABILITIES + ".dynamicType";
      this.NFS_MOUNT_CREATION_REQUIRED = HOST_DATASTORE_SYSTEM_CAPABILITIES + ".nfsMountCreationRequired";
      this.NFS_MOUNT_CREATION_SUPPORTED = HOST_DATASTORE_SYSTEM_CAPABILITIES + ".nfsMountCreationSupported";
      this.LOCAL_DATASTORE_SUPPORTED = HOST_DATASTORE_SYSTEM_CAPABILITIES + ".localDatastoreSupported";
      this.VMFS_EXTENT_EXPANSION_SUPPORTED = HOST_DATASTORE_SYSTEM_CAPABILITIES + ".vmfsExtentExpansionSupported";
   }
}
