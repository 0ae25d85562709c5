/*
 * Leaf helper that appends rule-field segments to a prefix. RULESET builds it on its rule path,
 * which is why its strings usually start with a ruleset prefix followed by ".rule".
 */
package com.vmware.vim.constants.vim.host;

public final class RULESET_RULE {
    public static final String TYPE_ = "HostFirewallRule";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String PORT;
    public final String END_PORT;
    public final String DIRECTION;
    public final String PORT_TYPE;
    public final String PROTOCOL;

    public RULESET_RULE(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        PORT = arg + ".port";
        // With prefix "fw.rule" this yields "fw.rule.endPort", while PORT gives "fw.rule.port".
        END_PORT = arg + ".endPort";
        DIRECTION = arg + ".direction";
        PORT_TYPE = arg + ".portType";
        PROTOCOL = arg + ".protocol";
    }
}
