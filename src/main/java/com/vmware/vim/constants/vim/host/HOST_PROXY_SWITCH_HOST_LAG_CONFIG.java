/*
 * Holds the property paths of a HostProxySwitchHostLagConfig value under allPrefix. uplinkPort is
 * kept as an array path, two length paths and a KEY_VALUE path object on the same sub-path.
 * HOST_PROXY_SWITCH builds one on "<prefix>.hostLag", so LAG_NAME there reads
 * "<prefix>.hostLag.lagName".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.KEY_VALUE;

public final class HOST_PROXY_SWITCH_HOST_LAG_CONFIG {
    /**
     * Define the LAG configuration of a host.
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostProxySwitchHostLagConfig";
    public static final String TYPE_ = "HostProxySwitchHostLagConfig";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** Lag key. */
    public final String LAG_KEY;

    /** Lag name. */
    public final String LAG_NAME;

    /** Uplink ports of the LAG. */
    public final String UPLINK_PORT;
    public final String UPLINK_PORT_LENGTH_;
    public final String UPLINK_PORT_LENGTH_PC;
    public final KEY_VALUE UPLINK_PORT_;

    public HOST_PROXY_SWITCH_HOST_LAG_CONFIG(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        LAG_KEY = allPrefix + ".lagKey";

        LAG_NAME = allPrefix + ".lagName";

        UPLINK_PORT = allPrefix + ".uplinkPort";
        // With prefix "h", the two length paths are "h.uplinkPort._length" and
        // "h.uplinkPort.length".
        UPLINK_PORT_LENGTH_ = allPrefix + ".uplinkPort._length";
        UPLINK_PORT_LENGTH_PC = allPrefix + ".uplinkPort.length";
        UPLINK_PORT_ = new KEY_VALUE(allPrefix + ".uplinkPort");
    }
}
