/*
 * Builds dotted property-path strings for a sparse-ver1 backing info by appending each property
 * name to one prefix. All fields are plain strings; this type has no uuid, changeId or keyId path.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_SPARSE_VER1BACKING_INFO  {
   public final String DYNAMIC_TYPE;
   public final String FILE_NAME;
   public final String DATASTORE;
   public final String BACKING_OBJECT_ID;
   public final String DISK_MODE;
   public final String SPLIT;
   public final String WRITE_THROUGH;
   public final String SPACE_USED_IN_KB;
   public final String CONTENT_ID;

   public static final String TYPE_ = "VirtualDiskSparseVer1BackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualDiskSparseVer1BackingInfo";

   /**
    * Example: a prefix of "v" gives "v.spaceUsedInKB" and "v.split".
    */
   public VIRTUAL_DISK_SPARSE_VER1BACKING_INFO( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      FILE_NAME = xpathPrefix + ".fileName";
      DATASTORE = xpathPrefix + ".datastore";
      BACKING_OBJECT_ID = xpathPrefix + ".backingObjectId";
      DISK_MODE = xpathPrefix + ".diskMode";
      SPLIT = xpathPrefix + ".split";
      WRITE_THROUGH = xpathPrefix + ".writeThrough";
      SPACE_USED_IN_KB = xpathPrefix + ".spaceUsedInKB";
      CONTENT_ID = xpathPrefix + ".contentId";
   }
}
