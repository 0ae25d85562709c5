/*
 * Holds property paths for a DvsIpPortRange value: dynamicType, negate, and the start and end port
 * numbers of the range.
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_IP_PORT_RANGE {

    public static final String NS_TYPE_ = "vim25:DvsIpPortRange";
    public static final String TYPE_ = "DvsIpPortRange";

    public final String DYNAMIC_TYPE;

    public final String NEGATE;
    public final String START_PORT_NUMBER;
    public final String END_PORT_NUMBER;

    public TRAFFIC_RULE_IP_PORT_RANGE(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.NEGATE = prefix + ".negate";
        // For prefix "d", these give "d.startPortNumber" and "d.endPortNumber".
        this.START_PORT_NUMBER = prefix + ".startPortNumber";
        this.END_PORT_NUMBER = prefix + ".endPortNumber";
    }

}
