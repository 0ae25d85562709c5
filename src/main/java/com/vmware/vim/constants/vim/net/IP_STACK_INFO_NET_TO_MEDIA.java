package com.vmware.vim.constants.vim.net;

/**
 * All data properties of type NetIpStackInfoNetToMedia
 */
public final class IP_STACK_INFO_NET_TO_MEDIA
{
    /**
     * Constant for Vim25 type named "NetIpStackInfoNetToMedia"
     */
    public static final String NS_TYPE_ = "vim25:NetIpStackInfoNetToMedia";
    /**
     * Constant for Vim25 type named "NetIpStackInfoNetToMedia"
     */
    public static final String TYPE__ = "NetIpStackInfoNetToMedia";
    public final String DYNAMIC_TYPE;
    public final String IP_ADDRESS;
    public final String PHYSICAL_ADDRESS;
    public final String DEVICE;
    /**
     * This field is named TYPE and holds the ".type" path. The type-name constant is therefore
     * TYPE__ here, not TYPE_ as in sibling classes.
     */
    public final String TYPE;
    
    public IP_STACK_INFO_NET_TO_MEDIA(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        IP_ADDRESS = prefix + ".ipAddress";
        PHYSICAL_ADDRESS = prefix + ".physicalAddress";
        DEVICE = prefix + ".device";
        TYPE = prefix + ".type";
    }        
}
