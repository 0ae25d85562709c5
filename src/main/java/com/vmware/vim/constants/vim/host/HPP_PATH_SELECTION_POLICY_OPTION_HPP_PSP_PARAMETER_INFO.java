package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION;

public final class HPP_PATH_SELECTION_POLICY_OPTION_HPP_PSP_PARAMETER_INFO {
    /**
     * Describes a path selection policy (PSP) parameter.
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostHppPathSelectionPolicyOptionHppPspParameterInfo";
    public static final String TYPE_ = "HostHppPathSelectionPolicyOptionHppPspParameterInfo";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** The parameter's description and summary. */
    public final String PARAM_DESCRIPTION;
    public final EXTENDED_ELEMENT_DESCRIPTION PARAM_DESCRIPTION_;

    /** The data type of the parameter. */
    public final String PARAM_TYPE;

    /** Mapping of user friendly descriptions to their data values of the parameter string. */
    public final String PARAM_MAPPING;

    /** The default value of the parameter. */
    public final String DEFAULT_VALUE;

    /** The minimum value of the parameter. */
    public final String MIN_VALUE;

    /** The maximum value of the parameter. */
    public final String MAX_VALUE;

    /**
     * HPP_PATH_SELECTION_POLICY_OPTION builds this with its ".paramInfo" path, so these paths name
     * a list entry without an index. With prefix "opt.paramInfo", PARAM_TYPE is
     * "opt.paramInfo.paramType".
     */
    public HPP_PATH_SELECTION_POLICY_OPTION_HPP_PSP_PARAMETER_INFO(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        PARAM_DESCRIPTION = allPrefix + ".paramDescription";
        // PARAM_DESCRIPTION and PARAM_DESCRIPTION_ share one prefix, so the description's own
        // fields sit under "opt.paramInfo.paramDescription".
        PARAM_DESCRIPTION_ = new EXTENDED_ELEMENT_DESCRIPTION(allPrefix + ".paramDescription");

        PARAM_TYPE = allPrefix + ".paramType";

        PARAM_MAPPING = allPrefix + ".paramMapping";

        DEFAULT_VALUE = allPrefix + ".defaultValue";

        MIN_VALUE = allPrefix + ".minValue";

        MAX_VALUE = allPrefix + ".maxValue";
    }
}
