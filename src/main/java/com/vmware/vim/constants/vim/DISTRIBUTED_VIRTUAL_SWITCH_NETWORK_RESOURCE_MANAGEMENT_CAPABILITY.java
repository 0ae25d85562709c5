package com.vmware.vim.constants.vim;

/**
 * vim25:DVSNetworkResourceManagementCapability
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_NETWORK_RESOURCE_MANAGEMENT_CAPABILITY {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSNetworkResourceManagementCapability";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSNetworkResourceManagementCapability";

    /**
     * For dynamic type vim25:DVSNetworkResourceManagementCapability
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'networkResourceManagementSupported' field value
     */
    public final String NETWORK_RESOURCE_MANAGEMENT_SUPPORTED;

    /**
     * String representation of the property 'networkResourcePoolHighShareValue' field value
     */
    public final String NETWORK_RESOURCE_POOL_HIGH_SHARE_VALUE;

    /**
     * String representation of the property 'qosSupported' field value
     */
    public final String QOS_SUPPORTED;

    /**
     * String representation of the property 'userDefinedNetworkResourcePoolsSupported' field value
     */
    public final String USER_DEFINED_NETWORK_RESOURCE_POOLS_SUPPORTED;

    /**
     * String representation of the property 'networkResourceControlVersion3Supported' field value
     */
    public final String NETWORK_RESOURCE_CONTROL_VERSION3SUPPORTED;

    /**
     * String representation of the property 'userDefinedInfraTrafficPoolSupported' field value
     */
    public final String USER_DEFINED_INFRA_TRAFFIC_POOL_SUPPORTED;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_NETWORK_RESOURCE_MANAGEMENT_CAPABILITY(String INSTANCE_PATH_) {
        // All six properties are leaves, so construction allocates only strings and builds no
        // child objects.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        // These two property names also appear directly on the feature-capability class. When
        // reached through its NETWORK_RESOURCE_MANAGEMENT_CAPABILITY_, they carry the extra
        // segment, for example
        // "cap.networkResourceManagementCapability.networkResourceManagementSupported".
        this.NETWORK_RESOURCE_MANAGEMENT_SUPPORTED = INSTANCE_PATH_ + ".networkResourceManagementSupported";
        this.NETWORK_RESOURCE_POOL_HIGH_SHARE_VALUE = INSTANCE_PATH_ + ".networkResourcePoolHighShareValue";
        this.QOS_SUPPORTED = INSTANCE_PATH_ + ".qosSupported";
        this.USER_DEFINED_NETWORK_RESOURCE_POOLS_SUPPORTED = INSTANCE_PATH_ + ".userDefinedNetworkResourcePoolsSupported";
        // The field name runs the "3" into SUPPORTED, while the path keeps the exact property
        // spelling "networkResourceControlVersion3Supported".
        this.NETWORK_RESOURCE_CONTROL_VERSION3SUPPORTED = INSTANCE_PATH_ + ".networkResourceControlVersion3Supported";
        this.USER_DEFINED_INFRA_TRAFFIC_POOL_SUPPORTED = INSTANCE_PATH_ + ".userDefinedInfraTrafficPoolSupported";
    }
}
