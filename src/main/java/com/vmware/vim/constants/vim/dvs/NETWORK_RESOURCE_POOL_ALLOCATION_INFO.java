package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.SHARES_INFO;

/**
 *  Specification to set resources allocated to a user created network resource
 *  pool.
 */
public final class NETWORK_RESOURCE_POOL_ALLOCATION_INFO {

    public static final String TYPE_ = "DVSNetworkResourcePoolAllocationInfo";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  The maximum bandwidth that can be consumed by a network resource pool.
     */
    public final String LIMIT;

    /**
     *  The proportional share of the total bandwidth available for a network
     *  resource pool among all user created network resource pools.
     */
    public final String SHARES;

    public final SHARES_INFO SHARES_;

    /**
     *  Priority tag of the network resource pool.
     */
    public final String PRIORITY_TAG;

    /**
     * Field order does not matter here, since each path depends only on parent.
     */
    public NETWORK_RESOURCE_POOL_ALLOCATION_INFO(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        LIMIT = parent + ".limit";
        SHARES = parent + ".shares";
        // SHARES_INFO comes from the parent vim package and receives the same ".shares" prefix as
        // SHARES, so its paths extend parent + ".shares".
        SHARES_ = new SHARES_INFO(parent + ".shares");
        PRIORITY_TAG = parent + ".priorityTag";
    }
}
