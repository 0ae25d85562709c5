/*
 * Produces the property paths of a DrPlaceholderDatastoreManagerDatastoreFolderInfo rooted at the
 * given path. The datastore array paths and the nested datastore helper share the ".datastore"
 * segment.
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_FOLDER_INFO {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerDatastoreFolderInfo";
   public static final String TYPE_ = "DrPlaceholderDatastoreManagerDatastoreFolderInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String STATUS;
   public final String KEY;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;
   public final PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_INFO DATASTORE_;

   public PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_FOLDER_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.STATUS = path + ".status";
      this.KEY = path + ".key";
      this.DATASTORE = path + ".datastore";
      this.DATASTORE_LENGTH_ = path + ".datastore._length";
      this.DATASTORE_LENGTH_PC = path + ".datastore.length";
      // The helper gets the array path without an element index, so its paths name a member of any
      // element, for example "x.datastore.capacity" for path "x".
      this.DATASTORE_ = new PLACEHOLDER_DATASTORE_MANAGER_DATASTORE_INFO(path + ".datastore");
   }
}
