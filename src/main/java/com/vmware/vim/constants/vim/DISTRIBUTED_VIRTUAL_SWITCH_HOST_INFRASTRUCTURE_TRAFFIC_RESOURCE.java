package com.vmware.vim.constants.vim;

/**
 * vim25:DvsHostInfrastructureTrafficResource
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DvsHostInfrastructureTrafficResource";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DvsHostInfrastructureTrafficResource";

    /**
     * For dynamic type vim25:DvsHostInfrastructureTrafficResource
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'key' field value
     */
    public final String KEY;

    /**
     * String representation of the property 'description' field value
     */
    public final String DESCRIPTION;

    /**
     * String representation of the property 'allocationInfo' field value
     */
    public final String ALLOCATION_INFO;
    /**
     * The config spec uses this type under two different properties, so its paths depend entirely
     * on the base passed in. The type itself fixes only the suffixes.
     */
    public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_RESOURCE_ALLOCATION ALLOCATION_INFO_;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(String INSTANCE_PATH_) {
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        this.KEY = INSTANCE_PATH_ + ".key";
        this.DESCRIPTION = INSTANCE_PATH_ + ".description";
        this.ALLOCATION_INFO = INSTANCE_PATH_ + ".allocationInfo";
        // The allocation tree is rooted one level deeper. For base "r", its LIMIT path is
        // "r.allocationInfo.limit" and its SHARES path is "r.allocationInfo.shares".
        this.ALLOCATION_INFO_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_RESOURCE_ALLOCATION(INSTANCE_PATH_ + ".allocationInfo");
    }
}
