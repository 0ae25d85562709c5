package com.vmware.vim.constants.vim.dvs;

/**
 *  Information to create a network resource pool.
 */
public final class NETWORK_RESOURCE_POOL_CONFIG_SPEC {

    public static final String TYPE_ = "DVSNetworkResourcePoolConfigSpec";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  A network resource pool key.
     */
    public final String KEY;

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
     *  A network resource pool name.
     */
    public final String NAME;

    /**
     *  Description.
     */
    public final String DESCRIPTION;

    /**
     * Same key, name, description, version and allocation paths as NETWORK_RESOURCE_POOL in a
     * different field order; given one parent, the two classes yield equal strings for each.
     */
    public NETWORK_RESOURCE_POOL_CONFIG_SPEC(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        CONFIG_VERSION = parent + ".configVersion";
        ALLOCATION_INFO = parent + ".allocationInfo";
        // The whole allocation subtree is built on each construction.
        ALLOCATION_INFO_ = new NETWORK_RESOURCE_POOL_ALLOCATION_INFO(parent + ".allocationInfo");
        NAME = parent + ".name";
        DESCRIPTION = parent + ".description";
    }
}
