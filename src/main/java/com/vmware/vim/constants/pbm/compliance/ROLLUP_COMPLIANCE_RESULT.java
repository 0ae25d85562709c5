/*
 * Derives property paths for a rollup compliance result by suffixing the parent path given to the
 * constructor. The RESULT_ builder nests a full compliance-result path set under parent.result, so
 * entries of that array reach paths such as parent.result.checkTime. ENTITY_ wraps the entity path
 * in an object-reference builder.
 */
package com.vmware.vim.constants.pbm.compliance;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class ROLLUP_COMPLIANCE_RESULT {
   public static final String NS_TYPE_ = "pbm:PbmRollupComplianceResult";

   public static final String TYPE_ = "PbmRollupComplianceResult";
   public final String DYNAMIC_TYPE;
   public final String OLDEST_CHECK_TIME;
   public final String ENTITY;
   public final SERVER_OBJECT_REF ENTITY_;
   public final String OVERALL_COMPLIANCE_STATUS;
   public final String OVERALL_COMPLIANCE_TASK_STATUS;
   public final String RESULT;
   public final String RESULT_LENGTH_;
   public final String RESULT_LENGTH_PC;
   public final COMPLIANCE_RESULT RESULT_;
   public final String ERROR_CAUSE;
   public final String ERROR_CAUSE_LENGTH_;
   public final String ERROR_CAUSE_LENGTH_PC;
   public final String PROFILE_MISMATCH;

   public ROLLUP_COMPLIANCE_RESULT(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.OLDEST_CHECK_TIME = parentId + ".oldestCheckTime";
      this.ENTITY = parentId + ".entity";
      this.ENTITY_ = new SERVER_OBJECT_REF(parentId + ".entity");
      this.OVERALL_COMPLIANCE_STATUS = parentId + ".overallComplianceStatus";
      this.OVERALL_COMPLIANCE_TASK_STATUS = parentId + ".overallComplianceTaskStatus";
      this.RESULT = parentId + ".result";
      // Both length paths share the array prefix and differ only in the underscore segment.
      this.RESULT_LENGTH_ = parentId + ".result._length";
      this.RESULT_LENGTH_PC = parentId + ".result.length";
      this.RESULT_ = new COMPLIANCE_RESULT(parentId + ".result");
      this.ERROR_CAUSE = parentId + ".errorCause";
      // The error-cause paths follow the same three-path pattern as result, but with no nested
      // builder.
      this.ERROR_CAUSE_LENGTH_ = parentId + ".errorCause._length";
      this.ERROR_CAUSE_LENGTH_PC = parentId + ".errorCause.length";
      this.PROFILE_MISMATCH = parentId + ".profileMismatch";
   }
}
