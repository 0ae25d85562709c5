/*
 * Holds only the namespaced and plain type names for HostSpecificationAgent.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

public final class HOST_SPECIFICATION_AGENT {
    public static final String NS_TYPE_ = "vim25:HostSpecificationAgent";
    public static final String TYPE_ = "HostSpecificationAgent";
}
