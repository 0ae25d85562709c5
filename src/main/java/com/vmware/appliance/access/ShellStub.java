package com.vmware.appliance.access;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Shell service (com.vmware.appliance.access.shell).
 */
public class ShellStub extends ApplianceStub implements Shell {

    public ShellStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.access.shell");
    }

    public ShellTypes.ShellConfig get() {
        return call("get", ShellDefinitions.shellConfig);
    }

    public void set(ShellTypes.ShellConfig config) {
        call("set", new VoidType(), "config", ShellDefinitions.shellConfig, config);
    }
}
