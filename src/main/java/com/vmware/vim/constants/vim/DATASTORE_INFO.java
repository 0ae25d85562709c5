/*
 * Builds dotted property paths for the DatastoreInfo type from one prefix. The constructor fills
 * every final String field, one per property, and the static NS_TYPE_ and TYPE_ hold the qualified
 * and bare type names.
 */
package com.vmware.vim.constants.vim;

/**
 * Detailed information about a datastore.
 */
public final class DATASTORE_INFO {
   
   public final static String NS_TYPE_ = "vim25:DatastoreInfo";
   
   public final static String TYPE_ = "DatastoreInfo";
   
   /**
    * For example, the prefix "info" gives NAME "info.name", FREE_SPACE "info.freeSpace" and
    * MAX_VIRTUAL_DISK_CAPACITY "info.maxVirtualDiskCapacity". The prefix is used exactly as given,
    * with no trimming or check.
    */
   public DATASTORE_INFO(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      NAME = prefix + "." + "name";
      URL = prefix + "." + "url";
      FREE_SPACE = prefix + "." + "freeSpace";
      MAX_FILE_SIZE = prefix + "." + "maxFileSize";
      MAX_VIRTUAL_DISK_CAPACITY = prefix + "." + "maxVirtualDiskCapacity";
      MAX_MEMORY_FILE_SIZE = prefix + "." + "maxMemoryFileSize";
      TIMESTAMP = prefix + "." + "timestamp";
      CONTAINER_ID = prefix + "." + "containerId";
      // This is the last of ten assignments, and each matches one final field declared below. Java
      // rejects the class if any field is left unassigned.
      ALIAS_OF = prefix + "." + "aliasOf";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * name
    */
   public final String NAME;
   
   /**
    * url
    */
   public final String URL;
   
   /**
    * freeSpace
    */
   public final String FREE_SPACE;
   
   /**
    * maxFileSize
    */
   public final String MAX_FILE_SIZE;
   
   /**
    * maxVirtualDiskCapacity
    */
   public final String MAX_VIRTUAL_DISK_CAPACITY;
   
   /**
    * maxMemoryFileSize
    */
   public final String MAX_MEMORY_FILE_SIZE;
   
   /**
    * timestamp
    */
   public final String TIMESTAMP;
   
   /**
    * containerId
    */
   public final String CONTAINER_ID;
   
   /**
    * aliasOf
    */
   public final String ALIAS_OF;
   
}
