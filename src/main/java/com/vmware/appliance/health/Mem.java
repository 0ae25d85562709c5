package com.vmware.appliance.health;

/**
 * The health of the appliance's memory.
 */
public interface Mem extends com.vmware.vapi.bindings.Service {

    SystemTypes.HealthLevel get();
}
