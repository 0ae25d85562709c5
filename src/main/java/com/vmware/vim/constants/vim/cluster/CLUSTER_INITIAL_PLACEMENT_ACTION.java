/*
 * Builds property paths for an initial placement action and nests a VM config spec under
 * ".configSpec" for deeper paths.
 */
package com.vmware.vim.constants.vim.cluster;

public final class CLUSTER_INITIAL_PLACEMENT_ACTION {

    public static final String NS_TYPE_ = "vim25:ClusterClusterInitialPlacementAction";
    /**
     * Uses two underscores because the instance field TYPE holds the ".type" path.
     */
    public static final String TYPE__ = "ClusterClusterInitialPlacementAction";
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String TARGET;

    public final String TARGET_HOST;

    public final String POOL;

    public final String CONFIG_SPEC;
    public final com.vmware.vim.constants.vim.vm.CONFIG_SPEC CONFIG_SPEC_;

    public CLUSTER_INITIAL_PLACEMENT_ACTION(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        TYPE = prefix + ".type";

        TARGET = prefix + ".target";

        TARGET_HOST = prefix + ".targetHost";

        POOL = prefix + ".pool";

        CONFIG_SPEC = prefix + ".configSpec";
        // Fully qualified because this package declares its own CONFIG_SPEC class. With prefix
        // "a", the nested paths start with "a.configSpec.".
        CONFIG_SPEC_ = new com.vmware.vim.constants.vim.vm.CONFIG_SPEC(prefix + ".configSpec");

    }
}
