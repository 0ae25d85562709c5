/*
 * Builds the property paths of a VirtualMachineWipeResult value under a caller-given base path.
 * For example, base "w" gives DISK_ID "w.diskId" and SHRINKABLE_DISK_SPACE
 * "w.shrinkableDiskSpace".
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_WIPE_RESULT {

   public static final String NS_TYPE_ = "vim25:VirtualMachineWipeResult";

   public static final String TYPE_ = "VirtualMachineWipeResult";

   public final String DYNAMIC_TYPE;

   public final String DISK_ID;

   public final String SHRINKABLE_DISK_SPACE;

   public VIRTUAL_MACHINE_WIPE_RESULT(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.DISK_ID = basePath + ".diskId";

      this.SHRINKABLE_DISK_SPACE = basePath + ".shrinkableDiskSpace";

   }

}
