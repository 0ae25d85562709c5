package com.vmware.appliance.networking.dns;

/**
 * The fully qualified host name of the appliance.
 */
public interface Hostname extends com.vmware.vapi.bindings.Service {

    String get();

    void set(String name);
}
