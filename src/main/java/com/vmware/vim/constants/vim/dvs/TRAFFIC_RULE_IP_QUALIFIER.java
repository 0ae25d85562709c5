/*
 * Holds property paths for a DvsIpNetworkRuleQualifier value. Each compound field is exposed
 * twice, as its plain path string and as a nested helper built on that same string, so a caller
 * can stop at the field or go deeper. Source and destination addresses use IP_ADDRESS, protocol
 * and TCP flags use INT_EXPRESSION, and source and destination ports use TRAFFIC_RULE_IP_PORT.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.INT_EXPRESSION;
import com.vmware.vim.constants.vim.IP_ADDRESS;

public final class TRAFFIC_RULE_IP_QUALIFIER {

    public static final String NS_TYPE_ = "vim25:DvsIpNetworkRuleQualifier";
    public static final String TYPE_ = "DvsIpNetworkRuleQualifier";

    public final String DYNAMIC_TYPE;

    public final String KEY;
    public final String SOURCE_ADDRESS;
    public final IP_ADDRESS SOURCE_ADDRESS_;
    public final String DESTINATION_ADDRESS;
    public final IP_ADDRESS DESTINATION_ADDRESS_;
    public final String PROTOCOL;
    public final INT_EXPRESSION PROTOCOL_;
    public final String SOURCE_IP_PORT;
    public final TRAFFIC_RULE_IP_PORT SOURCE_IP_PORT_;
    public final String DESTINATION_IP_PORT;
    public final TRAFFIC_RULE_IP_PORT DESTINATION_IP_PORT_;
    public final String TCP_FLAGS;
    public final INT_EXPRESSION TCP_FLAGS_;

    public TRAFFIC_RULE_IP_QUALIFIER(String prefix) {
        // Only DYNAMIC_TYPE and KEY have no nested helper.
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.KEY = prefix + ".key";
        this.SOURCE_ADDRESS = prefix + ".sourceAddress";
        this.SOURCE_ADDRESS_ = new IP_ADDRESS(prefix + ".sourceAddress");
        this.DESTINATION_ADDRESS = prefix + ".destinationAddress";
        this.DESTINATION_ADDRESS_ = new IP_ADDRESS(prefix + ".destinationAddress");
        this.PROTOCOL = prefix + ".protocol";
        this.PROTOCOL_ = new INT_EXPRESSION(prefix + ".protocol");
        this.SOURCE_IP_PORT = prefix + ".sourceIpPort";
        // For prefix "q", SOURCE_IP_PORT_.NEGATE is "q.sourceIpPort.negate" and
        // DESTINATION_IP_PORT_.NEGATE is "q.destinationIpPort.negate".
        this.SOURCE_IP_PORT_ = new TRAFFIC_RULE_IP_PORT(prefix + ".sourceIpPort");
        this.DESTINATION_IP_PORT = prefix + ".destinationIpPort";
        this.DESTINATION_IP_PORT_ = new TRAFFIC_RULE_IP_PORT(prefix + ".destinationIpPort");
        this.TCP_FLAGS = prefix + ".tcpFlags";
        this.TCP_FLAGS_ = new INT_EXPRESSION(prefix + ".tcpFlags");
    }

}
