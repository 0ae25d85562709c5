/*
 * Builds the dynamicType, ipAddress and device property-path strings of a gateway entry by
 * appending each fixed suffix to the prefix given to the constructor.
 */
package com.vmware.vim.constants.vim.net;

public final class IP_ROUTE_CONFIG_INFO_GATEWAY
{
    /**
         * Constant for Vim25 type named "NetIpRouteConfigInfoGateway"
         */
    public static final String NS_TYPE_ = "vim25:NetIpRouteConfigInfoGateway";
    /**
         * Constant for Vim25 type named "NetIpRouteConfigInfoGateway"
         */
    public static final String TYPE_ = "NetIpRouteConfigInfoGateway";
    public final String DYNAMIC_TYPE;
    public final String IP_ADDRESS;
    public final String DEVICE;
        
    /**
     * For example, prefix "r.gateway" yields DEVICE "r.gateway.device", while the two static
     * type-name constants can be read without an instance.
     */
    public IP_ROUTE_CONFIG_INFO_GATEWAY(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        IP_ADDRESS = prefix + ".ipAddress";
        DEVICE = prefix + ".device";
    }        
}
