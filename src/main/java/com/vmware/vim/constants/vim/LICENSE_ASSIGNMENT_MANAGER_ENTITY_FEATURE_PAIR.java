/*
 * Builds the three property paths of the vim25 LicenseAssignmentManagerEntityFeaturePair type
 * under a caller prefix; for prefix "p", ENTITY_ID becomes "p.entityId".
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_ASSIGNMENT_MANAGER_ENTITY_FEATURE_PAIR {
    public static final String NS_TYPE_ = "vim25:LicenseAssignmentManagerEntityFeaturePair";
    public static final String TYPE_ = "LicenseAssignmentManagerEntityFeaturePair";

    public final String DYNAMIC_TYPE;
    public final String ENTITY_ID;
    public final String FEATURE;

    public LICENSE_ASSIGNMENT_MANAGER_ENTITY_FEATURE_PAIR(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.ENTITY_ID = (prefix + ".entityId");
        this.FEATURE = (prefix + ".feature");
    }
}
