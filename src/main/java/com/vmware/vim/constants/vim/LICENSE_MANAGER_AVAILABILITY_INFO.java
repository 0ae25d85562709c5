/*
 * Builds property paths under a caller prefix for a type whose constants name it vim25
 * LicenseAvailabilityInfo, nesting a feature-info builder beneath the feature property.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_MANAGER_AVAILABILITY_INFO {
    public static final String NS_TYPE_ = "vim25:LicenseAvailabilityInfo";
    public static final String TYPE_ = "LicenseAvailabilityInfo";

    public final String DYNAMIC_TYPE;
    public final String FEATURE;
    public final LICENSE_MANAGER_FEATURE_INFO FEATURE_;
    public final String TOTAL;
    public final String AVAILABLE;

    public LICENSE_MANAGER_AVAILABILITY_INFO(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.FEATURE = (prefix + ".feature");
        // With prefix "v", FEATURE_.KEY resolves to "v.feature.key", the FEATURE string plus
        // ".key".
        this.FEATURE_ = new LICENSE_MANAGER_FEATURE_INFO(prefix + ".feature");
        this.TOTAL = (prefix + ".total");
        this.AVAILABLE = (prefix + ".available");
    }
}
