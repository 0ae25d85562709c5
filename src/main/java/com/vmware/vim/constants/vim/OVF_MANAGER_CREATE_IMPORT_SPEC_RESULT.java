/*
 * Builds dotted property paths for an OvfCreateImportSpecResult found under a caller-given prefix.
 * Each String field is that prefix plus a dot and a property name. Each nested path object is
 * built from the same prefix, so paths chain: with prefix "r", FILE_ITEM_.PATH is
 * "r.fileItem.path".
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_CREATE_IMPORT_SPEC_RESULT {
   public static final String NS_TYPE_= "vim25:OvfCreateImportSpecResult";
   public static final String TYPE_= "OvfCreateImportSpecResult";
   public final String DYNAMIC_TYPE;
   public final String IMPORT_SPEC;
   public final IMPORT_SPEC IMPORT_SPEC_;
   public final String FILE_ITEM;
   public final String FILE_ITEM_LENGTH_;
   public final String FILE_ITEM_LENGTH_PC;
   public final OVF_MANAGER_FILE_ITEM FILE_ITEM_;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;
   public final String ERROR;
   public final String ERROR_LENGTH_;
   public final String ERROR_LENGTH_PC;
   public OVF_MANAGER_CREATE_IMPORT_SPEC_RESULT(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.IMPORT_SPEC = parent + ".importSpec";
      this.IMPORT_SPEC_ = new IMPORT_SPEC(parent + ".importSpec");
      this.FILE_ITEM = parent + ".fileItem";
      // Each array property has three paths built from one base: the base itself, the base plus
      // "._length", and the base plus ".length". For prefix "r" these are "r.fileItem",
      // "r.fileItem._length" and "r.fileItem.length".
      this.FILE_ITEM_LENGTH_ = parent + ".fileItem._length";
      this.FILE_ITEM_LENGTH_PC = parent + ".fileItem.length";
      this.FILE_ITEM_ = new OVF_MANAGER_FILE_ITEM(parent + ".fileItem");
      this.WARNING = parent + ".warning";
      this.WARNING_LENGTH_ = parent + ".warning._length";
      this.WARNING_LENGTH_PC = parent + ".warning.length";
      this.ERROR = parent + ".error";
      this.ERROR_LENGTH_ = parent + ".error._length";
      this.ERROR_LENGTH_PC = parent + ".error.length";
   }
}
