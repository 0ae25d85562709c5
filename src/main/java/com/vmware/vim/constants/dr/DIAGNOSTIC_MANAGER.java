/*
 * Holds only the namespaced and plain type names of DrDiagnosticManager.
 */
package com.vmware.vim.constants.dr;

public final class DIAGNOSTIC_MANAGER {
   public static final String NS_TYPE_ = "dr0:DrDiagnosticManager";
   public static final String TYPE_ = "DrDiagnosticManager";
}
