/*
 * Derives operational-status property paths by appending one segment per field to the parent path,
 * so for parent p, OPERATION_ETA is p.operationETA and OPERATION_PROGRESS is p.operationProgress.
 * Instances only hold these strings.
 */
package com.vmware.vim.constants.pbm.compliance;

public final class OPERATIONAL_STATUS {
   public static final String NS_TYPE_ = "pbm:PbmComplianceOperationalStatus";

   public static final String TYPE_ = "PbmComplianceOperationalStatus";
   public final String DYNAMIC_TYPE;
   public final String HEALTHY;
   public final String OPERATION_ETA;
   public final String OPERATION_PROGRESS;
   public final String TRANSITIONAL;

   public OPERATIONAL_STATUS(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.HEALTHY = parentId + ".healthy";
      this.OPERATION_ETA = parentId + ".operationETA";
      this.OPERATION_PROGRESS = parentId + ".operationProgress";
      this.TRANSITIONAL = parentId + ".transitional";
   }
}
