/*
 * Holds only the namespaced and plain type names; it defines no property paths.
 */
package com.vmware.vim.constants.vim;

public final class IO_FILTER_MANAGER {
    public static final String NS_TYPE_ = "vim25:IoFilterManager";
    public static final String TYPE_ = "IoFilterManager";
}
