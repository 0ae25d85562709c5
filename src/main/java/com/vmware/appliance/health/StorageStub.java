package com.vmware.appliance.health;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Storage service (com.vmware.appliance.health.storage).
 */
public class StorageStub extends ApplianceStub implements Storage {

    public StorageStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.health.storage");
    }

    public SystemTypes.HealthLevel get() {
        return call("get", new EnumType("com.vmware.appliance.health.system.health_level", SystemTypes.HealthLevel.class));
    }
}
