/*
 * Holds dotted property paths for the ComputePolicyStatus type. Each one is built in the
 * constructor by appending a property name to the prefix the caller passes.
 */
package com.vmware.vim.constants.vim;

public final class COMPUTE_POLICY_STATUS {
   public static final String NS_TYPE_ = "vim25:ComputePolicyStatus";

   public static final String TYPE_ = "ComputePolicyStatus";

   public final String DYNAMIC_TYPE;

   public final String COMPLIANCE_STATUS;

   public final String LAST_STATUS_CHANGE_TIME;

   public final String POLICY_NAME;

   public final String POLICY_IDENTIFIER;

   /**
    * With prefix "c", the fields come out as "c.complianceStatus", "c.policyName" and so on. No
    * separator is added before the prefix, so the caller's prefix is used exactly as given.
    */
   public COMPUTE_POLICY_STATUS(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.COMPLIANCE_STATUS = thisPrefix + ".complianceStatus";
      this.LAST_STATUS_CHANGE_TIME = thisPrefix + ".lastStatusChangeTime";
      this.POLICY_NAME = thisPrefix + ".policyName";
      this.POLICY_IDENTIFIER = thisPrefix + ".policyIdentifier";
   }
}
