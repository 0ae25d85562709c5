/*
 * Holds the dynamicType path of a DvsLogNetworkRuleAction value, built as the prefix plus
 * ".dynamicType".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_LOG_ACTION {

    public static final String NS_TYPE_ = "vim25:DvsLogNetworkRuleAction";
    public static final String TYPE_ = "DvsLogNetworkRuleAction";

    public final String DYNAMIC_TYPE;

    public TRAFFIC_RULE_LOG_ACTION(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
    }

}
