package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION;

/**
 * Paths for one policy option. POLICY and PARAM_INFO each get a nested descriptor built from the
 * same string as their plain path.
 */
public final class HPP_PATH_SELECTION_POLICY_OPTION {
    /**
     * Contains information about a policy option of a selection policy plugin.
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostHppPathSelectionPolicyOption";
    public static final String TYPE_ = "HostHppPathSelectionPolicyOption";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** The path selection policy identifier. */
    public final String POLICY_ID;

    /** The selection policy descriptive name and summary. */
    public final String POLICY;
    public final EXTENDED_ELEMENT_DESCRIPTION POLICY_;

    /** A list of parameter information for the specified policy. */
    public final String PARAM_INFO;
    public final String PARAM_INFO_LENGTH_;
    public final String PARAM_INFO_LENGTH_PC;
    public final HPP_PATH_SELECTION_POLICY_OPTION_HPP_PSP_PARAMETER_INFO PARAM_INFO_;

    public HPP_PATH_SELECTION_POLICY_OPTION(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        POLICY_ID = allPrefix + ".policyId";

        POLICY = allPrefix + ".policy";
        POLICY_ = new EXTENDED_ELEMENT_DESCRIPTION(allPrefix + ".policy");

        PARAM_INFO = allPrefix + ".paramInfo";
        PARAM_INFO_LENGTH_ = allPrefix + ".paramInfo._length";
        // paramInfo is a list. With prefix "opt", PARAM_INFO_LENGTH_ is "opt.paramInfo._length",
        // PARAM_INFO_LENGTH_PC is "opt.paramInfo.length", and PARAM_INFO_.MIN_VALUE is
        // "opt.paramInfo.minValue".
        PARAM_INFO_LENGTH_PC = allPrefix + ".paramInfo.length";
        PARAM_INFO_ = new HPP_PATH_SELECTION_POLICY_OPTION_HPP_PSP_PARAMETER_INFO(allPrefix + ".paramInfo");
    }
}
