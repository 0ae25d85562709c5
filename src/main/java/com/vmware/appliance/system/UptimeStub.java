package com.vmware.appliance.system;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Uptime service (com.vmware.appliance.system.uptime).
 */
public class UptimeStub extends ApplianceStub implements Uptime {

    public UptimeStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.system.uptime");
    }

    public double get() {
        return call("get", new DoubleType());
    }
}
