/*
 * Builds property-path strings for a route entry from a caller-supplied prefix, and nests a
 * gateway path builder under the same ".gateway" segment so that deeper paths continue the chain.
 */
package com.vmware.vim.constants.vim.net;

public final class IP_ROUTE_CONFIG_INFO_IP_ROUTE
{
    /**
         * Constant for Vim25 type named "NetIpRouteConfigInfoIpRoute"
         */
    public static final String NS_TYPE_ = "vim25:NetIpRouteConfigInfoIpRoute";
    /**
         * Constant for Vim25 type named "NetIpRouteConfigInfoIpRoute"
         */
    public static final String TYPE_ = "NetIpRouteConfigInfoIpRoute";
    public final String DYNAMIC_TYPE;
    public final String NETWORK;
    public final String PREFIX_LENGTH;
    public final String GATEWAY;
    public final IP_ROUTE_CONFIG_INFO_GATEWAY GATEWAY_;
        
    public IP_ROUTE_CONFIG_INFO_IP_ROUTE(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        NETWORK = prefix + ".network";
        PREFIX_LENGTH = prefix + ".prefixLength";
        GATEWAY = prefix + ".gateway";
        // Shares the ".gateway" suffix with GATEWAY, so GATEWAY_.DEVICE equals GATEWAY +
        // ".device", for example "r.gateway.device" for prefix "r".
        GATEWAY_ = new IP_ROUTE_CONFIG_INFO_GATEWAY(prefix + ".gateway");
    }        
}
