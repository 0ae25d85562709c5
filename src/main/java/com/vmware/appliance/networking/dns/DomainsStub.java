package com.vmware.appliance.networking.dns;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Domains service (com.vmware.appliance.networking.dns.domains).
 */
public class DomainsStub extends ApplianceStub implements Domains {

    public DomainsStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.networking.dns.domains");
    }

    public java.util.List<String> list() {
        return call("list", new ListType(new StringType()));
    }

    public void set(java.util.List<String> domains) {
        call("set", new VoidType(), "domains", new ListType(new StringType()), domains);
    }

    public void add(String domain) {
        call("add", new VoidType(), "domain", new StringType(), domain);
    }
}
