package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a VmDiskFileQueryFlags under the constructor's prefix. Unlike the filter
 * class, no field here has length paths; diskExtents gets only its plain path.
 */
public final class DATASTORE_BROWSER_VM_DISK_QUERY_DETAILS {
   /**
    * Data Object Type: vim25:VmDiskFileQueryFlags
    */
   public final static String NS_TYPE_ = "vim25:VmDiskFileQueryFlags";
   /**
    * Data Object Type: VmDiskFileQueryFlags
    */
   public final static String TYPE_ = "VmDiskFileQueryFlags";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: diskType
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.diskType}
    */
   public final String DISK_TYPE;
   
   /**
    * @Field: capacityKb
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.capacityKb}
    */
   public final String CAPACITY_KB;
   
   /**
    * @Field: hardwareVersion
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.hardwareVersion}
    */
   public final String HARDWARE_VERSION;
   
   /**
    * @Field: controllerType
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.controllerType}
    */
   public final String CONTROLLER_TYPE;
   
   /**
    * @Field: diskExtents
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.diskExtents}
    */
   public final String DISK_EXTENTS;
   
   /**
    * @Field: thin
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.thin}
    */
   public final String THIN;
   
   /**
    * @Field: encryption
    * Data Object Path:
    * {@code VmDiskFileQueryFlags.encryption}
    */
   public final String ENCRYPTION;
   
   /**
    * Each field name is appended verbatim and case included, so it must match the name in that
    * field's path comment. For example, the field is "capacityKb", not "capacityKB".
    */
   public DATASTORE_BROWSER_VM_DISK_QUERY_DETAILS(final String VM_DISK_FILE_QUERY_FLAGS) {
      this.DYNAMIC_TYPE = VM_DISK_FILE_QUERY_FLAGS + ".dynamicType";
      this.DISK_TYPE = VM_DISK_FILE_QUERY_FLAGS + ".diskType";
      this.CAPACITY_KB = VM_DISK_FILE_QUERY_FLAGS + ".capacityKb";
      this.HARDWARE_VERSION = VM_DISK_FILE_QUERY_FLAGS + ".hardwareVersion";
      this.CONTROLLER_TYPE = VM_DISK_FILE_QUERY_FLAGS + ".controllerType";
      this.DISK_EXTENTS = VM_DISK_FILE_QUERY_FLAGS + ".diskExtents";
      this.THIN = VM_DISK_FILE_QUERY_FLAGS + ".thin";
      this.ENCRYPTION = VM_DISK_FILE_QUERY_FLAGS + ".encryption";
   }
}
