/*
 * Static string constants for the FailoverClusterManager type name, with and without the vim25
 * prefix, and for its disabledClusterMethod property and its two length paths.
 */
package com.vmware.vim.constants.vim.vcha;

public final class FAILOVER_CLUSTER_MANAGER {

    public static final String NS_TYPE_ = "vim25:FailoverClusterManager";

    public static final String TYPE_ = "FailoverClusterManager";

    public static final String DISABLED_CLUSTER_METHOD = "disabledClusterMethod";

    public static final String DISABLED_CLUSTER_METHOD_LENGTH_ = "disabledClusterMethod._length";

    public static final String DISABLED_CLUSTER_METHOD_LENGTH_PC = "disabledClusterMethod.length";
}
