package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_NIC_IP_ROUTE_SPEC
{ 
    public static final String TYPE_ = "HostVirtualNicIpRouteSpec";
    public static final String NS_TYPE_ = "vim25:HostVirtualNicIpRouteSpec";
    /** Attribute: <code>xsi:type<code> should be used to set this attribute */
    public final String DYNAMIC_TYPE;
    /**
     *  * Required. IP route config.
     **/
    public final String IP_ROUTE_CONFIG;
    /**
     *  * Required. IP route config.
     **/
    public final IP_ROUTE_CONFIG IP_ROUTE_CONFIG_;

    public VIRTUAL_NIC_IP_ROUTE_SPEC(String basePath) 
    { 
        super(); 
        DYNAMIC_TYPE = basePath + ".dynamicType";
        IP_ROUTE_CONFIG = basePath + ".ipRouteConfig";
        // The nested object shares the ".ipRouteConfig" suffix. With basePath "s", both paths are
        // rooted at "s.ipRouteConfig".
        IP_ROUTE_CONFIG_ = new IP_ROUTE_CONFIG(basePath + ".ipRouteConfig");
    }
}
