/*
 * Builds the property paths for a cluster action from a prefix.
 */
package com.vmware.vim.constants.vim.cluster;

public final class ACTION {

    public static final String NS_TYPE_ = "vim25:ClusterAction";
    /**
     * Uses two underscores because the instance field TYPE already holds the ".type" path.
     */
    public static final String TYPE__ = "ClusterAction";
    public final String DYNAMIC_TYPE;
    public final String TYPE;

    public final String TARGET;

    public ACTION(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        TYPE = prefix + ".type";

        TARGET = prefix + ".target";

    }
}
