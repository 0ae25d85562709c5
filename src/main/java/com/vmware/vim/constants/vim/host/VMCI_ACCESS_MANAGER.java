/*
 * Only the two static type-name constants; no instance paths are defined.
 */
package com.vmware.vim.constants.vim.host;

public final class VMCI_ACCESS_MANAGER {
    public static final String NS_TYPE_ = "vim25:HostVmciAccessManager";
    public static final String TYPE_ = "HostVmciAccessManager";
}
