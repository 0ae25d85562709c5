package com.vmware.appliance.health;

/**
 * The overall health of the appliance.
 */
public interface System extends com.vmware.vapi.bindings.Service {

    SystemTypes.HealthLevel get();
}
