/*
 * Runs a scheduled timer action for one machine by passing the stored power policy to
 * onTimerTrigger, then dropping the VmInformation reference. cancel also drops it, and any
 * Throwable is logged instead of escaping to the timer thread.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.logger.Logger;

import java.util.TimerTask;

public class VmInfoTimerHandler extends TimerTask {
    static Logger log = Logger.getLogger(VmInfoTimerHandler.class);

    private VmInformation vmInfo;
    private final String vmPowerPolicy;

    public VmInfoTimerHandler(VmInformation vmInfo, String vmPowerPolicy) {
        this.vmInfo = vmInfo;
        this.vmPowerPolicy = vmPowerPolicy;
    }

    @Override
    public void run() {
        try {
            vmInfo.onTimerTrigger(vmPowerPolicy);
            vmInfo = null;
        } catch (Throwable t) {
            log.warn("Time triggered action failed: " + vmInfo.getItemDn() + ": " + t, t);
        }
    }

    @Override
    public boolean cancel() {
        vmInfo = null;
        return super.cancel();
    }
}
