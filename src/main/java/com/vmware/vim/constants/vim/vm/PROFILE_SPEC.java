/*
 * Holds one path, the base plus ".dynamicType". PROFILE_DETAILS and
 * PROFILE_DETAILS_DISK_PROFILE_DETAILS root it at their ".profile" paths.
 */
package com.vmware.vim.constants.vim.vm;

public final class PROFILE_SPEC {
   public static final String TYPE_ = "VirtualMachineProfileSpec";
   public static final String NS_TYPE_ = "vim25:VirtualMachineProfileSpec";

   public final String DYNAMIC_TYPE;

   public PROFILE_SPEC(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
   }
}
