/*
 * Holds the property-path strings for a PolicyOption under a given prefix, formed by plain string
 * concatenation, so a null parent yields paths starting with "null." and an empty one yields paths
 * starting with a dot.
 */
package com.vmware.vim.constants.vim.profile;

public final class POLICY_OPTION {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "PolicyOption";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:PolicyOption";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* String */

    public final String PARAMETER; /* KeyAnyValue */
    public final String PARAMETER_LENGTH_; /* KeyAnyValue */
    public final String PARAMETER_LENGTH_PC; /* KeyAnyValue */

    public final com.vmware.vim.constants.evdatix.KEY_ANY_VALUE PARAMETER_;

    public POLICY_OPTION(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        PARAMETER = parent + ".parameter";
        PARAMETER_LENGTH_ = parent + ".parameter._length";
        PARAMETER_LENGTH_PC = parent + ".parameter.length";
        // The nested KEY_ANY_VALUE gets the same base as PARAMETER, so its paths extend
        // "<parent>.parameter".
        PARAMETER_ = new com.vmware.vim.constants.evdatix.KEY_ANY_VALUE(parent + ".parameter");
    }

}
