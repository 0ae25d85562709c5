/*
 * Holds only the type name, bare and with the vim25 prefix, and no field paths.
 */
package com.vmware.vim.constants.vim.host;

public final class FAULT_TOLERANCE_MANAGER 
{
    public static final String NS_TYPE_ = "vim25:HostFaultToleranceManager";
    public static final String TYPE_ = "HostFaultToleranceManager";
}
