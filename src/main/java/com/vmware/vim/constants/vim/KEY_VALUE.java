/*
 * Builds "key" and "value" paths under a prefix; other builders, such as the source-file one, root
 * it at their header list path.
 */
package com.vmware.vim.constants.vim;

public final class KEY_VALUE {
    public static final String NS_TYPE_ = "vim25:KeyValue";
    public static final String TYPE_ = "KeyValue";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String VALUE;

    public KEY_VALUE(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        KEY = prefix + '.' + "key";
        VALUE = prefix + '.' + "value";
	}
}
