/*
 * Builds fixed property-path strings for a DrStorageStorageAdapterInfo value by appending dotted
 * suffixes to the prefix given to the constructor.
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_ADAPTER_INFO {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageAdapterInfo";
   public static final String TYPE_ = "DrStorageStorageAdapterInfo";
   public final String DYNAMIC_TYPE;
   public final String UUID;
   public final String INSTALL_PATH;
   public final String NAME;
   public final LOCALIZABLE_STRING NAME_;
   public final String VERSION;
   public final String VENDOR;
   public final LOCALIZABLE_STRING VENDOR_;
   public final String HELP_URL;

   public STORAGE_ADAPTER_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.UUID = prefix + ".uuid";
      this.INSTALL_PATH = prefix + ".installPath";
      this.NAME = prefix + ".name";
      // The name and vendor properties each get a plain path and a LOCALIZABLE_STRING helper
      // rooted at that same path. For prefix "a", NAME is "a.name" and NAME_ is built from
      // "a.name".
      this.NAME_ = new LOCALIZABLE_STRING(prefix + ".name");
      this.VERSION = prefix + ".version";
      this.VENDOR = prefix + ".vendor";
      this.VENDOR_ = new LOCALIZABLE_STRING(prefix + ".vendor");
      this.HELP_URL = prefix + ".helpUrl";
   }
}
