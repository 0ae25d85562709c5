package com.vmware.vim.constants.vim.vm.replication;

/**
 * Activation operation specific parameters.
 */
public final class REPLICATION_SPEC
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:ReplicationSpec";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "ReplicationSpec";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * Group ID of the disks protected together.
     */
    public final String
        REPLICATION_GROUP_ID;
    
    /**
     * Group ID of the disks protected together.
     */
    public final REPLICATION_GROUP_ID
        REPLICATION_GROUP_ID_;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public REPLICATION_SPEC(
        final String incomingPropertyPath)
    {
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        REPLICATION_GROUP_ID =
            incomingPropertyPath + ".replicationGroupId";
        // Paths chain through three levels. Prefix "s" gives
        // REPLICATION_GROUP_ID_.FAULT_DOMAIN_ID_.ID as "s.replicationGroupId.faultDomainId.id".
        REPLICATION_GROUP_ID_ =
            new REPLICATION_GROUP_ID(
                incomingPropertyPath + ".replicationGroupId"
                );
    }
}
