/*
 * Holds the only path of a DvsAcceptNetworkRuleAction value, its dynamicType, formed as the prefix
 * plus ".dynamicType".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_ACCEPT_ACTION {

    public static final String NS_TYPE_ = "vim25:DvsAcceptNetworkRuleAction";
    public static final String TYPE_ = "DvsAcceptNetworkRuleAction";

    public final String DYNAMIC_TYPE;

    public TRAFFIC_RULE_ACCEPT_ACTION(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
    }

}
