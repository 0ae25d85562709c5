package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a VmNvramFileInfo. Its field set matches the log and snapshot info classes.
 */
public final class DATASTORE_BROWSER_VM_NVRAM_INFO {
   /**
    * Data Object Type: vim25:VmNvramFileInfo
    */
   public final static String NS_TYPE_ = "vim25:VmNvramFileInfo";
   /**
    * Data Object Type: VmNvramFileInfo
    */
   public final static String TYPE_ = "VmNvramFileInfo";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmNvramFileInfo.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: path
    * Data Object Path:
    * {@code VmNvramFileInfo.path}
    */
   public final String PATH;
   
   /**
    * @Field: friendlyName
    * Data Object Path:
    * {@code VmNvramFileInfo.friendlyName}
    */
   public final String FRIENDLY_NAME;
   
   /**
    * @Field: fileSize
    * Data Object Path:
    * {@code VmNvramFileInfo.fileSize}
    */
   public final String FILE_SIZE;
   
   /**
    * @Field: modification
    * Data Object Path:
    * {@code VmNvramFileInfo.modification}
    */
   public final String MODIFICATION;
   
   /**
    * @Field: owner
    * Data Object Path:
    * {@code VmNvramFileInfo.owner}
    */
   public final String OWNER;
   
   /**
    * With prefix "n", OWNER is "n.owner" and MODIFICATION is "n.modification". A null prefix is
    * concatenated as the text "null".
    */
   public DATASTORE_BROWSER_VM_NVRAM_INFO(final String VM_NVRAM_FILE_INFO) {
      this.DYNAMIC_TYPE = VM_NVRAM_FILE_INFO + ".dynamicType";
      this.PATH = VM_NVRAM_FILE_INFO + ".path";
      this.FRIENDLY_NAME = VM_NVRAM_FILE_INFO + ".friendlyName";
      this.FILE_SIZE = VM_NVRAM_FILE_INFO + ".fileSize";
      this.MODIFICATION = VM_NVRAM_FILE_INFO + ".modification";
      this.OWNER = VM_NVRAM_FILE_INFO + ".owner";
   }
}
