/*
 * Holds only static namespaced and plain type name constants.
 */
package com.vmware.vim.constants.pbm.compliance.provider;

public final class COMPLIANCE_PROVIDER {
   public static final String NS_TYPE_ = "pbm:PbmComplianceProvider";
   public static final String TYPE_ = "PbmComplianceProvider";
}
