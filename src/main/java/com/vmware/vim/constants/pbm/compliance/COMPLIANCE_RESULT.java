/*
 * Derives property-path strings for a compliance result from a parent path given to the
 * constructor. Each plain string field is the parent path plus one segment. The typed fields wrap
 * that same prefix in nested path builders, so reaching a deeper property chains through them.
 * Construction is eager: one instance also builds the policy-status, operational-status,
 * object-reference, profile-id and description builders beneath it.
 */
package com.vmware.vim.constants.pbm.compliance;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;
import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;
import com.vmware.vim.constants.pbm.profile.PROFILE_ID;

public final class COMPLIANCE_RESULT {
   public static final String NS_TYPE_ = "pbm:PbmComplianceResult";

   public static final String TYPE_ = "PbmComplianceResult";
   public final String DYNAMIC_TYPE;
   public final String CHECK_TIME;
   public final String ENTITY;
   public final SERVER_OBJECT_REF ENTITY_;
   public final String PROFILE;
   public final PROFILE_ID PROFILE_;
   public final String COMPLIANCE_TASK_STATUS;
   public final String COMPLIANCE_STATUS;
   public final String MISMATCH;
   public final String VIOLATED_POLICIES;
   public final String VIOLATED_POLICIES_LENGTH_;
   public final String VIOLATED_POLICIES_LENGTH_PC;
   public final POLICY_STATUS VIOLATED_POLICIES_;
   public final String ERROR_CAUSE;
   public final String ERROR_CAUSE_LENGTH_;
   public final String ERROR_CAUSE_LENGTH_PC;
   public final String OPERATIONAL_STATUS;
   public final OPERATIONAL_STATUS OPERATIONAL_STATUS_;
   public final String INFO;
   public final EXTENDED_ELEMENT_DESCRIPTION INFO_;

   public COMPLIANCE_RESULT(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.CHECK_TIME = parentId + ".checkTime";
      this.ENTITY = parentId + ".entity";
      // ENTITY and ENTITY_ share one prefix: the string names the property itself, and the builder
      // supplies paths beneath it.
      this.ENTITY_ = new SERVER_OBJECT_REF(parentId + ".entity");
      this.PROFILE = parentId + ".profile";
      this.PROFILE_ = new PROFILE_ID(parentId + ".profile");
      this.COMPLIANCE_TASK_STATUS = parentId + ".complianceTaskStatus";
      this.COMPLIANCE_STATUS = parentId + ".complianceStatus";
      this.MISMATCH = parentId + ".mismatch";
      this.VIOLATED_POLICIES = parentId + ".violatedPolicies";
      // For parent p, the array length paths are p.violatedPolicies._length and
      // p.violatedPolicies.length.
      this.VIOLATED_POLICIES_LENGTH_ = parentId + ".violatedPolicies._length";
      this.VIOLATED_POLICIES_LENGTH_PC = parentId + ".violatedPolicies.length";
      // The builder for the array's elements uses the array path with no index, so it derives
      // paths such as p.violatedPolicies.expectedValue.
      this.VIOLATED_POLICIES_ = new POLICY_STATUS(parentId + ".violatedPolicies");
      this.ERROR_CAUSE = parentId + ".errorCause";
      this.ERROR_CAUSE_LENGTH_ = parentId + ".errorCause._length";
      this.ERROR_CAUSE_LENGTH_PC = parentId + ".errorCause.length";
      this.OPERATIONAL_STATUS = parentId + ".operationalStatus";
      // The field and the class share the name OPERATIONAL_STATUS, but after new the name resolves
      // to the class in this package.
      this.OPERATIONAL_STATUS_ = new OPERATIONAL_STATUS(parentId + ".operationalStatus");
      this.INFO = parentId + ".info";
      this.INFO_ = new EXTENDED_ELEMENT_DESCRIPTION(parentId + ".info");
   }
}
