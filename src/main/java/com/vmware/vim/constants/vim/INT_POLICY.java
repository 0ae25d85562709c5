/*
 * Follows the same pattern with "inherited" and "value", so prefix "p" yields "p.inherited" and
 * "p.value"; the static fields hold the type names.
 */
package com.vmware.vim.constants.vim;

public final class INT_POLICY {
    public static final String NS_TYPE_ = "vim25:IntPolicy";
    public static final String TYPE_ = "IntPolicy";

    public final String DYNAMIC_TYPE;
    public final String INHERITED;
    public final String VALUE;

    public INT_POLICY(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        INHERITED = prefix + '.' + "inherited";
        VALUE = prefix + '.' + "value";
	}
}
