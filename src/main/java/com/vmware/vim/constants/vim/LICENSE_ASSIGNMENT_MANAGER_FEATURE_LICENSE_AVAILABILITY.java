/*
 * Builds property paths under a caller prefix for the vim25
 * LicenseAssignmentManagerFeatureLicenseAvailability type, nesting an entity-feature pair builder
 * so its paths extend this one's.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_ASSIGNMENT_MANAGER_FEATURE_LICENSE_AVAILABILITY {
    public static final String NS_TYPE_ = "vim25:LicenseAssignmentManagerFeatureLicenseAvailability";
    public static final String TYPE_ = "LicenseAssignmentManagerFeatureLicenseAvailability";

    public final String DYNAMIC_TYPE;
    public final String ENTITY_FEATURE;
    public final LICENSE_ASSIGNMENT_MANAGER_ENTITY_FEATURE_PAIR ENTITY_FEATURE_;
    public final String LICENSED;

    public LICENSE_ASSIGNMENT_MANAGER_FEATURE_LICENSE_AVAILABILITY(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.ENTITY_FEATURE = (prefix + ".entityFeature");
        // Nesting composes paths: with prefix "a", ENTITY_FEATURE_.FEATURE resolves to
        // "a.entityFeature.feature", the ENTITY_FEATURE string plus ".feature".
        this.ENTITY_FEATURE_ = new LICENSE_ASSIGNMENT_MANAGER_ENTITY_FEATURE_PAIR(prefix + ".entityFeature");
        this.LICENSED = (prefix + ".licensed");
    }
}
