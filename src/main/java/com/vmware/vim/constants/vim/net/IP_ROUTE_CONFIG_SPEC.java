/*
 * Builds property-path strings for a route configuration spec from a prefix. For the ipRoute array
 * it offers the plain path, two length paths and a nested builder for the element properties.
 */
package com.vmware.vim.constants.vim.net;

public final class IP_ROUTE_CONFIG_SPEC
{
    /**
         * Constant for Vim25 type named "NetIpRouteConfigSpec"
         */
    public static final String NS_TYPE_ = "vim25:NetIpRouteConfigSpec";
    /**
         * Constant for Vim25 type named "NetIpRouteConfigSpec"
         */
    public static final String TYPE_ = "NetIpRouteConfigSpec";
    public final String DYNAMIC_TYPE;
    public final String IP_ROUTE;
    public final String IP_ROUTE_LENGTH_;
    public final String IP_ROUTE_LENGTH_PC;
    public final IP_ROUTE_CONFIG_SPEC_IP_ROUTE_SPEC IP_ROUTE_;
        
    public IP_ROUTE_CONFIG_SPEC(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        IP_ROUTE = prefix + ".ipRoute";
        // The two length paths differ only in the underscore: prefix "s" gives "s.ipRoute._length"
        // here and "s.ipRoute.length" on the next line.
        IP_ROUTE_LENGTH_ = prefix + ".ipRoute._length";
        IP_ROUTE_LENGTH_PC = prefix + ".ipRoute.length";
        IP_ROUTE_ = new IP_ROUTE_CONFIG_SPEC_IP_ROUTE_SPEC(prefix + ".ipRoute");
    }        
}
