/*
 * Holds only the namespaced and plain type names as static constants.
 */
package com.vmware.vim.constants.pbm.compliance;

public final class COMPLIANCE_MANAGER {
   public static final String NS_TYPE_ = "pbm:PbmComplianceManager";
   public static final String TYPE_ = "PbmComplianceManager";
}
