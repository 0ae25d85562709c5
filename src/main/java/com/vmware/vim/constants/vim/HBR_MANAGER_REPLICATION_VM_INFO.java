package com.vmware.vim.constants.vim;

/**
 * Per VM to list of replication control calls. HbrManagerReplicationVmInfo_Data_Object is the Data Object corresponding to com.vmware.vim.HbrManagerReplicationVmInfo managed object
 */
public final class HBR_MANAGER_REPLICATION_VM_INFO {

   /**
    * NS_TYPE_ is TYPE_ with the "vim25:" namespace prefix added. If the type name changes, both
    * constants must change together.
    */
   public static final String NS_TYPE_ = "vim25:HbrManagerReplicationVmInfo";

   public static final String TYPE_ = "HbrManagerReplicationVmInfo";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   public final String STATE;

   public final String PROGRESS_INFO;

   public final HBR_MANAGER_REPLICATION_VM_INFO_PROGRESS_INFO PROGRESS_INFO_;

   public final String IMAGE_ID;

   public final String LAST_ERROR;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HBR_MANAGER_REPLICATION_VM_INFO(String parent) {

     // Each path is the parent followed by a dotted segment. A null parent is concatenated as the
     // text "null", so the result would be "null.dynamicType".
     DYNAMIC_TYPE = parent + ".dynamicType";

     STATE = parent + ".state";

     PROGRESS_INFO = parent + ".progressInfo";

     // This helper uses the same ".progressInfo" segment as PROGRESS_INFO. With parent "x",
     // PROGRESS_INFO_.PROGRESS is "x.progressInfo.progress".
     PROGRESS_INFO_ = new HBR_MANAGER_REPLICATION_VM_INFO_PROGRESS_INFO(parent + ".progressInfo");

     IMAGE_ID = parent + ".imageId";

     LAST_ERROR = parent + ".lastError";

   }
}
