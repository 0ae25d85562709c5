package com.vmware.appliance.access;

/**
 * Whether the appliance's console-based controlled CLI (TTY1) is enabled.
 */
public interface Consolecli extends com.vmware.vapi.bindings.Service {

    boolean get();

    void set(boolean enabled);
}
