package com.vmware.appliance.health;

/**
 * The health of the appliance's CPU load.
 */
public interface Load extends com.vmware.vapi.bindings.Service {

    SystemTypes.HealthLevel get();
}
