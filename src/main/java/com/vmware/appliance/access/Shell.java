package com.vmware.appliance.access;

/**
 * The appliance's BASH shell access: enabled, and for how long.
 */
public interface Shell extends com.vmware.vapi.bindings.Service {

    ShellTypes.ShellConfig get();

    void set(ShellTypes.ShellConfig config);
}
