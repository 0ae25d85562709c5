package com.vmware.appliance.access;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Ssh service (com.vmware.appliance.access.ssh).
 */
public class SshStub extends ApplianceStub implements Ssh {

    public SshStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.access.ssh");
    }

    public boolean get() {
        return call("get", new BooleanType());
    }

    public void set(boolean enabled) {
        call("set", new VoidType(), "enabled", new BooleanType(), enabled);
    }
}
