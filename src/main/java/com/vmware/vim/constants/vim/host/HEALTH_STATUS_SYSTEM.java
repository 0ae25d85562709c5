/*
 * Gives the root path "runtime" of a HostHealthStatusSystem as a static string and as a shared
 * path object built once from it.
 */
package com.vmware.vim.constants.vim.host;

public final class HEALTH_STATUS_SYSTEM {
    public static final String NS_TYPE_ = "vim25:HostHealthStatusSystem";
    public static final String TYPE_ = "HostHealthStatusSystem";

    public static final String RUNTIME = "runtime";
    public static final HEALTH_STATUS_SYSTEM_RUNTIME RUNTIME_ = new HEALTH_STATUS_SYSTEM_RUNTIME("runtime");

}
