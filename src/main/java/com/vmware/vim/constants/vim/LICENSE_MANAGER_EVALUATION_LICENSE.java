/*
 * Builds the dynamicType and remainingHours paths under a caller prefix for the type its constants
 * name vim25 EvaluationLicenseSource.
 */
package com.vmware.vim.constants.vim;

public final class LICENSE_MANAGER_EVALUATION_LICENSE {
    public static final String NS_TYPE_ = "vim25:EvaluationLicenseSource";
    public static final String TYPE_ = "EvaluationLicenseSource";

    public final String DYNAMIC_TYPE;
    public final String REMAINING_HOURS;

    public LICENSE_MANAGER_EVALUATION_LICENSE(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.REMAINING_HOURS = (prefix + ".remainingHours");
    }
}
