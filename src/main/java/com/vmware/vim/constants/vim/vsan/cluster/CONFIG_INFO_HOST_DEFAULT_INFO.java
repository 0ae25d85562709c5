package com.vmware.vim.constants.vim.vsan.cluster;

/**
 * Specifies the default configuration for hosts in the cluster.
 */
public final class CONFIG_INFO_HOST_DEFAULT_INFO
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:VsanClusterConfigInfoHostDefaultInfo";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "VsanClusterConfigInfoHostDefaultInfo";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * Default UUID to persist for all existing and new hosts of the cluster.
     */
    public final String
        UUID;
    
    /**
     * Host will automatically claim storage for Virtual SAN.
     */
    public final String
        AUTO_CLAIM_STORAGE;
    
    /**
     * Checksum feature is enabled in this host or not.
     */
    public final String
        CHECKSUM_ENABLED;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public CONFIG_INFO_HOST_DEFAULT_INFO(
        final String incomingPropertyPath)
    {
        // All four paths are the prefix plus a fixed suffix. Reached from the cluster config with
        // prefix "c", CHECKSUM_ENABLED is "c.defaultConfig.checksumEnabled".
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        UUID =
            incomingPropertyPath + ".uuid";
        AUTO_CLAIM_STORAGE =
            incomingPropertyPath + ".autoClaimStorage";
        CHECKSUM_ENABLED =
            incomingPropertyPath + ".checksumEnabled";
    }
}
