package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.logger.NDC;

// Runs a deferred reconfigure or unregister with the machine name on the nested diagnostics context.
public class ReconfigOperation implements Runnable {
    private MachineInformation machineInfo;
    private boolean isDeleted;

    public ReconfigOperation(MachineInformation machineInfo, boolean isDeleted) {
        this.machineInfo = machineInfo;
        this.isDeleted = isDeleted;
    }


    @Override
    public void run() {
        // Push the machine name onto the NDC stack so the deferred reconfiguration event carries it
        NDC.push(machineInfo.getName());
        try {
            if (isDeleted) {
                UnManagedMachineInformation.sendUnregisterMessage(machineInfo.getNormalizedItemDn());
            } else {
                // Lock the MachineInformation while resetting timeQueuedForReconfig
                synchronized (machineInfo) {
                    // Cleared under the machineInfo monitor before the message is sent. The send
                    // itself runs outside that lock.
                    machineInfo.timeQueuedForReconfig = 0L;
                }
                machineInfo.sendReconfigureMessage(machineInfo.getNormalizedItemDn());
            }
        } finally {
            // Popped in finally so the NDC stack stays balanced even if sending throws.
            NDC.pop();
        }
    }
}
