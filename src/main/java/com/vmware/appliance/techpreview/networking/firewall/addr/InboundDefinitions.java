package com.vmware.appliance.techpreview.networking.firewall.addr;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.*;

/**
 * The structures of the Inbound service.
 */
public class InboundDefinitions {

    public static final StructType firewallAddressRule = StaticStructureBase.struct("com.vmware.appliance.techpreview.networking.firewall.addr.inbound.firewall_address_rule", InboundTypes.FirewallAddressRule.class,
            "address", new StringType(),
            "prefix", new IntegerType(),
            "policy", new EnumType("com.vmware.appliance.techpreview.networking.firewall.addr.inbound.firewall_rule_policy", InboundTypes.FirewallRulePolicy.class),
            "interface_name", new OptionalType(new StringType()));
}
