/*
 * Builds the dynamicType, key and placeholderDatastore paths of a
 * DrPlaceholderDatastoreManagerSuitableDatastoreInfo by appending each member name to the caller's
 * path; with "s", the key path is "s.key".
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_SUITABLE_DATASTORE_INFO {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerSuitableDatastoreInfo";
   public static final String TYPE_ = "DrPlaceholderDatastoreManagerSuitableDatastoreInfo";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PLACEHOLDER_DATASTORE;

   public PLACEHOLDER_DATASTORE_MANAGER_SUITABLE_DATASTORE_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.PLACEHOLDER_DATASTORE = path + ".placeholderDatastore";
   }
}
