/*
 * Holds the property paths of a disk file backing info, each one the constructor's prefix plus a
 * dotted segment. PARENT_ and KEY_ID_ are nested path objects built on the .parent and .keyId
 * segments, so their fields extend those paths.
 */
package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

public final class BASE_CONFIG_INFO_DISK_FILE_BACKING_INFO
{
   public static final String TYPE_ = "BaseConfigInfoDiskFileBackingInfo";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;
   public final String FILE_PATH ;
   public final String BACKING_OBJECT_ID ;
   public final String PARENT ;
   public final BASE_CONFIG_INFO_FILE_BACKING_INFO PARENT_ ;
   public final String DELTA_SIZE_IN_MB ;
   public final String KEY_ID ;
   public final CRYPTO_KEY_ID KEY_ID_ ;
   public final String PROVISIONING_TYPE ;

   public BASE_CONFIG_INFO_DISK_FILE_BACKING_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      FILE_PATH = prefix + ".filePath" ;
      BACKING_OBJECT_ID = prefix + ".backingObjectId" ;
      PARENT = prefix + ".parent" ;
      // The parent type has no parent field of its own, so eager construction stops one level
      // down. Giving it a field of its own type would make construction recurse without end.
      PARENT_ = new BASE_CONFIG_INFO_FILE_BACKING_INFO(prefix + ".parent" );
      DELTA_SIZE_IN_MB = prefix + ".deltaSizeInMB" ;
      KEY_ID = prefix + ".keyId" ;
      KEY_ID_ = new CRYPTO_KEY_ID(prefix + ".keyId" );
      PROVISIONING_TYPE = prefix + ".provisioningType" ;
   }
}
