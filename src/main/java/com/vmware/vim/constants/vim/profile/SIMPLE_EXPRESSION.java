package com.vmware.vim.constants.vim.profile;

/**
 * The evdatix type is ProfileSimpleExpression, although the class name leaves out the Profile part.
 */
public final class SIMPLE_EXPRESSION {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileSimpleExpression";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileSimpleExpression";

    public final String DYNAMIC_TYPE; /* String */

    public final String ID; /* String */

    public final String DISPLAY_NAME; /* String */

    /**
     * negated is a boolean property, and this field holds only its path, e.g. "e.negated".
     */
    public final String NEGATED; /* boolean */

    public final String EXPRESSION_TYPE; /* String */

    public final String PARAMETER; /* KeyAnyValue */
    public final String PARAMETER_LENGTH_; /* KeyAnyValue */
    public final String PARAMETER_LENGTH_PC; /* KeyAnyValue */

    public final com.vmware.vim.constants.evdatix.KEY_ANY_VALUE PARAMETER_;

    public SIMPLE_EXPRESSION(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        DISPLAY_NAME = parent + ".displayName";
        NEGATED = parent + ".negated";
        EXPRESSION_TYPE = parent + ".expressionType";
        PARAMETER = parent + ".parameter";
        PARAMETER_LENGTH_ = parent + ".parameter._length";
        PARAMETER_LENGTH_PC = parent + ".parameter.length";
        // This is the same KEY_ANY_VALUE nesting as POLICY_OPTION.PARAMETER_, rooted at
        // "parent.parameter".
        PARAMETER_ = new com.vmware.vim.constants.evdatix.KEY_ANY_VALUE(parent + ".parameter");
    }

}
