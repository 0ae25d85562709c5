/*
 * Builds dotted property paths for an SE-sparse backing info from one prefix. Almost every
 * property is a plain string. The key id additionally gets a nested CRYPTO_KEY_ID object built on
 * the same path, so its sub-paths extend "<prefix>.keyId".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_SE_SPARSE_BACKING_INFO  {
   public final String DYNAMIC_TYPE;
   public final String FILE_NAME;
   public final String DATASTORE;
   public final String BACKING_OBJECT_ID;
   public final String DISK_MODE;
   public final String WRITE_THROUGH;
   public final String UUID;
   public final String CONTENT_ID;
   public final String CHANGE_ID;
   public final String DELTA_DISK_FORMAT;
   public final String DIGEST_ENABLED;
   public final String GRAIN_SIZE;
   public final String KEY_ID;
   /**
    * Paired with KEY_ID: both come from xpathPrefix plus ".keyId", so they always describe the
    * same property.
    */
   public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID KEY_ID_;

   public static final String TYPE_ = "VirtualDiskSeSparseBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualDiskSeSparseBackingInfo";

   public VIRTUAL_DISK_SE_SPARSE_BACKING_INFO( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      FILE_NAME = xpathPrefix + ".fileName";
      DATASTORE = xpathPrefix + ".datastore";
      BACKING_OBJECT_ID = xpathPrefix + ".backingObjectId";
      DISK_MODE = xpathPrefix + ".diskMode";
      WRITE_THROUGH = xpathPrefix + ".writeThrough";
      UUID = xpathPrefix + ".uuid";
      CONTENT_ID = xpathPrefix + ".contentId";
      CHANGE_ID = xpathPrefix + ".changeId";
      DELTA_DISK_FORMAT = xpathPrefix + ".deltaDiskFormat";
      DIGEST_ENABLED = xpathPrefix + ".digestEnabled";
      GRAIN_SIZE = xpathPrefix + ".grainSize";
      KEY_ID = xpathPrefix + ".keyId";
      // The nested object receives the full "<prefix>.keyId" as its own prefix. With prefix "s",
      // it is constructed from "s.keyId".
      KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(xpathPrefix + ".keyId");
   }
}
