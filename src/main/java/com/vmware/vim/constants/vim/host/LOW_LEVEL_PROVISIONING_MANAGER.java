/*
 * Carries only the managed object type name and its "vim25:"-qualified form, with no property
 * paths.
 */
package com.vmware.vim.constants.vim.host;

//Managed object
public final class LOW_LEVEL_PROVISIONING_MANAGER {
    public static final String TYPE_ = "HostLowLevelProvisioningManager";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

}
