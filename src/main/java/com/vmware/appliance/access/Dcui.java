package com.vmware.appliance.access;

/**
 * Whether the appliance's direct console user interface (TTY2) is enabled.
 */
public interface Dcui extends com.vmware.vapi.bindings.Service {

    boolean get();

    void set(boolean enabled);
}
