/*
 * Builds property paths for an action history entry and nests an ACTION built on the same
 * ".action" path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class ACTION_HISTORY {

    public static final String NS_TYPE_ = "vim25:ClusterActionHistory";
    public static final String TYPE_ = "ClusterActionHistory";
    public final String DYNAMIC_TYPE;
    public final String ACTION;
    public final ACTION ACTION_;
    public final String TIME;

    public ACTION_HISTORY(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        ACTION = prefix + ".action";
        // ACTION_ starts from the same string as ACTION, so ACTION_.TARGET becomes prefix +
        // ".action.target".
        ACTION_ = new ACTION(prefix + ".action");

        TIME = prefix + ".time";

    }
}
