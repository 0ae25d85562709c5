/*
 * Builds property paths for a VirtualMachineDisplayTopology value under a base path given at
 * construction. The base is concatenated as-is, so a null base yields paths such as "null.x"
 * rather than an exception.
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_DISPLAY_TOPOLOGY {

   public static final String NS_TYPE_ = "vim25:VirtualMachineDisplayTopology";

   public static final String TYPE_ = "VirtualMachineDisplayTopology";

   public final String DYNAMIC_TYPE;

   public final String X;

   public final String Y;

   public final String WIDTH;

   public final String HEIGHT;

   public VIRTUAL_MACHINE_DISPLAY_TOPOLOGY(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.X = basePath + ".x";

      this.Y = basePath + ".y";

      this.WIDTH = basePath + ".width";

      this.HEIGHT = basePath + ".height";

   }

}
