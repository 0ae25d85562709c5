package com.vmware.vim.constants.vim.profile;

/**
 * Builds the ProfilePolicy property paths under a prefix the caller supplies. Every field is set
 * once in the constructor.
 */
public final class POLICY {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfilePolicy";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfilePolicy";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* String */

    public final String POLICY_OPTION; /* PolicyOption */

    public final POLICY_OPTION POLICY_OPTION_;

    public POLICY(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        POLICY_OPTION = parent + ".policyOption";
        // With parent "p", POLICY_OPTION_.ID becomes "p.policyOption.id", which matches the
        // POLICY_OPTION string above.
        POLICY_OPTION_ = new POLICY_OPTION(parent + ".policyOption");
    }

}
