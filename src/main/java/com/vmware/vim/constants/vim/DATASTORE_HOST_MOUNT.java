/*
 * Builds the property paths of the DatastoreHostMount type under a caller-given prefix. It also
 * passes the extended prefix "prefix.mountInfo" to a nested MOUNT_INFO object, so paths inside
 * mountInfo are reached through MOUNT_INFO_.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.host.MOUNT_INFO;

/**
 * Property paths of the DatastoreHostMount type.
 */
public final class DATASTORE_HOST_MOUNT {
   
   public final static String NS_TYPE_ = "vim25:DatastoreHostMount";
   
   public final static String TYPE_ = "DatastoreHostMount";
   
   public DATASTORE_HOST_MOUNT(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      KEY = prefix + "." + "key";
      MOUNT_INFO = prefix + "." + "mountInfo";
      // The String field MOUNT_INFO and the type MOUNT_INFO share one name. Java tells them apart
      // by context, so this new expression names the type.
      MOUNT_INFO_ = new MOUNT_INFO(prefix + "." + "mountInfo");
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * key
    */
   public final String KEY;
   
   /**
    * mountInfo
    */
   public final String MOUNT_INFO;
   
   /**
    * MountInfo type
    */
   public final MOUNT_INFO MOUNT_INFO_;
   
}
