/*
 * Type-name constants for DrEventExPholderDatastoreRemovedEvent and property paths for its three
 * fields, built from the constructor prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_DATASTORE_REMOVED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderDatastoreRemovedEvent";
   public static final String TYPE_ = "DrEventExPholderDatastoreRemovedEvent";
   public final String DYNAMIC_TYPE;
   public final String DATASTORE;
   public final String DATASTORE_NAME;

   /**
    * Example: prefix "r" gives "r.datastore" and "r.datastoreName".
    */
   public PHOLDER_DATASTORE_REMOVED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.DATASTORE = prefix + ".datastore";
      this.DATASTORE_NAME = prefix + ".datastoreName";
   }
}
