/*
 * Builds dotted property paths for a sparse-ver2 backing info from one prefix. Most fields are
 * plain strings. The key id also gets a nested CRYPTO_KEY_ID object on the same path, so nested
 * key paths extend this object's "<prefix>.keyId".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_SPARSE_VER2BACKING_INFO  {
   public final String DYNAMIC_TYPE;
   public final String FILE_NAME;
   public final String DATASTORE;
   public final String BACKING_OBJECT_ID;
   public final String DISK_MODE;
   public final String SPLIT;
   public final String WRITE_THROUGH;
   public final String SPACE_USED_IN_KB;
   public final String UUID;
   public final String CONTENT_ID;
   public final String CHANGE_ID;
   public final String KEY_ID;
   /**
    * Always built from the same string as KEY_ID, so the two cannot diverge.
    */
   public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID KEY_ID_;

   public static final String TYPE_ = "VirtualDiskSparseVer2BackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualDiskSparseVer2BackingInfo";

   /**
    * Each path is the prefix plus "." plus the property name. With prefix "b", CHANGE_ID is
    * "b.changeId" and KEY_ID_ is constructed from "b.keyId".
    */
   public VIRTUAL_DISK_SPARSE_VER2BACKING_INFO( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      FILE_NAME = xpathPrefix + ".fileName";
      DATASTORE = xpathPrefix + ".datastore";
      BACKING_OBJECT_ID = xpathPrefix + ".backingObjectId";
      DISK_MODE = xpathPrefix + ".diskMode";
      SPLIT = xpathPrefix + ".split";
      WRITE_THROUGH = xpathPrefix + ".writeThrough";
      SPACE_USED_IN_KB = xpathPrefix + ".spaceUsedInKB";
      UUID = xpathPrefix + ".uuid";
      CONTENT_ID = xpathPrefix + ".contentId";
      CHANGE_ID = xpathPrefix + ".changeId";
      KEY_ID = xpathPrefix + ".keyId";
      KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(xpathPrefix + ".keyId");
   }
}
