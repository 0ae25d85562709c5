package com.vmware.vim.constants.vim.host;

/**
 * Exposes only the dynamicType path of a VmLogFileQuery, built from the constructor's prefix.
 */
public final class DATASTORE_BROWSER_VM_LOG_QUERY {
   /**
    * Data Object Type: vim25:VmLogFileQuery
    */
   public final static String NS_TYPE_ = "vim25:VmLogFileQuery";
   /**
    * Data Object Type: VmLogFileQuery
    */
   public final static String TYPE_ = "VmLogFileQuery";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmLogFileQuery.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   public DATASTORE_BROWSER_VM_LOG_QUERY(final String VM_LOG_FILE_QUERY) {
      this.DYNAMIC_TYPE = VM_LOG_FILE_QUERY + ".dynamicType";
   }
}
