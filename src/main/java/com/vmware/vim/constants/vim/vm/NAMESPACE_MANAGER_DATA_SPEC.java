/*
 * Produces property paths for a data change spec by concatenating the base path with each suffix.
 * Base "p" gives "p.opCode", "p.key", "p.value", "p.oldValue" and "p.dynamicType". The base is not
 * checked.
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_DATA_SPEC {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerDataSpec";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerDataSpec";

   public final String DYNAMIC_TYPE;
   public final String OP_CODE;
   public final String KEY;
   public final String VALUE;
   public final String OLD_VALUE;

   public NAMESPACE_MANAGER_DATA_SPEC(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.OP_CODE = basePath + ".opCode";
      this.KEY = basePath + ".key";
      this.VALUE = basePath + ".value";
      this.OLD_VALUE = basePath + ".oldValue";
   }
}
