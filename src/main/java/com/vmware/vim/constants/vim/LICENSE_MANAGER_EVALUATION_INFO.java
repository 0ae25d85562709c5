/*
 * Builds property paths under a caller prefix for the vim25 LicenseManagerEvaluationInfo type:
 * dynamicType and a properties array with length paths and a nested KEY_ANY_VALUE builder.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class LICENSE_MANAGER_EVALUATION_INFO {
    public static final String NS_TYPE_ = "vim25:LicenseManagerEvaluationInfo";
    public static final String TYPE_ = "LicenseManagerEvaluationInfo";

    public final String DYNAMIC_TYPE;
    public final String PROPERTIES;
    public final String PROPERTIES_LENGTH_;
    public final String PROPERTIES_LENGTH_PC;
    public final KEY_ANY_VALUE PROPERTIES_;

    public LICENSE_MANAGER_EVALUATION_INFO(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.PROPERTIES = (prefix + ".properties");
        this.PROPERTIES_LENGTH_ = (prefix + ".properties._length");
        this.PROPERTIES_LENGTH_PC = (prefix + ".properties.length");
        // From LICENSE_MANAGER's root "evaluation", PROPERTIES_LENGTH_ becomes
        // "evaluation.properties._length" and this builder receives "evaluation.properties".
        this.PROPERTIES_ = new KEY_ANY_VALUE(prefix + ".properties");
    }
}
