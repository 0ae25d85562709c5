/*
 * Builds the property paths of an OvfConsumerResult: dynamicType plus the error and warning
 * arrays, each with its two length paths. It matches OVF_CONSUMER_OST_RESULT without the tree
 * property, so with root r, ERROR_LENGTH_ is r.error._length.
 */
package com.vmware.vim.constants.vim;

public final class OVF_CONSUMER_RESULT {

    public static final String NS_TYPE_ = "vim25:OvfConsumerResult";
    public static final String TYPE_ = "OvfConsumerResult";
    public final String DYNAMIC_TYPE;
    public final String ERROR;
    public final String ERROR_LENGTH_;
    public final String ERROR_LENGTH_PC;
    public final String WARNING;
    public final String WARNING_LENGTH_;
    public final String WARNING_LENGTH_PC;

    public OVF_CONSUMER_RESULT(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        ERROR = path + ".error";
        ERROR_LENGTH_ = path + ".error._length";
        ERROR_LENGTH_PC = path + ".error.length";
        WARNING = path + ".warning";
        WARNING_LENGTH_ = path + ".warning._length";
        WARNING_LENGTH_PC = path + ".warning.length";
    }

}
