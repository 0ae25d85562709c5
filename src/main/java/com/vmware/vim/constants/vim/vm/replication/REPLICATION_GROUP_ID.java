package com.vmware.vim.constants.vim.vm.replication;

/**
 * Replication group identifier.
 *
 * ReplicationGroupId encompasses two part:
 *
 * 1. FaultDomainId
 * 2. DeviceGroupId
 */
public final class REPLICATION_GROUP_ID
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:ReplicationGroupId";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "ReplicationGroupId";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * Fault-domain id.
     */
    public final String
        FAULT_DOMAIN_ID;
    
    /**
     * Fault-domain id.
     */
    public final FAULT_DOMAIN_ID
        FAULT_DOMAIN_ID_;
    
    /**
     * Device-group identifier.
     */
    public final String
        DEVICE_GROUP_ID;
    
    /**
     * Device-group identifier.
     */
    public final DEVICE_GROUP_ID
        DEVICE_GROUP_ID_;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public REPLICATION_GROUP_ID(
        final String incomingPropertyPath)
    {
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        FAULT_DOMAIN_ID =
            incomingPropertyPath + ".faultDomainId";
        // The nested id reuses the plain field's path, so FAULT_DOMAIN_ID_.ID for prefix "r" is
        // "r.faultDomainId.id".
        FAULT_DOMAIN_ID_ =
            new FAULT_DOMAIN_ID(
                incomingPropertyPath + ".faultDomainId"
                );
        DEVICE_GROUP_ID =
            incomingPropertyPath + ".deviceGroupId";
        // The same rule applies here as for the fault-domain id. DEVICE_GROUP_ID_.ID for prefix
        // "r" is "r.deviceGroupId.id".
        DEVICE_GROUP_ID_ =
            new DEVICE_GROUP_ID(
                incomingPropertyPath + ".deviceGroupId"
                );
    }
}
