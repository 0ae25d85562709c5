/*
 * Leaf helper with no nested types. It appends fixed segments to the prefix it is given.
 */
package com.vmware.vim.constants.vim.host;

public final class RULESET_IP_NETWORK {
    public static final String TYPE_ = "HostFirewallRulesetIpNetwork";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String NETWORK;
    public final String PREFIX_LENGTH;

    public RULESET_IP_NETWORK(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        NETWORK = arg + ".network";
        // Under the prefix "x.allowedHosts.ipNetwork" this yields
        // "x.allowedHosts.ipNetwork.prefixLength".
        PREFIX_LENGTH = arg + ".prefixLength";
    }
}
