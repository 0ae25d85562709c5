package com.vmware.appliance.access;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Consolecli service (com.vmware.appliance.access.consolecli).
 */
public class ConsolecliStub extends ApplianceStub implements Consolecli {

    public ConsolecliStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.access.consolecli");
    }

    public boolean get() {
        return call("get", new BooleanType());
    }

    public void set(boolean enabled) {
        call("set", new VoidType(), "enabled", new BooleanType(), enabled);
    }
}
