package com.vmware.vim.constants.vim;

/**
 * vim25:DVSFeatureCapability
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_FEATURE_CAPABILITY {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSFeatureCapability";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSFeatureCapability";

    /**
     * For dynamic type vim25:DVSFeatureCapability
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'networkResourceManagementSupported' field value
     */
    public final String NETWORK_RESOURCE_MANAGEMENT_SUPPORTED;

    /**
     * String representation of the property 'vmDirectPathGen2Supported' field value
     */
    public final String VM_DIRECT_PATH_GEN2SUPPORTED;

    /**
     * String representation of the property 'nicTeamingPolicy' field value
     */
    public final String NIC_TEAMING_POLICY;

    /**
     * String representation of the property 'nicTeamingPolicy._length' field value
     */
    public final String NIC_TEAMING_POLICY_LENGTH_;

    /**
     * String representation of the property 'nicTeamingPolicy.length' field value
     */
    public final String NIC_TEAMING_POLICY_LENGTH_PC;

    /**
     * String representation of the property 'networkResourcePoolHighShareValue' field value
     */
    public final String NETWORK_RESOURCE_POOL_HIGH_SHARE_VALUE;

    /**
     * String representation of the property 'networkResourceManagementCapability' field value
     */
    public final String NETWORK_RESOURCE_MANAGEMENT_CAPABILITY;
    public final DISTRIBUTED_VIRTUAL_SWITCH_NETWORK_RESOURCE_MANAGEMENT_CAPABILITY NETWORK_RESOURCE_MANAGEMENT_CAPABILITY_;

    /**
     * String representation of the property 'healthCheckCapability' field value
     */
    public final String HEALTH_CHECK_CAPABILITY;
    public final DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_FEATURE_CAPABILITY HEALTH_CHECK_CAPABILITY_;

    /**
     * String representation of the property 'rollbackCapability' field value
     */
    public final String ROLLBACK_CAPABILITY;
    public final DISTRIBUTED_VIRTUAL_SWITCH_ROLLBACK_CAPABILITY ROLLBACK_CAPABILITY_;

    /**
     * String representation of the property 'backupRestoreCapability' field value
     */
    public final String BACKUP_RESTORE_CAPABILITY;
    public final DISTRIBUTED_VIRTUAL_SWITCH_BACKUP_RESTORE_CAPABILITY BACKUP_RESTORE_CAPABILITY_;

    /**
     * String representation of the property 'networkFilterSupported' field value
     */
    public final String NETWORK_FILTER_SUPPORTED;

    /**
     * String representation of the property 'macLearningSupported' field value
     */
    public final String MAC_LEARNING_SUPPORTED;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_FEATURE_CAPABILITY(String INSTANCE_PATH_) {
        // Only string concatenation happens here and no path is validated, so an empty base gives
        // paths that start with a dot.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        // These two paths sit directly under the base. The same property names inside
        // NETWORK_RESOURCE_MANAGEMENT_CAPABILITY_ resolve under
        // ".networkResourceManagementCapability" instead, so the two sets of strings never
        // collide.
        this.NETWORK_RESOURCE_MANAGEMENT_SUPPORTED = INSTANCE_PATH_ + ".networkResourceManagementSupported";
        // The field name runs GEN2 and SUPPORTED together, but the path keeps the exact property
        // spelling "vmDirectPathGen2Supported".
        this.VM_DIRECT_PATH_GEN2SUPPORTED = INSTANCE_PATH_ + ".vmDirectPathGen2Supported";
        this.NIC_TEAMING_POLICY = INSTANCE_PATH_ + ".nicTeamingPolicy";
        // nicTeamingPolicy is an array property, so both length paths are produced, for example
        // "cap.nicTeamingPolicy._length" and "cap.nicTeamingPolicy.length".
        this.NIC_TEAMING_POLICY_LENGTH_ = INSTANCE_PATH_ + ".nicTeamingPolicy._length";
        this.NIC_TEAMING_POLICY_LENGTH_PC = INSTANCE_PATH_ + ".nicTeamingPolicy.length";
        this.NETWORK_RESOURCE_POOL_HIGH_SHARE_VALUE = INSTANCE_PATH_ + ".networkResourcePoolHighShareValue";
        this.NETWORK_RESOURCE_MANAGEMENT_CAPABILITY = INSTANCE_PATH_ + ".networkResourceManagementCapability";
        // Each nested capability tree is built immediately with its property name appended. For
        // base "cap", HEALTH_CHECK_CAPABILITY_.DYNAMIC_TYPE becomes
        // "cap.healthCheckCapability.dynamicType".
        this.NETWORK_RESOURCE_MANAGEMENT_CAPABILITY_ = new DISTRIBUTED_VIRTUAL_SWITCH_NETWORK_RESOURCE_MANAGEMENT_CAPABILITY(INSTANCE_PATH_ + ".networkResourceManagementCapability");
        this.HEALTH_CHECK_CAPABILITY = INSTANCE_PATH_ + ".healthCheckCapability";
        this.HEALTH_CHECK_CAPABILITY_ = new DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_FEATURE_CAPABILITY(INSTANCE_PATH_ + ".healthCheckCapability");
        this.ROLLBACK_CAPABILITY = INSTANCE_PATH_ + ".rollbackCapability";
        this.ROLLBACK_CAPABILITY_ = new DISTRIBUTED_VIRTUAL_SWITCH_ROLLBACK_CAPABILITY(INSTANCE_PATH_ + ".rollbackCapability");
        this.BACKUP_RESTORE_CAPABILITY = INSTANCE_PATH_ + ".backupRestoreCapability";
        this.BACKUP_RESTORE_CAPABILITY_ = new DISTRIBUTED_VIRTUAL_SWITCH_BACKUP_RESTORE_CAPABILITY(INSTANCE_PATH_ + ".backupRestoreCapability");
        this.NETWORK_FILTER_SUPPORTED = INSTANCE_PATH_ + ".networkFilterSupported";
        this.MAC_LEARNING_SUPPORTED = INSTANCE_PATH_ + ".macLearningSupported";
    }
}
