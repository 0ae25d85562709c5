package com.vmware.appliance.health;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Mem service (com.vmware.appliance.health.mem).
 */
public class MemStub extends ApplianceStub implements Mem {

    public MemStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.health.mem");
    }

    public SystemTypes.HealthLevel get() {
        return call("get", new EnumType("com.vmware.appliance.health.system.health_level", SystemTypes.HealthLevel.class));
    }
}
