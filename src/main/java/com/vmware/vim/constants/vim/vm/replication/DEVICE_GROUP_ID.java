package com.vmware.vim.constants.vim.vm.replication;

/**
 * Group identifier of disks protected together.
 */
public final class DEVICE_GROUP_ID
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:DeviceGroupId";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "DeviceGroupId";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * String representation of group identifier.
     */
    public final String
        ID;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public DEVICE_GROUP_ID(
        final String incomingPropertyPath)
    {
        // The paths are prefix plus suffix. Reached through a replication group id with prefix
        // "r", ID is "r.deviceGroupId.id".
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        ID =
            incomingPropertyPath + ".id";
    }
}
