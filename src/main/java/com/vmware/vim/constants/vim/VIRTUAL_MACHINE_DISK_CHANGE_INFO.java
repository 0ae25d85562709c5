/*
 * Builds property paths for a DiskChangeInfo value under a caller-given base path. For its
 * changedArea array it also nests a DiskChangeExtent path object, so the two classes together name
 * every shown field.
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_DISK_CHANGE_INFO {

   public static final String NS_TYPE_ = "vim25:DiskChangeInfo";

   public static final String TYPE_ = "DiskChangeInfo";

   public final String DYNAMIC_TYPE;

   public final String START_OFFSET;

   public final String LENGTH;

   public final String CHANGED_AREA;

   public final String CHANGED_AREA_LENGTH_;

   public final String CHANGED_AREA_LENGTH_PC;

   public final com.vmware.vim.constants.vim.VIRTUAL_MACHINE_DISK_CHANGE_INFO_DISK_CHANGE_EXTENT CHANGED_AREA_;

   public VIRTUAL_MACHINE_DISK_CHANGE_INFO(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.START_OFFSET = basePath + ".startOffset";

      this.LENGTH = basePath + ".length";

      this.CHANGED_AREA = basePath + ".changedArea";

      this.CHANGED_AREA_LENGTH_ = basePath + ".changedArea._length";

      this.CHANGED_AREA_LENGTH_PC = basePath + ".changedArea.length";

      // The extent object is rooted at the array path itself. With base "d", CHANGED_AREA_.START
      // is "d.changedArea.start", alongside CHANGED_AREA_LENGTH_ "d.changedArea._length".
      this.CHANGED_AREA_ = new com.vmware.vim.constants.vim.VIRTUAL_MACHINE_DISK_CHANGE_INFO_DISK_CHANGE_EXTENT(
         basePath + ".changedArea");

   }

}
