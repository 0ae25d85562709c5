package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a VmDiskFileQueryFilter. The three array fields diskType, matchHardwareVersion
 * and controllerType each carry two extra length paths.
 */
public final class DATASTORE_BROWSER_VM_DISK_QUERY_FILTER {
   /**
    * Data Object Type: vim25:VmDiskFileQueryFilter
    */
   public final static String NS_TYPE_ = "vim25:VmDiskFileQueryFilter";
   /**
    * Data Object Type: VmDiskFileQueryFilter
    */
   public final static String TYPE_ = "VmDiskFileQueryFilter";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmDiskFileQueryFilter.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: diskType
    * Data Object Path:
    * {@code VmDiskFileQueryFilter.diskType}
    */
   public final String DISK_TYPE;
   /**
    * The underscore form ends in "._length" and the PC form ends in ".length". Both are derived
    * from the DISK_TYPE string.
    */
   public final String DISK_TYPE_LENGTH_;
   public final String DISK_TYPE_LENGTH_PC;
   
   /**
    * @Field: matchHardwareVersion
    * Data Object Path:
    * {@code VmDiskFileQueryFilter.matchHardwareVersion}
    */
   public final String MATCH_HARDWARE_VERSION;
   public final String MATCH_HARDWARE_VERSION_LENGTH_;
   public final String MATCH_HARDWARE_VERSION_LENGTH_PC;
   
   /**
    * @Field: controllerType
    * Data Object Path:
    * {@code VmDiskFileQueryFilter.controllerType}
    */
   public final String CONTROLLER_TYPE;
   public final String CONTROLLER_TYPE_LENGTH_;
   public final String CONTROLLER_TYPE_LENGTH_PC;
   
   /**
    * @Field: thin
    * Data Object Path:
    * {@code VmDiskFileQueryFilter.thin}
    */
   public final String THIN;
   
   /**
    * @Field: encrypted
    * Data Object Path:
    * {@code VmDiskFileQueryFilter.encrypted}
    */
   public final String ENCRYPTED;
   
   /**
    * Prefix "f" gives "f.diskType", "f.diskType._length" and "f.diskType.length". Adding another
    * array field means adding three fields above and three lines here.
    */
   public DATASTORE_BROWSER_VM_DISK_QUERY_FILTER(final String VM_DISK_FILE_QUERY_FILTER) {
      this.DYNAMIC_TYPE = VM_DISK_FILE_QUERY_FILTER + ".dynamicType";
      this.DISK_TYPE = VM_DISK_FILE_QUERY_FILTER + ".diskType";
      this.DISK_TYPE_LENGTH_ = VM_DISK_FILE_QUERY_FILTER + ".diskType._length";
      this.DISK_TYPE_LENGTH_PC = VM_DISK_FILE_QUERY_FILTER + ".diskType.length";
      this.MATCH_HARDWARE_VERSION = VM_DISK_FILE_QUERY_FILTER + ".matchHardwareVersion";
      this.MATCH_HARDWARE_VERSION_LENGTH_ = VM_DISK_FILE_QUERY_FILTER + ".matchHardwareVersion._length";
      this.MATCH_HARDWARE_VERSION_LENGTH_PC = VM_DISK_FILE_QUERY_FILTER + ".matchHardwareVersion.length";
      this.CONTROLLER_TYPE = VM_DISK_FILE_QUERY_FILTER + ".controllerType";
      this.CONTROLLER_TYPE_LENGTH_ = VM_DISK_FILE_QUERY_FILTER + ".controllerType._length";
      this.CONTROLLER_TYPE_LENGTH_PC = VM_DISK_FILE_QUERY_FILTER + ".controllerType.length";
      this.THIN = VM_DISK_FILE_QUERY_FILTER + ".thin";
      this.ENCRYPTED = VM_DISK_FILE_QUERY_FILTER + ".encrypted";
   }
}
