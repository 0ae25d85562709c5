package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a VmLogFileInfo. The same six fields, in the same order, appear in the NVRAM
 * and snapshot info classes; only the type names differ.
 */
public final class DATASTORE_BROWSER_VM_LOG_INFO {
   /**
    * Data Object Type: vim25:VmLogFileInfo
    */
   public final static String NS_TYPE_ = "vim25:VmLogFileInfo";
   /**
    * Data Object Type: VmLogFileInfo
    */
   public final static String TYPE_ = "VmLogFileInfo";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmLogFileInfo.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: path
    * Data Object Path:
    * {@code VmLogFileInfo.path}
    */
   public final String PATH;
   
   /**
    * @Field: friendlyName
    * Data Object Path:
    * {@code VmLogFileInfo.friendlyName}
    */
   public final String FRIENDLY_NAME;
   
   /**
    * @Field: fileSize
    * Data Object Path:
    * {@code VmLogFileInfo.fileSize}
    */
   public final String FILE_SIZE;
   
   /**
    * @Field: modification
    * Data Object Path:
    * {@code VmLogFileInfo.modification}
    */
   public final String MODIFICATION;
   
   /**
    * @Field: owner
    * Data Object Path:
    * {@code VmLogFileInfo.owner}
    */
   public final String OWNER;
   
   /**
    * Prefix "log" gives "log.path", "log.fileSize" and so on. No field here is nested or an array.
    */
   public DATASTORE_BROWSER_VM_LOG_INFO(final String VM_LOG_FILE_INFO) {
      this.DYNAMIC_TYPE = VM_LOG_FILE_INFO + ".dynamicType";
      this.PATH = VM_LOG_FILE_INFO + ".path";
      this.FRIENDLY_NAME = VM_LOG_FILE_INFO + ".friendlyName";
      this.FILE_SIZE = VM_LOG_FILE_INFO + ".fileSize";
      this.MODIFICATION = VM_LOG_FILE_INFO + ".modification";
      this.OWNER = VM_LOG_FILE_INFO + ".owner";
   }
}
