package com.vmware.vim.constants.vim.vsan.cluster;

/**
 * Captures vsan configuration specific properties for the cluster.
 */
public final class CONFIG_INFO
{
    /**
     * Qualified namespace type.
     */
    public static final String
        NS_TYPE_ = "vim25:VsanClusterConfigInfo";
    
    /**
     * Type.
     */
    public static final String
        TYPE_ = "VsanClusterConfigInfo";


    /**
     * The specific type of this data object, allowing disambiguation
     * of derived types when using polymorphic objects.
     */
    public final String
        DYNAMIC_TYPE;
    
    
    /**
     * Capture if Virtual SAN is enabled for this cluster.
     */
    public final String
        ENABLED;
    
    /**
     * Default configuration for hosts in the cluster.
     */
    public final String
        DEFAULT_CONFIG;
    
    /**
     * Default configuration for hosts in the cluster.
     */
    public final CONFIG_INFO_HOST_DEFAULT_INFO
        DEFAULT_CONFIG_;
    
    /**
     * Whether the vSAN cluster uses the Elastic Storage Architecture.
     */
    public final String
        VSAN_ESA_ENABLED;


    /**
     * Constructor.
     *
     * @param incomingPropertyPath  The base propertyPath
     */
    public CONFIG_INFO(
        final String incomingPropertyPath)
    {
        DYNAMIC_TYPE =
            incomingPropertyPath + ".dynamicType";
        ENABLED =
            incomingPropertyPath + ".enabled";
        DEFAULT_CONFIG =
            incomingPropertyPath + ".defaultConfig";
        // DEFAULT_CONFIG_ starts from the same path as DEFAULT_CONFIG. Prefix "c" gives
        // DEFAULT_CONFIG_.UUID as "c.defaultConfig.uuid".
        DEFAULT_CONFIG_ =
            new CONFIG_INFO_HOST_DEFAULT_INFO(
                incomingPropertyPath + ".defaultConfig"
                );
        // This is a flat flag path beside ENABLED, so prefix "c" gives "c.vsanEsaEnabled".
        VSAN_ESA_ENABLED =
            incomingPropertyPath + ".vsanEsaEnabled";
    }
}
