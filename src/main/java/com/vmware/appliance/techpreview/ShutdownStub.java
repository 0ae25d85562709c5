package com.vmware.appliance.techpreview;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Shutdown service (com.vmware.appliance.techpreview.shutdown).
 */
public class ShutdownStub extends ApplianceStub implements Shutdown {

    public ShutdownStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.techpreview.shutdown");
    }

    public void reboot(ShutdownTypes.ShutdownConfig config) {
        call("reboot", new VoidType(), "config", ShutdownDefinitions.shutdownConfig, config);
    }

    public void poweroff(ShutdownTypes.ShutdownConfig config) {
        call("poweroff", new VoidType(), "config", ShutdownDefinitions.shutdownConfig, config);
    }
}
