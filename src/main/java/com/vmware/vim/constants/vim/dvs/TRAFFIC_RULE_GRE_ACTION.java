/*
 * Holds property paths for a DvsGreEncapNetworkRuleAction value: its dynamicType and its
 * encapsulationIp, the latter also exposed as a nested SINGLE_IP.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.SINGLE_IP;

public final class TRAFFIC_RULE_GRE_ACTION {

    public static final String NS_TYPE_ = "vim25:DvsGreEncapNetworkRuleAction";
    public static final String TYPE_ = "DvsGreEncapNetworkRuleAction";

    public final String DYNAMIC_TYPE;
    public final String ENCAPSULATION_IP;
    public final SINGLE_IP ENCAPSULATION_IP_;

    public TRAFFIC_RULE_GRE_ACTION(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.ENCAPSULATION_IP = prefix + ".encapsulationIp";
        // SINGLE_IP receives prefix.encapsulationIp, so any paths it builds extend that string.
        this.ENCAPSULATION_IP_ = new SINGLE_IP(prefix + ".encapsulationIp");
    }

}
