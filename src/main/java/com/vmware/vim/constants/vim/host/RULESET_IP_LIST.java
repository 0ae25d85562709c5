/*
 * Produces path strings for an IP list under a given prefix, including a nested RULESET_IP_NETWORK
 * helper for the ipNetwork entries. RULESET and RULESET_RULESET_SPEC both embed it under their
 * allowedHosts segment.
 */
package com.vmware.vim.constants.vim.host;

public final class RULESET_IP_LIST {
    public static final String TYPE_ = "HostFirewallRulesetIpList";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String IP_ADDRESS;
    public final String IP_ADDRESS_LENGTH_;
    public final String IP_ADDRESS_LENGTH_PC;
    public final String IP_NETWORK;
    public final String IP_NETWORK_LENGTH_;
    public final String IP_NETWORK_LENGTH_PC;
    public final RULESET_IP_NETWORK IP_NETWORK_;
    public final String ALL_IP;

    public RULESET_IP_LIST(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        IP_ADDRESS = arg + ".ipAddress";
        // Each array member gets two length paths, "._length" and ".length". With prefix "p" the
        // ipAddress pair is "p.ipAddress._length" and "p.ipAddress.length".
        IP_ADDRESS_LENGTH_ = arg + ".ipAddress._length";
        IP_ADDRESS_LENGTH_PC = arg + ".ipAddress.length";
        IP_NETWORK = arg + ".ipNetwork";
        IP_NETWORK_LENGTH_ = arg + ".ipNetwork._length";
        IP_NETWORK_LENGTH_PC = arg + ".ipNetwork.length";
        // The helper shares the ipNetwork prefix, so IP_NETWORK_.PREFIX_LENGTH resolves to
        // "p.ipNetwork.prefixLength".
        IP_NETWORK_ = new RULESET_IP_NETWORK(arg + ".ipNetwork");
        ALL_IP = arg + ".allIp";
    }
}
