package com.vmware.appliance.techpreview.networking;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Ipv6 service (com.vmware.appliance.techpreview.networking.ipv6).
 */
public class Ipv6Stub extends ApplianceStub implements Ipv6 {

    public Ipv6Stub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.techpreview.networking.ipv6");
    }

    public java.util.List<Ipv6Types.IPv6ConfigReadOnly> get(java.util.List<String> interfaces) {
        return call("get", new ListType(Ipv6Definitions.ipv6ConfigReadOnly), "interfaces", new ListType(new StringType()), interfaces);
    }

    public java.util.List<Ipv6Types.IPv6ConfigReadOnly> list() {
        return call("list", new ListType(Ipv6Definitions.ipv6ConfigReadOnly));
    }

    public void set(java.util.List<Ipv6Types.IPv6Config> config) {
        call("set", new VoidType(), "config", new ListType(Ipv6Definitions.ipv6Config), config);
    }
}
