package com.vmware.vim.constants.vim.host;

/**
 * Exposes only the dynamicType path of a VmNvramFileQuery, built from the constructor's prefix.
 */
public final class DATASTORE_BROWSER_VM_NVRAM_QUERY {
   /**
    * Data Object Type: vim25:VmNvramFileQuery
    */
   public final static String NS_TYPE_ = "vim25:VmNvramFileQuery";
   /**
    * Data Object Type: VmNvramFileQuery
    */
   public final static String TYPE_ = "VmNvramFileQuery";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmNvramFileQuery.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   public DATASTORE_BROWSER_VM_NVRAM_QUERY(final String VM_NVRAM_FILE_QUERY) {
      this.DYNAMIC_TYPE = VM_NVRAM_FILE_QUERY + ".dynamicType";
   }
}
