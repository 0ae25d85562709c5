package com.vmware.appliance.health;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the System service (com.vmware.appliance.health.system).
 */
public class SystemStub extends ApplianceStub implements System {

    public SystemStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.health.system");
    }

    public SystemTypes.HealthLevel get() {
        return call("get", new EnumType("com.vmware.appliance.health.system.health_level", SystemTypes.HealthLevel.class));
    }
}
