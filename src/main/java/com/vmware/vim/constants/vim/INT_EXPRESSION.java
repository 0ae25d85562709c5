/*
 * Builds "negate" and "value" paths under a prefix, such as "e.negate" and "e.value" for prefix
 * "e", next to the type names.
 */
package com.vmware.vim.constants.vim;

public final class INT_EXPRESSION {
    public static final String NS_TYPE_ = "vim25:IntExpression";
    public static final String TYPE_ = "IntExpression";

    public final String DYNAMIC_TYPE;
    public final String NEGATE;
    public final String VALUE;

    public INT_EXPRESSION(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        NEGATE = prefix + '.' + "negate";
        VALUE = prefix + '.' + "value";
	}
}
