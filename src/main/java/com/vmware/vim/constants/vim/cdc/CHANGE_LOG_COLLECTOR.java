/*
 * Holds only the qualified and plain type names, with no property paths.
 */
package com.vmware.vim.constants.vim.cdc;

public final class CHANGE_LOG_COLLECTOR {

    public static final String NS_TYPE_ = "vim25:CDCChangeLogCollector";
    public static final String TYPE_ = "CDCChangeLogCollector";
}
