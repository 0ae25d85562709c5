package com.vmware.appliance.system;

/**
 * How long the appliance has been running, in seconds.
 */
public interface Uptime extends com.vmware.vapi.bindings.Service {

    double get();
}
