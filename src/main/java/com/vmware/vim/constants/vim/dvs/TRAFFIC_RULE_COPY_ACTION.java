/*
 * Holds the single dynamicType path of a DvsCopyNetworkRuleAction value; for prefix "a" it is
 * "a.dynamicType".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_COPY_ACTION {

    public static final String NS_TYPE_ = "vim25:DvsCopyNetworkRuleAction";
    public static final String TYPE_ = "DvsCopyNetworkRuleAction";

    public final String DYNAMIC_TYPE;

    public TRAFFIC_RULE_COPY_ACTION(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
    }

}
