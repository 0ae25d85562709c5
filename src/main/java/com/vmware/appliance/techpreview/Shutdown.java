package com.vmware.appliance.techpreview;

/**
 * Reboots or powers off the appliance.
 */
public interface Shutdown extends com.vmware.vapi.bindings.Service {

    void reboot(ShutdownTypes.ShutdownConfig config);

    void poweroff(ShutdownTypes.ShutdownConfig config);
}
