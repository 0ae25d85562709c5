/*
 * Holds the property paths of a raw disk mapping backing info. It has the same paths as the disk
 * file backing, minus PROVISIONING_TYPE, plus LUN_UUID and COMPATIBILITY_MODE. Each path is the
 * prefix plus a dotted segment, and nested objects get the full path so their paths continue from
 * it.
 */
package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

public final class BASE_CONFIG_INFO_RAW_DISK_MAPPING_BACKING_INFO
{
   public static final String TYPE_ = "BaseConfigInfoRawDiskMappingBackingInfo";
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
   public final String LUN_UUID ;
   public final String COMPATIBILITY_MODE ;

   public BASE_CONFIG_INFO_RAW_DISK_MAPPING_BACKING_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      FILE_PATH = prefix + ".filePath" ;
      BACKING_OBJECT_ID = prefix + ".backingObjectId" ;
      PARENT = prefix + ".parent" ;
      // With prefix rdm, PARENT is rdm.parent and the nested object's FILE_PATH is
      // rdm.parent.filePath.
      PARENT_ = new BASE_CONFIG_INFO_FILE_BACKING_INFO(prefix + ".parent" );
      DELTA_SIZE_IN_MB = prefix + ".deltaSizeInMB" ;
      KEY_ID = prefix + ".keyId" ;
      // KEY_ID and KEY_ID_ share one segment, so the plain string names the key property as a
      // whole.
      KEY_ID_ = new CRYPTO_KEY_ID(prefix + ".keyId" );
      LUN_UUID = prefix + ".lunUuid" ;
      COMPATIBILITY_MODE = prefix + ".compatibilityMode" ;
   }
}
