package com.vmware.vim.constants.vim.vm.replication;

/**
 * Fault-domain identifier.
 */
public final class FAULT_DOMAIN_ID
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:FaultDomainId";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "FaultDomainId";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * Unique identifier of fault-domain.
     */
    public final String
        ID;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public FAULT_DOMAIN_ID(
        final String incomingPropertyPath)
    {
        // The paths are prefix plus suffix. Reached through a replication group id with prefix
        // "r", ID is "r.faultDomainId.id".
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        ID =
            incomingPropertyPath + ".id";
    }
}
