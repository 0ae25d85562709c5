package com.vmware.vim.constants.vim.net;

/**
 * All data properties of type NetBIOSConfigInfo
 */
public final class NET_BIOSCONFIG_INFO
{
    /**
     * Constant for Vim25 type named "NetBIOSConfigInfo"
     */
    public static final String NS_TYPE_ = "vim25:NetBIOSConfigInfo";
    /**
     * Constant for Vim25 type named "NetBIOSConfigInfo"
     */
    public static final String TYPE_ = "NetBIOSConfigInfo";
    public final String DYNAMIC_TYPE;
    public final String MODE;
    
    /**
     * Only two paths. Prefix "n" gives "n.dynamicType" and "n.mode".
     */
    public NET_BIOSCONFIG_INFO(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        MODE = prefix + ".mode";
    }        
}
