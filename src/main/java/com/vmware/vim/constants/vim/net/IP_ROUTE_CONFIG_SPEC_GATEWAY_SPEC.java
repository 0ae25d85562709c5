/*
 * Builds the three property-path strings of a gateway spec by appending fixed suffixes to the
 * constructor's prefix, while the two static type-name constants need no instance.
 */
package com.vmware.vim.constants.vim.net;

public final class IP_ROUTE_CONFIG_SPEC_GATEWAY_SPEC
{
    /**
         * Constant for Vim25 type named "NetIpRouteConfigSpecGatewaySpec"
         */
    public static final String NS_TYPE_ = "vim25:NetIpRouteConfigSpecGatewaySpec";
    /**
         * Constant for Vim25 type named "NetIpRouteConfigSpecGatewaySpec"
         */
    public static final String TYPE_ = "NetIpRouteConfigSpecGatewaySpec";
    public final String DYNAMIC_TYPE;
    public final String IP_ADDRESS;
    public final String DEVICE;
        
    /**
     * Each field is the prefix plus its suffix, so "g" yields "g.ipAddress".
     */
    public IP_ROUTE_CONFIG_SPEC_GATEWAY_SPEC(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        IP_ADDRESS = prefix + ".ipAddress";
        DEVICE = prefix + ".device";
    }        
}
