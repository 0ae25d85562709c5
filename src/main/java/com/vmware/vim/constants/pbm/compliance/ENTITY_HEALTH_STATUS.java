/*
 * Derives entity-health property paths from a parent path. COMPLIANCE_ nests a full
 * compliance-result builder under parent.compliance, so constructing this also builds every
 * builder that one contains.
 */
package com.vmware.vim.constants.pbm.compliance;

public final class ENTITY_HEALTH_STATUS {
   public static final String NS_TYPE_ = "pbm:PbmEntityHealthStatus";

   public static final String TYPE_ = "PbmEntityHealthStatus";
   public final String DYNAMIC_TYPE;
   public final String COMPLIANCE;
   public final COMPLIANCE_RESULT COMPLIANCE_;
   public final String DATASTORE_ACCESSIBILITY_STATUS;

   public ENTITY_HEALTH_STATUS(final String parentId) {
      this.DYNAMIC_TYPE = parentId + ".dynamicType";
      this.COMPLIANCE = parentId + ".compliance";
      this.COMPLIANCE_ = new COMPLIANCE_RESULT(parentId + ".compliance");
      this.DATASTORE_ACCESSIBILITY_STATUS = parentId + ".datastoreAccessibilityStatus";
   }
}
