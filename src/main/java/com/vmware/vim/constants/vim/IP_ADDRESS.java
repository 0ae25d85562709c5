/*
 * Gives only the "dynamicType" and "negate" paths under the prefix, such as "a.negate", plus the
 * type names.
 */
package com.vmware.vim.constants.vim;

public final class IP_ADDRESS {
    public static final String NS_TYPE_ = "vim25:IpAddress";
    public static final String TYPE_ = "IpAddress";

    public final String DYNAMIC_TYPE;
    public final String NEGATE;

    public IP_ADDRESS(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        NEGATE = prefix + '.' + "negate";
	}
}
