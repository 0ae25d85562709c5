package com.vmware.vim.constants.vim.dvs;

/**
 *  A user defined network resource pool.
 */
public final class NETWORK_RESOURCE_POOL {

    public static final String TYPE_ = "DVSNetworkResourcePool";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  A network resource pool key.
     */
    public final String KEY;

    /**
     *  A network resource pool name.
     */
    public final String NAME;

    /**
     *  Description.
     */
    public final String DESCRIPTION;

    /**
     *  Version number of the network resource pool.
     */
    public final String CONFIG_VERSION;

    /**
     *  Resource allocation information.
     */
    public final String ALLOCATION_INFO;

    public final NETWORK_RESOURCE_POOL_ALLOCATION_INFO ALLOCATION_INFO_;

    /**
     * With parent "p", CONFIG_VERSION is "p.configVersion". ALLOCATION_INFO_ reuses the
     * ALLOCATION_INFO prefix, so its LIMIT is "p.allocationInfo.limit" and its shares paths go one
     * level deeper.
     */
    public NETWORK_RESOURCE_POOL(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        NAME = parent + ".name";
        DESCRIPTION = parent + ".description";
        CONFIG_VERSION = parent + ".configVersion";
        ALLOCATION_INFO = parent + ".allocationInfo";
        ALLOCATION_INFO_ = new NETWORK_RESOURCE_POOL_ALLOCATION_INFO(parent + ".allocationInfo");
    }
}
