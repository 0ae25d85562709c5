package com.vmware.appliance.techpreview.networking.firewall.addr;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Inbound service (com.vmware.appliance.techpreview.networking.firewall.addr.inbound).
 */
public class InboundStub extends ApplianceStub implements Inbound {

    public InboundStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.techpreview.networking.firewall.addr.inbound");
    }

    public java.util.List<InboundTypes.FirewallAddressRule> list() {
        return call("list", new ListType(InboundDefinitions.firewallAddressRule));
    }

    public void set(java.util.List<InboundTypes.FirewallAddressRule> rules) {
        call("set", new VoidType(), "rules", new ListType(InboundDefinitions.firewallAddressRule), rules);
    }

    public void add(long pos, InboundTypes.FirewallAddressRule rule) {
        call("add", new VoidType(), "pos", new IntegerType(), pos, "rule", InboundDefinitions.firewallAddressRule, rule);
    }
}
