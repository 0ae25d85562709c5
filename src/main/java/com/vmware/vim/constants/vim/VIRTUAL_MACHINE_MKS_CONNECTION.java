/*
 * Builds property paths for a VirtualMachineMksConnection value under a caller-given base path.
 * Its field set and suffixes match those of VIRTUAL_MACHINE_CONNECTION; only the type names
 * differ.
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_MKS_CONNECTION {

   public static final String NS_TYPE_ = "vim25:VirtualMachineMksConnection";

   public static final String TYPE_ = "VirtualMachineMksConnection";

   public final String DYNAMIC_TYPE;

   public final String LABEL;

   public final String CLIENT;

   public final String USER_NAME;

   public VIRTUAL_MACHINE_MKS_CONNECTION(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.LABEL = basePath + ".label";

      this.CLIENT = basePath + ".client";

      this.USER_NAME = basePath + ".userName";

   }

}
