/*
 * Carries only the type name and its "vim25:"-qualified form, with no property paths.
 */
package com.vmware.vim.constants.vim.host;

public final class KERNEL_MODULE_SYSTEM {
    public static final String TYPE_ = "HostKernelModuleSystem";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

}
