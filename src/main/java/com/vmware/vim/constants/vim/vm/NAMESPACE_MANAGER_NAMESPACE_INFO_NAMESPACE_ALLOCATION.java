/*
 * Appends ".dynamicType", ".limit" and ".allocated" to the base path it is given.
 * NAMESPACE_MANAGER_NAMESPACE_INFO builds three of these, one per section, so base "i.data" yields
 * "i.data.limit" and "i.data.allocated".
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION {
   public static final String TYPE_ = "VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation";

   public final String DYNAMIC_TYPE;
   public final String LIMIT;
   public final String ALLOCATED;

   public NAMESPACE_MANAGER_NAMESPACE_INFO_NAMESPACE_ALLOCATION(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.LIMIT = basePath + ".limit";
      this.ALLOCATED = basePath + ".allocated";
   }
}
