/*
 * Gives the paths of a DrPlaceholderDatastoreManagerRemoveDatastoreResult under a prefix: its
 * dynamic type and the notConfigured array.
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_REMOVE_DATASTORE_RESULT {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerRemoveDatastoreResult";
   public static final String TYPE_ = "DrPlaceholderDatastoreManagerRemoveDatastoreResult";
   public final String DYNAMIC_TYPE;
   public final String NOT_CONFIGURED;
   public final String NOT_CONFIGURED_LENGTH_;
   public final String NOT_CONFIGURED_LENGTH_PC;

   public PLACEHOLDER_DATASTORE_MANAGER_REMOVE_DATASTORE_RESULT(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NOT_CONFIGURED = path + ".notConfigured";
      // With prefix "r" this is "r.notConfigured._length", and the next line gives
      // "r.notConfigured.length"; no element helper is built.
      this.NOT_CONFIGURED_LENGTH_ = path + ".notConfigured._length";
      this.NOT_CONFIGURED_LENGTH_PC = path + ".notConfigured.length";
   }
}
