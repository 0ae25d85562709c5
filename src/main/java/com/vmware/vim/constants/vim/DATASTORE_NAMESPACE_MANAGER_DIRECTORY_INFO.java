/*
 * Builds the property paths of the DatastoreNamespaceManagerDirectoryInfo type. One instance holds
 * three dotted paths that all share the prefix given to the constructor.
 */
package com.vmware.vim.constants.vim;

public final class DATASTORE_NAMESPACE_MANAGER_DIRECTORY_INFO {
   
   public final static String NS_TYPE_ = "vim25:DatastoreNamespaceManagerDirectoryInfo";
   
   public final static String TYPE_ = "DatastoreNamespaceManagerDirectoryInfo";
   
   /**
    * For example, the prefix "dir" gives CAPACITY "dir.capacity" and USED "dir.used"; a null
    * prefix yields "null.capacity".
    */
   public DATASTORE_NAMESPACE_MANAGER_DIRECTORY_INFO(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      CAPACITY = prefix + "." + "capacity";
      USED = prefix + "." + "used";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * capacity
    */
   public final String CAPACITY;
   
   /**
    * used
    */
   public final String USED;
   
}
