package com.vmware.vim.constants.vim.host;

public final class DATASTORE_BROWSER_VM_CONFIG_QUERY_FILTER {
   /**
    * Data Object Type: vim25:VmConfigFileQueryFilter
    */
   public final static String NS_TYPE_ = "vim25:VmConfigFileQueryFilter";
   /**
    * Data Object Type: VmConfigFileQueryFilter
    */
   public final static String TYPE_ = "VmConfigFileQueryFilter";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmConfigFileQueryFilter.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: matchConfigVersion
    * Data Object Path:
    * {@code VmConfigFileQueryFilter.matchConfigVersion}
    */
   public final String MATCH_CONFIG_VERSION;
   /**
    * These are the length paths of the matchConfigVersion array, in the "._length" and ".length"
    * spellings. Both extend the MATCH_CONFIG_VERSION string, so renaming that field means changing
    * all three.
    */
   public final String MATCH_CONFIG_VERSION_LENGTH_;
   public final String MATCH_CONFIG_VERSION_LENGTH_PC;
   /**
    * @Field: encrypted
    * Data Object Path:
    * {@code VmConfigFileQueryFilter.encrypted}
    */
   public final String ENCRYPTED;
   
   /**
    * Prefix "f" gives "f.matchConfigVersion", "f.matchConfigVersion._length" and
    * "f.matchConfigVersion.length".
    */
   public DATASTORE_BROWSER_VM_CONFIG_QUERY_FILTER(final String VM_CONFIG_FILE_QUERY_FILTER) {
      this.DYNAMIC_TYPE = VM_CONFIG_FILE_QUERY_FILTER + ".dynamicType";
      this.MATCH_CONFIG_VERSION = VM_CONFIG_FILE_QUERY_FILTER + ".matchConfigVersion";
      this.MATCH_CONFIG_VERSION_LENGTH_ = VM_CONFIG_FILE_QUERY_FILTER + ".matchConfigVersion._length";
      this.MATCH_CONFIG_VERSION_LENGTH_PC = VM_CONFIG_FILE_QUERY_FILTER + ".matchConfigVersion.length";
      this.ENCRYPTED = VM_CONFIG_FILE_QUERY_FILTER + ".encrypted";
   }
}
