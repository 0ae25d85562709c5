/*
 * Builds property paths for a VvolDatastoreInfo under a prefix. Its first ten paths repeat those
 * of the vSAN datastore info, and then vvolDS follows with a VVOL_VOLUME helper built from the
 * same path. For prefix "i", VVOL_DS is "i.vvolDS", and the helper receives "i.vvolDS" as its own
 * prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class VVOL_DATASTORE_INFO {

   public static final String     NS_TYPE_                = "vim25:VvolDatastoreInfo";

   public static final String     TYPE_                   = "VvolDatastoreInfo";

   public final String            DYNAMIC_TYPE;

   public final String            NAME;

   public final String            URL;

   public final String            FREE_SPACE;

   public final String            MAX_FILE_SIZE;

   public final String            MAX_VIRTUAL_DISK_CAPACITY;

   public final String            MAX_MEMORY_FILE_SIZE;

   public final String            TIMESTAMP;

   public final String            CONTAINER_ID;

   public final String            ALIAS_OF;

   public final String            VVOL_DS;

   public final VVOL_VOLUME       VVOL_DS_;

   public VVOL_DATASTORE_INFO(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      NAME = name + ".name";
      URL = name + ".url";
      FREE_SPACE = name + ".freeSpace";
      MAX_FILE_SIZE = name + ".maxFileSize";
      MAX_VIRTUAL_DISK_CAPACITY = name + ".maxVirtualDiskCapacity";
      MAX_MEMORY_FILE_SIZE = name + ".maxMemoryFileSize";
      TIMESTAMP = name + ".timestamp";
      CONTAINER_ID = name + ".containerId";
      ALIAS_OF = name + ".aliasOf";
      // The path keeps "DS" in uppercase, so "vvolDS" must match exactly.
      VVOL_DS = name + ".vvolDS";
      VVOL_DS_ = new VVOL_VOLUME(name + ".vvolDS");
   }
}
