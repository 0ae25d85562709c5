/*
 * Builds the three common member paths, dynamicType, name and status, of a
 * DrPlaceholderDatastoreManagerObjectInfo under a prefix. By Java string concatenation, a null
 * prefix yields strings that start with "null.".
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_OBJECT_INFO {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerObjectInfo";
   public static final String TYPE_ = "DrPlaceholderDatastoreManagerObjectInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String STATUS;

   public PLACEHOLDER_DATASTORE_MANAGER_OBJECT_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.STATUS = path + ".status";
   }
}
