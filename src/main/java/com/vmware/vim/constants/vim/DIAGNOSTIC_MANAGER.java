/*
 * Holds only the qualified and bare type names of DiagnosticManager, with no paths.
 */
package com.vmware.vim.constants.vim;

public final class DIAGNOSTIC_MANAGER {
   
   public final static String NS_TYPE_ = "vim25:DiagnosticManager";
   
   public final static String TYPE_ = "DiagnosticManager";
   
}
