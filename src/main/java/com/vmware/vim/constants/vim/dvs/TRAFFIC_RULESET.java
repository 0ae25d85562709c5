/*
 * Holds property paths for a DvsTrafficRuleset value: key, enabled and precedence, plus the rules
 * list with two length paths and a nested TRAFFIC_RULE for per-rule fields.
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULESET {

    public static final String NS_TYPE_ = "vim25:DvsTrafficRuleset";
    public static final String TYPE_ = "DvsTrafficRuleset";

    public final String DYNAMIC_TYPE;

    public final String KEY;
    public final String ENABLED;
    public final String PRECEDENCE;
    public final String RULES;
    public final String RULES_LENGTH_;
    public final String RULES_LENGTH_PC;
    public final TRAFFIC_RULE RULES_;

    public TRAFFIC_RULESET(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.KEY = prefix + ".key";
        this.ENABLED = prefix + ".enabled";
        this.PRECEDENCE = prefix + ".precedence";
        this.RULES = prefix + ".rules";
        this.RULES_LENGTH_ = prefix + ".rules._length";
        this.RULES_LENGTH_PC = prefix + ".rules.length";
        // Paths chain through the nesting: for prefix "s", RULES_.ACTION_.DYNAMIC_TYPE is
        // "s.rules.action.dynamicType".
        this.RULES_ = new TRAFFIC_RULE(prefix + ".rules");
    }

}
