/*
 * Builds the property paths of a StorageRequirement value under a caller-given base path. For
 * example, base "s" gives DATASTORE "s.datastore" and FREE_SPACE_REQUIRED_IN_KB
 * "s.freeSpaceRequiredInKb".
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_STORAGE_REQUIREMENT {

   public static final String NS_TYPE_ = "vim25:StorageRequirement";

   public static final String TYPE_ = "StorageRequirement";

   public final String DYNAMIC_TYPE;

   public final String DATASTORE;

   public final String FREE_SPACE_REQUIRED_IN_KB;

   public VIRTUAL_MACHINE_STORAGE_REQUIREMENT(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.DATASTORE = basePath + ".datastore";

      this.FREE_SPACE_REQUIRED_IN_KB = basePath + ".freeSpaceRequiredInKb";

   }

}
