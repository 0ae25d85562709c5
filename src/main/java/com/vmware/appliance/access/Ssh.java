package com.vmware.appliance.access;

/**
 * Whether the appliance's SSH-based controlled CLI is enabled.
 */
public interface Ssh extends com.vmware.vapi.bindings.Service {

    boolean get();

    void set(boolean enabled);
}
