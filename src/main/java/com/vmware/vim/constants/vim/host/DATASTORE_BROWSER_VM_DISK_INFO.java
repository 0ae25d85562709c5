package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a VmDiskFileInfo under the constructor's prefix. Array and nested fields get
 * extra members beside their plain path.
 */
public final class DATASTORE_BROWSER_VM_DISK_INFO {
   /**
    * Data Object Type: vim25:VmDiskFileInfo
    */
   public final static String NS_TYPE_ = "vim25:VmDiskFileInfo";
   /**
    * Data Object Type: VmDiskFileInfo
    */
   public final static String TYPE_ = "VmDiskFileInfo";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmDiskFileInfo.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: path
    * Data Object Path:
    * {@code VmDiskFileInfo.path}
    */
   public final String PATH;
   
   /**
    * @Field: friendlyName
    * Data Object Path:
    * {@code VmDiskFileInfo.friendlyName}
    */
   public final String FRIENDLY_NAME;
   
   /**
    * @Field: fileSize
    * Data Object Path:
    * {@code VmDiskFileInfo.fileSize}
    */
   public final String FILE_SIZE;
   
   /**
    * @Field: modification
    * Data Object Path:
    * {@code VmDiskFileInfo.modification}
    */
   public final String MODIFICATION;
   
   /**
    * @Field: owner
    * Data Object Path:
    * {@code VmDiskFileInfo.owner}
    */
   public final String OWNER;
   
   /**
    * @Field: diskType
    * Data Object Path:
    * {@code VmDiskFileInfo.diskType}
    */
   public final String DISK_TYPE;
   
   /**
    * @Field: capacityKb
    * Data Object Path:
    * {@code VmDiskFileInfo.capacityKb}
    */
   public final String CAPACITY_KB;
   
   /**
    * @Field: hardwareVersion
    * Data Object Path:
    * {@code VmDiskFileInfo.hardwareVersion}
    */
   public final String HARDWARE_VERSION;
   
   /**
    * @Field: controllerType
    * Data Object Path:
    * {@code VmDiskFileInfo.controllerType}
    */
   public final String CONTROLLER_TYPE;
   
   /**
    * @Field: diskExtents
    * Data Object Path:
    * {@code VmDiskFileInfo.diskExtents}
    */
   public final String DISK_EXTENTS;
   /**
    * Length paths of the diskExtents array, in the "._length" and ".length" spellings.
    */
   public final String DISK_EXTENTS_LENGTH_;
   public final String DISK_EXTENTS_LENGTH_PC;
   
   /**
    * @Field: thin
    * Data Object Path:
    * {@code VmDiskFileInfo.thin}
    */
   public final String THIN;
   
   /**
    * @Field: encryption
    * Data Object Path:
    * {@code VmDiskFileInfo.encryption}
    */
   public final String ENCRYPTION;
   /**
    * Path builder for the nested encryption object. It is rooted at the same string as ENCRYPTION,
    * so all of its paths extend that one.
    */
   public final DATASTORE_BROWSER_VM_DISK_INFO_VM_DISK_ENCRYPTION_INFO ENCRYPTION_;
   
   /**
    * Builds every path eagerly, including the nested encryption builder, so each instance also
    * allocates one child object.
    */
   public DATASTORE_BROWSER_VM_DISK_INFO(final String VM_DISK_FILE_INFO) {
      this.DYNAMIC_TYPE = VM_DISK_FILE_INFO + ".dynamicType";
      this.PATH = VM_DISK_FILE_INFO + ".path";
      this.FRIENDLY_NAME = VM_DISK_FILE_INFO + ".friendlyName";
      this.FILE_SIZE = VM_DISK_FILE_INFO + ".fileSize";
      this.MODIFICATION = VM_DISK_FILE_INFO + ".modification";
      this.OWNER = VM_DISK_FILE_INFO + ".owner";
      this.DISK_TYPE = VM_DISK_FILE_INFO + ".diskType";
      this.CAPACITY_KB = VM_DISK_FILE_INFO + ".capacityKb";
      this.HARDWARE_VERSION = VM_DISK_FILE_INFO + ".hardwareVersion";
      this.CONTROLLER_TYPE = VM_DISK_FILE_INFO + ".controllerType";
      this.DISK_EXTENTS = VM_DISK_FILE_INFO + ".diskExtents";
      this.DISK_EXTENTS_LENGTH_ = VM_DISK_FILE_INFO + ".diskExtents._length";
      this.DISK_EXTENTS_LENGTH_PC = VM_DISK_FILE_INFO + ".diskExtents.length";
      this.THIN = VM_DISK_FILE_INFO + ".thin";
      this.ENCRYPTION = VM_DISK_FILE_INFO + ".encryption";
      // This root must match the ENCRYPTION line above. With prefix "d", the nested key id path
      // becomes "d.encryption.keyId".
      this.ENCRYPTION_ = new DATASTORE_BROWSER_VM_DISK_INFO_VM_DISK_ENCRYPTION_INFO(VM_DISK_FILE_INFO + ".encryption");
   }
}
