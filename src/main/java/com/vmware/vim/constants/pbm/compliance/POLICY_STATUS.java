/*
 * Derives policy-status property paths from a parent path. Each of the expected and current values
 * is paired with a capability-instance builder rooted at the same segment.
 */
package com.vmware.vim.constants.pbm.compliance;

import com.vmware.vim.constants.pbm.capability.CAPABILITY_INSTANCE;

public final class POLICY_STATUS {
   public static final String NS_TYPE_ = "pbm:PbmCompliancePolicyStatus";

   public static final String TYPE_ = "PbmCompliancePolicyStatus";
   public final String DYNAMIC_TYPE;
   public final String EXPECTED_VALUE;
   public final CAPABILITY_INSTANCE EXPECTED_VALUE_;
   public final String CURRENT_VALUE;
   public final CAPABILITY_INSTANCE CURRENT_VALUE_;

   public POLICY_STATUS(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.EXPECTED_VALUE = parentId + ".expectedValue";
      // For parent p, this builder roots at p.expectedValue and the current-value builder below
      // roots at p.currentValue, so the two path sets stay distinct.
      this.EXPECTED_VALUE_ = new CAPABILITY_INSTANCE(parentId + ".expectedValue");
      this.CURRENT_VALUE = parentId + ".currentValue";
      this.CURRENT_VALUE_ = new CAPABILITY_INSTANCE(parentId + ".currentValue");
   }
}
