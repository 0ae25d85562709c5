/*
 * Builds dotted property-path strings for group settings by joining a caller-given root, a dot and
 * a member name, so root "g" gives ARRAY "g.array".
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class GROUP_SETTINGS {
   public final static String TYPE_ = "DrStorageProviderGroupSettings";
   public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
   public final String DYNAMIC_TYPE;
   public final String ARRAY;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;

   public GROUP_SETTINGS(final String root) {
      DYNAMIC_TYPE = root + "." + "dynamicType";
      ARRAY = root + "." + "array";
      DATASTORE = root + "." + "datastore";
      // Root "g" gives "g.datastore._length" here and "g.datastore.length" on the next line.
      DATASTORE_LENGTH_ = root + "." + "datastore._length";
      DATASTORE_LENGTH_PC = root + "." + "datastore.length";
   }
}
