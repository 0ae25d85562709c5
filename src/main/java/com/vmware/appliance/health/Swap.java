package com.vmware.appliance.health;

/**
 * The health of the appliance's swap.
 */
public interface Swap extends com.vmware.vapi.bindings.Service {

    SystemTypes.HealthLevel get();
}
