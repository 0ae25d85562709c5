package com.vmware.vim.constants.vim.profile;

/**
 * This class has only leaf string paths and constructs no nested builders. With parent "x",
 * POLICY_OPTION_ID is "x.policyOptionId", kept in camel case.
 */
public final class PROFILE_PROPERTY_PATH {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfilePropertyPath";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfilePropertyPath";

    public final String DYNAMIC_TYPE; /* String */

    public final String PROFILE_PATH; /* String */

    public final String POLICY_ID; /* String */

    public final String PARAMETER_ID; /* String */

    public final String POLICY_OPTION_ID; /* String */

    public PROFILE_PROPERTY_PATH(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PROFILE_PATH = parent + ".profilePath";
        POLICY_ID = parent + ".policyId";
        PARAMETER_ID = parent + ".parameterId";
        POLICY_OPTION_ID = parent + ".policyOptionId";
    }

}
