/*
 * Builds the dotted property-path strings of a DrPlaceholderDatastoreManagerDatacenterFolderInfo
 * under a prefix the caller gives. It also chains a datacenter helper under the same prefix, so
 * nested paths compose: with path "f", DATACENTER_.NAME is "f.datacenter.name".
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_DATACENTER_FOLDER_INFO {
   public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerDatacenterFolderInfo";
   public static final String TYPE_ = "DrPlaceholderDatastoreManagerDatacenterFolderInfo";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String STATUS;
   public final String KEY;
   public final String DATACENTER;
   /**
    * The datacenter array has two length paths, one ending "._length" and one ending plain
    * ".length"; both are built, and neither is derived from the other.
    */
   public final String DATACENTER_LENGTH_;
   public final String DATACENTER_LENGTH_PC;
   public final PLACEHOLDER_DATASTORE_MANAGER_DATACENTER_INFO DATACENTER_;

   public PLACEHOLDER_DATASTORE_MANAGER_DATACENTER_FOLDER_INFO(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.STATUS = path + ".status";
      this.KEY = path + ".key";
      this.DATACENTER = path + ".datacenter";
      this.DATACENTER_LENGTH_ = path + ".datacenter._length";
      this.DATACENTER_LENGTH_PC = path + ".datacenter.length";
      this.DATACENTER_ = new PLACEHOLDER_DATASTORE_MANAGER_DATACENTER_INFO(path + ".datacenter");
   }
}
