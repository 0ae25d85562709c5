/*
 * Builds the dotted property paths of the DatastoreMountPathDatastorePair type. The constructor
 * stores three paths under a caller-given prefix.
 */
package com.vmware.vim.constants.vim;

public final class DATASTORE_MOUNT_PATH_DATASTORE_PAIR {
   
   public final static String NS_TYPE_ = "vim25:DatastoreMountPathDatastorePair";
   
   public final static String TYPE_ = "DatastoreMountPathDatastorePair";
   
   /**
    * Each path is the prefix, a dot and the property name. For example, "pair" gives
    * OLD_MOUNT_PATH "pair.oldMountPath" and DATASTORE "pair.datastore".
    */
   public DATASTORE_MOUNT_PATH_DATASTORE_PAIR(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      OLD_MOUNT_PATH = prefix + "." + "oldMountPath";
      DATASTORE = prefix + "." + "datastore";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * oldMountPath
    */
   public final String OLD_MOUNT_PATH;
   
   /**
    * datastore
    */
   public final String DATASTORE;
   
}
