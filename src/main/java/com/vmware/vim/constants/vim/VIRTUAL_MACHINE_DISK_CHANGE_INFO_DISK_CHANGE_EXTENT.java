/*
 * Builds the start, length and dynamicType paths for one DiskChangeExtent under a base path. For
 * example, base "e" gives START "e.start" and LENGTH "e.length".
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_DISK_CHANGE_INFO_DISK_CHANGE_EXTENT {

   public static final String NS_TYPE_ = "vim25:DiskChangeExtent";

   public static final String TYPE_ = "DiskChangeExtent";

   public final String DYNAMIC_TYPE;

   public final String START;

   public final String LENGTH;

   public VIRTUAL_MACHINE_DISK_CHANGE_INFO_DISK_CHANGE_EXTENT(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.START = basePath + ".start";

      this.LENGTH = basePath + ".length";

   }

}
