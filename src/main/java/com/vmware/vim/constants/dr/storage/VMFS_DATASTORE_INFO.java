/*
 * Builds fixed property-path strings for a DrStorageVmfsDatastoreInfo value by appending dotted
 * names to the constructor's prefix. The extents and hostInfos lists each get "._length" and
 * ".length" paths. Each list also gets a nested helper rooted at its own path:
 * DATASTORE_INFO_EXTENT for extents and HOST_INFO for hostInfos.
 */
package com.vmware.vim.constants.dr.storage;

public final class VMFS_DATASTORE_INFO {
   public static final String NS_TYPE_ = "dr0:DrStorageVmfsDatastoreInfo";
   public static final String TYPE_ = "DrStorageVmfsDatastoreInfo";
   public final String DYNAMIC_TYPE;
   public final String DATASTORE;
   public final String URL;
   public final String NAME;
   public final String EXTENTS;
   public final String EXTENTS_LENGTH_;
   public final String EXTENTS_LENGTH_PC;
   public final DATASTORE_INFO_EXTENT EXTENTS_;
   public final String HOST_INFOS;
   public final String HOST_INFOS_LENGTH_;
   public final String HOST_INFOS_LENGTH_PC;
   public final HOST_INFO HOST_INFOS_;

   public VMFS_DATASTORE_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.DATASTORE = prefix + ".datastore";
      this.URL = prefix + ".url";
      this.NAME = prefix + ".name";
      this.EXTENTS = prefix + ".extents";
      this.EXTENTS_LENGTH_ = prefix + ".extents._length";
      this.EXTENTS_LENGTH_PC = prefix + ".extents.length";
      // For prefix "v", EXTENTS_ is built from "v.extents" and HOST_INFOS_ from "v.hostInfos", so
      // each helper's paths extend its list path.
      this.EXTENTS_ = new DATASTORE_INFO_EXTENT(prefix + ".extents");
      this.HOST_INFOS = prefix + ".hostInfos";
      this.HOST_INFOS_LENGTH_ = prefix + ".hostInfos._length";
      this.HOST_INFOS_LENGTH_PC = prefix + ".hostInfos.length";
      this.HOST_INFOS_ = new HOST_INFO(prefix + ".hostInfos");
   }
}
