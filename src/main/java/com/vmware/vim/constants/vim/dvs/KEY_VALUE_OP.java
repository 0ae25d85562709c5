package com.vmware.vim.constants.vim.dvs;

/**
 *  The configuration operation performed on a key-value entry.
 */
public final class KEY_VALUE_OP {

    public static final String TYPE_ = "DVSKeyValueOp";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  The key.
     */
    public final String KEY;

    /**
     *  The value associated with the key.
     */
    public final String VALUE;

    /**
     *  The operation to be performed: add, edit or remove.
     */
    public final String OPERATION;

    /**
     * With parent "op", KEY, VALUE and OPERATION are "op.key", "op.value" and "op.operation";
     * nothing is nested, so these three and DYNAMIC_TYPE are all the paths.
     */
    public KEY_VALUE_OP(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        VALUE = parent + ".value";
        OPERATION = parent + ".operation";
    }
}
