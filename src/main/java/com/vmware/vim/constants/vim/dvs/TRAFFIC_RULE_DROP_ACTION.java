/*
 * Holds the dynamicType path of a DvsDropNetworkRuleAction value, the only field this helper
 * exposes.
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_DROP_ACTION {

    public static final String NS_TYPE_ = "vim25:DvsDropNetworkRuleAction";
    public static final String TYPE_ = "DvsDropNetworkRuleAction";

    public final String DYNAMIC_TYPE;

    public TRAFFIC_RULE_DROP_ACTION(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
    }

}
