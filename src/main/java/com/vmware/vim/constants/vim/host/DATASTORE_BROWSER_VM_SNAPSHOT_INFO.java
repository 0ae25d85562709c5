package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a VmSnapshotFileInfo, with the same six fields as the log and NVRAM info
 * classes.
 */
public final class DATASTORE_BROWSER_VM_SNAPSHOT_INFO {
   /**
    * Data Object Type: vim25:VmSnapshotFileInfo
    */
   public final static String NS_TYPE_ = "vim25:VmSnapshotFileInfo";
   /**
    * Data Object Type: VmSnapshotFileInfo
    */
   public final static String TYPE_ = "VmSnapshotFileInfo";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmSnapshotFileInfo.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: path
    * Data Object Path:
    * {@code VmSnapshotFileInfo.path}
    */
   public final String PATH;
   
   /**
    * @Field: friendlyName
    * Data Object Path:
    * {@code VmSnapshotFileInfo.friendlyName}
    */
   public final String FRIENDLY_NAME;
   
   /**
    * @Field: fileSize
    * Data Object Path:
    * {@code VmSnapshotFileInfo.fileSize}
    */
   public final String FILE_SIZE;
   
   /**
    * @Field: modification
    * Data Object Path:
    * {@code VmSnapshotFileInfo.modification}
    */
   public final String MODIFICATION;
   
   /**
    * @Field: owner
    * Data Object Path:
    * {@code VmSnapshotFileInfo.owner}
    */
   public final String OWNER;
   
   /**
    * Paths are computed once here and never change; with prefix "s", FRIENDLY_NAME is
    * "s.friendlyName". Nothing checks the prefix, so a null one yields "null.friendlyName".
    */
   public DATASTORE_BROWSER_VM_SNAPSHOT_INFO(final String VM_SNAPSHOT_FILE_INFO) {
      this.DYNAMIC_TYPE = VM_SNAPSHOT_FILE_INFO + ".dynamicType";
      this.PATH = VM_SNAPSHOT_FILE_INFO + ".path";
      this.FRIENDLY_NAME = VM_SNAPSHOT_FILE_INFO + ".friendlyName";
      this.FILE_SIZE = VM_SNAPSHOT_FILE_INFO + ".fileSize";
      this.MODIFICATION = VM_SNAPSHOT_FILE_INFO + ".modification";
      this.OWNER = VM_SNAPSHOT_FILE_INFO + ".owner";
   }
}
