/*
 * Builds range paths under a prefix, so prefix "r" gives "r.addressPrefix" and "r.prefixLength";
 * ADDRESS_PREFIX is one more path and has nothing to do with the constructor's prefix.
 */
package com.vmware.vim.constants.vim;

public final class IP_RANGE {
    public static final String NS_TYPE_ = "vim25:IpRange";
    public static final String TYPE_ = "IpRange";

    public final String DYNAMIC_TYPE;
    public final String NEGATE;
    public final String ADDRESS_PREFIX;
    public final String PREFIX_LENGTH;

    public IP_RANGE(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        NEGATE = prefix + '.' + "negate";
        ADDRESS_PREFIX = prefix + '.' + "addressPrefix";
        PREFIX_LENGTH = prefix + '.' + "prefixLength";
	}
}
