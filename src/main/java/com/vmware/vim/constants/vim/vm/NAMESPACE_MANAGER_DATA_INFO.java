/*
 * Turns a base path into paths for a key/value data entry: base "d" gives "d.dynamicType", "d.key"
 * and "d.value". Paths come from plain concatenation, so a null base yields "null.key".
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_DATA_INFO {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerDataInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerDataInfo";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String VALUE;

   public NAMESPACE_MANAGER_DATA_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.KEY = basePath + ".key";
      this.VALUE = basePath + ".value";
   }
}
