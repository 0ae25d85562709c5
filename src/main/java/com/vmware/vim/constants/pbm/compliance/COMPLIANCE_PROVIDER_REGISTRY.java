/*
 * Holds only the namespaced and plain type name constants, with no instance fields.
 */
package com.vmware.vim.constants.pbm.compliance;

public final class COMPLIANCE_PROVIDER_REGISTRY {
   public static final String NS_TYPE_ = "pbm:PbmComplianceProviderRegistry";
   public static final String TYPE_ = "PbmComplianceProviderRegistry";
}
