package com.vmware.appliance.networking.dns;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Hostname service (com.vmware.appliance.networking.dns.hostname).
 */
public class HostnameStub extends ApplianceStub implements Hostname {

    public HostnameStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.networking.dns.hostname");
    }

    public String get() {
        return call("get", new StringType());
    }

    public void set(String name) {
        call("set", new VoidType(), "name", new StringType(), name);
    }
}
