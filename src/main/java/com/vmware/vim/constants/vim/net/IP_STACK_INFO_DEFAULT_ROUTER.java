package com.vmware.vim.constants.vim.net;

/**
 * All data properties of type NetIpStackInfoDefaultRouter
 */
public final class IP_STACK_INFO_DEFAULT_ROUTER
{
    /**
     * Constant for Vim25 type named "NetIpStackInfoDefaultRouter"
     */
    public static final String NS_TYPE_ = "vim25:NetIpStackInfoDefaultRouter";
    /**
     * Constant for Vim25 type named "NetIpStackInfoDefaultRouter"
     */
    public static final String TYPE_ = "NetIpStackInfoDefaultRouter";
    public final String DYNAMIC_TYPE;
    public final String IP_ADDRESS;
    public final String DEVICE;
    public final String LIFETIME;
    public final String PREFERENCE;
    
    /**
     * Five paths for one default router entry. When reached through IP_STACK_INFO with prefix "s",
     * LIFETIME is "s.defaultRouter.lifetime".
     */
    public IP_STACK_INFO_DEFAULT_ROUTER(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        IP_ADDRESS = prefix + ".ipAddress";
        DEVICE = prefix + ".device";
        LIFETIME = prefix + ".lifetime";
        PREFERENCE = prefix + ".preference";
    }        
}
