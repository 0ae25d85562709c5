package com.vmware.vim.constants.vim.cluster;

/**
 * Type names of the {@code ClusterPolicyPlugin} data object.
 */
public
final
class POLICY_PLUGIN {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterPolicyPlugin";

    /** Plain type */
    public static final String TYPE_ = "ClusterPolicyPlugin";
}
