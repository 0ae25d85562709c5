/*
 * Holds the property paths of a VsanDatastoreInfo under a caller-given prefix. Each instance field
 * is that prefix joined to one property name by a dot, and it is fixed at construction. For
 * example, new VSAN_DATASTORE_INFO("info").FREE_SPACE is "info.freeSpace".
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_DATASTORE_INFO {

   public static final String NS_TYPE_                = "vim25:VsanDatastoreInfo";

   public static final String TYPE_                   = "VsanDatastoreInfo";

   public final String        DYNAMIC_TYPE;

   public final String        NAME;

   public final String        URL;

   public final String        FREE_SPACE;

   public final String        MAX_FILE_SIZE;

   public final String        MAX_VIRTUAL_DISK_CAPACITY;

   public final String        MAX_MEMORY_FILE_SIZE;

   public final String        TIMESTAMP;

   public final String        CONTAINER_ID;

   public final String        ALIAS_OF;

   public final String        MEMBERSHIP_UUID;

   public final String        ACCESS_GEN_NO;

   /**
    * Java string concatenation turns a null prefix into "null", so NAME would read "null.name". An
    * empty prefix leaves a leading dot, as in ".name".
    */
   public VSAN_DATASTORE_INFO(String name) {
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
      MEMBERSHIP_UUID = name + ".membershipUuid";
      ACCESS_GEN_NO = name + ".accessGenNo";
   }
}
