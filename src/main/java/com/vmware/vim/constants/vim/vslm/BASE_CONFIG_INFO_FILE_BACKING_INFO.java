/*
 * Holds the property paths of a file backing info, each built by appending a dotted segment to the
 * constructor's prefix.
 */
package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

public final class BASE_CONFIG_INFO_FILE_BACKING_INFO
{
   public static final String TYPE_ = "BaseConfigInfoFileBackingInfo";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;
   public final String FILE_PATH ;
   public final String BACKING_OBJECT_ID ;
   public final String DELTA_SIZE_IN_MB ;
   public final String KEY_ID ;
   public final CRYPTO_KEY_ID KEY_ID_ ;

   /**
    * This type has no parent field. That is what ends the eager chain when the disk file and raw
    * disk mapping backings build their PARENT_ from this class.
    */
   public BASE_CONFIG_INFO_FILE_BACKING_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      FILE_PATH = prefix + ".filePath" ;
      BACKING_OBJECT_ID = prefix + ".backingObjectId" ;
      DELTA_SIZE_IN_MB = prefix + ".deltaSizeInMB" ;
      KEY_ID = prefix + ".keyId" ;
      KEY_ID_ = new CRYPTO_KEY_ID(prefix + ".keyId" );
   }
}
