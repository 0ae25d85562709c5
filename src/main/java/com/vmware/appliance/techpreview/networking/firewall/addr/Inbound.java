package com.vmware.appliance.techpreview.networking.firewall.addr;

/**
 * The appliance's inbound firewall rules, matched in order.
 */
public interface Inbound extends com.vmware.vapi.bindings.Service {

    java.util.List<InboundTypes.FirewallAddressRule> list();

    void set(java.util.List<InboundTypes.FirewallAddressRule> rules);

    void add(long pos, InboundTypes.FirewallAddressRule rule);
}
