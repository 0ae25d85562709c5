/*
 * Builds property-path strings for one route spec entry from a prefix, and nests a gateway spec
 * builder at the ".gateway" segment so that gateway fields extend the same path.
 */
package com.vmware.vim.constants.vim.net;

public final class IP_ROUTE_CONFIG_SPEC_IP_ROUTE_SPEC
{
    /**
         * Constant for Vim25 type named "NetIpRouteConfigSpecIpRouteSpec"
         */
    public static final String NS_TYPE_ = "vim25:NetIpRouteConfigSpecIpRouteSpec";
    /**
         * Constant for Vim25 type named "NetIpRouteConfigSpecIpRouteSpec"
         */
    public static final String TYPE_ = "NetIpRouteConfigSpecIpRouteSpec";
    public final String DYNAMIC_TYPE;
    public final String NETWORK;
    public final String PREFIX_LENGTH;
    public final String GATEWAY;
    public final IP_ROUTE_CONFIG_SPEC_GATEWAY_SPEC GATEWAY_;
    public final String OPERATION;
        
    public IP_ROUTE_CONFIG_SPEC_IP_ROUTE_SPEC(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        NETWORK = prefix + ".network";
        PREFIX_LENGTH = prefix + ".prefixLength";
        GATEWAY = prefix + ".gateway";
        // For prefix "s.ipRoute", GATEWAY_.IP_ADDRESS becomes "s.ipRoute.gateway.ipAddress", which
        // matches GATEWAY plus ".ipAddress".
        GATEWAY_ = new IP_ROUTE_CONFIG_SPEC_GATEWAY_SPEC(prefix + ".gateway");
        OPERATION = prefix + ".operation";
    }        
}
