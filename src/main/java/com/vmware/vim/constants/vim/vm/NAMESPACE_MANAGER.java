/*
 * Carries only its plain and vim25-prefixed type names; instances hold no state and no paths.
 */
package com.vmware.vim.constants.vim.vm;

public final class NAMESPACE_MANAGER {
   public static final String TYPE_ = "VirtualMachineNamespaceManager";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNamespaceManager";

   public NAMESPACE_MANAGER() {
   }
}
