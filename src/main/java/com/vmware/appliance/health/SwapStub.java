package com.vmware.appliance.health;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Swap service (com.vmware.appliance.health.swap).
 */
public class SwapStub extends ApplianceStub implements Swap {

    public SwapStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.health.swap");
    }

    public SystemTypes.HealthLevel get() {
        return call("get", new EnumType("com.vmware.appliance.health.system.health_level", SystemTypes.HealthLevel.class));
    }
}
