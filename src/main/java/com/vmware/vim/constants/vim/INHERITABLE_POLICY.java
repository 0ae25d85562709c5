/*
 * Yields "prefix.dynamicType" and "prefix.inherited", so prefix "pol" gives "pol.inherited"; the
 * static fields hold the type names.
 */
package com.vmware.vim.constants.vim;

public final class INHERITABLE_POLICY {
    public static final String NS_TYPE_ = "vim25:InheritablePolicy";
    public static final String TYPE_ = "InheritablePolicy";

    public final String DYNAMIC_TYPE;
    public final String INHERITED;

    public INHERITABLE_POLICY(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        INHERITED = prefix + '.' + "inherited";
	}
}
