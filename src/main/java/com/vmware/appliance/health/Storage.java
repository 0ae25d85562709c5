package com.vmware.appliance.health;

/**
 * The health of the appliance's storage.
 */
public interface Storage extends com.vmware.vapi.bindings.Service {

    SystemTypes.HealthLevel get();
}
