package com.vmware.vim.constants.vim.host;

/**
 * Builds the property paths of a VmConfigFileQueryFlags object under the prefix given to the
 * constructor. Only the two type names are static.
 */
public final class DATASTORE_BROWSER_VM_CONFIG_QUERY_DETAILS {
   /**
    * Data Object Type: vim25:VmConfigFileQueryFlags
    */
   public final static String NS_TYPE_ = "vim25:VmConfigFileQueryFlags";
   /**
    * Data Object Type: VmConfigFileQueryFlags
    */
   public final static String TYPE_ = "VmConfigFileQueryFlags";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmConfigFileQueryFlags.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: configVersion
    * Data Object Path:
    * {@code VmConfigFileQueryFlags.configVersion}
    */
   public final String CONFIG_VERSION;
   
   /**
    * @Field: encryption
    * Data Object Path:
    * {@code VmConfigFileQueryFlags.encryption}
    */
   public final String ENCRYPTION;
   
   /**
    * Each path is the prefix, a dot and the field name, so "flags" gives "flags.configVersion". A
    * null prefix is concatenated as the text "null".
    */
   public DATASTORE_BROWSER_VM_CONFIG_QUERY_DETAILS(final String VM_CONFIG_FILE_QUERY_FLAGS) {
      this.DYNAMIC_TYPE = VM_CONFIG_FILE_QUERY_FLAGS + ".dynamicType";
      this.CONFIG_VERSION = VM_CONFIG_FILE_QUERY_FLAGS + ".configVersion";
      this.ENCRYPTION = VM_CONFIG_FILE_QUERY_FLAGS + ".encryption";
   }
}
