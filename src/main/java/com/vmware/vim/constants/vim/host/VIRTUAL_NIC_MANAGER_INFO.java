package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_NIC_MANAGER_INFO
{ 
    public static final String TYPE_ = "HostVirtualNicManagerInfo";
    public static final String NS_TYPE_ = "vim25:HostVirtualNicManagerInfo";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Configuration of the network.
     **/
    public final String NET_CONFIG;
    /**
     *  * Configuration of the network.
     **/
    public final String NET_CONFIG_LENGTH_;
    /**
     *  * Configuration of the network.
     **/
    public final String NET_CONFIG_LENGTH_PC;
    /**
     *  * Configuration of the network.
     **/
    public final VIRTUAL_NIC_MANAGER_NET_CONFIG NET_CONFIG_;

    public VIRTUAL_NIC_MANAGER_INFO(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        NET_CONFIG = basePath + ".netConfig";
        NET_CONFIG_LENGTH_ = basePath + ".netConfig._length";
        NET_CONFIG_LENGTH_PC = basePath + ".netConfig.length";
        // NET_CONFIG_ is one nested object rooted at the array path itself, not one object per
        // element. With basePath "i" it starts at "i.netConfig", with no element index.
        NET_CONFIG_ = new VIRTUAL_NIC_MANAGER_NET_CONFIG(basePath + ".netConfig");
    }
}
