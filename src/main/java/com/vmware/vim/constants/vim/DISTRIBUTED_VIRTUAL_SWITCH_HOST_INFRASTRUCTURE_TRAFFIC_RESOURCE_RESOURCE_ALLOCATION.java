package com.vmware.vim.constants.vim;

/**
 * vim25:DvsHostInfrastructureTrafficResourceAllocation
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_RESOURCE_ALLOCATION {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DvsHostInfrastructureTrafficResourceAllocation";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DvsHostInfrastructureTrafficResourceAllocation";

    /**
     * For dynamic type vim25:DvsHostInfrastructureTrafficResourceAllocation
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'limit' field value
     */
    public final String LIMIT;

    /**
     * String representation of the property 'shares' field value
     */
    public final String SHARES;
    public final SHARES_INFO SHARES_;

    /**
     * String representation of the property 'reservation' field value
     */
    public final String RESERVATION;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_RESOURCE_ALLOCATION(String INSTANCE_PATH_) {
        // Assignment order does not matter here, because each assignment reads only the argument
        // and never another field.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        this.LIMIT = INSTANCE_PATH_ + ".limit";
        this.SHARES = INSTANCE_PATH_ + ".shares";
        // SHARES_ is rooted at the same path as SHARES, so for base "a" both start from
        // "a.shares".
        this.SHARES_ = new SHARES_INFO(INSTANCE_PATH_ + ".shares");
        this.RESERVATION = INSTANCE_PATH_ + ".reservation";
    }
}
