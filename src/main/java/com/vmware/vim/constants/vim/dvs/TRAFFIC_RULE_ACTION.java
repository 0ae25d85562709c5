/*
 * Holds the dynamicType path for a DvsNetworkRuleAction value; TRAFFIC_RULE builds one at
 * prefix.action.
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_ACTION {

    public static final String NS_TYPE_ = "vim25:DvsNetworkRuleAction";
    public static final String TYPE_ = "DvsNetworkRuleAction";

    public final String DYNAMIC_TYPE;

    public TRAFFIC_RULE_ACTION(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
    }

}
