package com.vmware.vim.constants.vim.profile;

public final class PROFILE_METADATA_PROFILE_SORT_SPEC {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileMetadataProfileSortSpec";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileMetadataProfileSortSpec";

    public final String DYNAMIC_TYPE; /* String */

    public final String POLICY_ID; /* String */

    /**
     * parameter is typed String here, so no nested builder is made. "p.parameter" is a leaf path,
     * unlike PARAMETER in the policy option classes.
     */
    public final String PARAMETER; /* String */

    public PROFILE_METADATA_PROFILE_SORT_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        POLICY_ID = parent + ".policyId";
        PARAMETER = parent + ".parameter";
    }

}
