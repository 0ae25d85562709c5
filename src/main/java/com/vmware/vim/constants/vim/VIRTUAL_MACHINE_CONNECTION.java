/*
 * Builds the property paths for the fields of a VirtualMachineConnection value under a
 * caller-given base path, all fixed at construction. For example, base "c" gives LABEL "c.label"
 * and USER_NAME "c.userName".
 */
package com.vmware.vim.constants.vim;

public final class VIRTUAL_MACHINE_CONNECTION {

   public static final String NS_TYPE_ = "vim25:VirtualMachineConnection";

   public static final String TYPE_ = "VirtualMachineConnection";

   public final String DYNAMIC_TYPE;

   public final String LABEL;

   public final String CLIENT;

   public final String USER_NAME;

   public VIRTUAL_MACHINE_CONNECTION(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.LABEL = basePath + ".label";

      this.CLIENT = basePath + ".client";

      this.USER_NAME = basePath + ".userName";

   }

}
