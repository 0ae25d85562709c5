/*
 * Holds property paths for a DvsIpPortContainer value: dynamicType, negate and containerId, each
 * one dot below the prefix, for example "p.containerId" for prefix "p".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_IP_PORT_CONTAINER {

    public static final String NS_TYPE_ = "vim25:DvsIpPortContainer";
    public static final String TYPE_ = "DvsIpPortContainer";

    public final String DYNAMIC_TYPE;

    public final String NEGATE;
    public final String CONTAINER_ID;

    public TRAFFIC_RULE_IP_PORT_CONTAINER(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.NEGATE = prefix + ".negate";
        this.CONTAINER_ID = prefix + ".containerId";
    }

}
