/*
 * Carries only its plain and vim25-prefixed type names; the no-argument constructor sets no paths.
 */
package com.vmware.vim.constants.vim.vm;

public final class PAUSE_MANAGER {
   public static final String TYPE_ = "VirtualMachinePauseManager";
   public static final String NS_TYPE_ = "vim25:VirtualMachinePauseManager";

   public PAUSE_MANAGER() {
   }
}
