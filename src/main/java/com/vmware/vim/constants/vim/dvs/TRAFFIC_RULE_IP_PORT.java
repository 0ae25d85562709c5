/*
 * Holds property paths for a DvsIpPort value, namely its dynamicType and its negate flag;
 * TRAFFIC_RULE_IP_QUALIFIER uses it for source and destination ports.
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_IP_PORT {

    public static final String NS_TYPE_ = "vim25:DvsIpPort";
    public static final String TYPE_ = "DvsIpPort";

    public final String DYNAMIC_TYPE;

    public final String NEGATE;

    public TRAFFIC_RULE_IP_PORT(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.NEGATE = prefix + ".negate";
    }

}
