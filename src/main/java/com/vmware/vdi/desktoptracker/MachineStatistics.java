/*
 * Tallies machine counts over one pass of machines. process is called once per MachineInformation,
 * reset zeroes every counter before another pass, and toString formats all the totals as one line.
 */
package com.vmware.vdi.desktoptracker;

/**
 * Provides machine statistics.
 */
public class MachineStatistics {

    /**
     * The per-category VM counts are exclusive, so within one pass they can sum to less than the
     * total but never to more.
     */
    private int totalMachineCount         = 0;
    private int aliveMachinesCount        = 0;
    private int vmsBeingClonedCount       = 0;
    private int vmsInCloningErrorCount    = 0;
    private int vmsAvailableCount         = 0;
    private int vmsSuspendedCount         = 0;
    private int vmsInuseCount             = 0;
    private int vmsBeingdeletedCount      = 0;
    private int vmsMissingCount           = 0;
    private int vmsInErrorCount           = 0;

    /**
     * Default objects constructor.
     */
    public MachineStatistics() {
       super();
    }

    /**
     * Total and alive are counted for every machine; the other categories only for VmInformation.
     * The else-if chain puts each VM in at most one category, the first that matches in the order
     * shown. A VM that is available and also has active sessions counts only as available, and a
     * VM matching none adds to no category.
     */
    void process (MachineInformation mi) {
        totalMachineCount++;
        if (mi.isAlive()) {
            aliveMachinesCount++;
        }
        if (mi instanceof VmInformation) {
            VmInformation vi = (VmInformation) mi;
            if (vi.isBeingCloned()) {
                vmsBeingClonedCount++;
            } else if (vi.isCloningError()) {
                vmsInCloningErrorCount++;
            } else if (vi.isAvailable()) {
                vmsAvailableCount++;
            } else if (vi.isSuspended()) {
                vmsSuspendedCount++;
            } else if (vi.getActiveSessions() > 0) {
                vmsInuseCount++;
            } else if (vi.isDeleting()) {
                vmsBeingdeletedCount++;
            } else if (vi.isMissing()) {
                vmsMissingCount++;
            } else if (vi.isInError()) {
                vmsInErrorCount++;
            }
        }
    }

    /**
     * Must cover every counter that process increments, or totals carry over from one pass into
     * the next.
     */
    void reset() {
        totalMachineCount       = 0;
        aliveMachinesCount      = 0;
        vmsBeingClonedCount     = 0;
        vmsInCloningErrorCount  = 0;
        vmsAvailableCount       = 0;
        vmsSuspendedCount       = 0;
        vmsInuseCount           = 0;
        vmsBeingdeletedCount    = 0;
        vmsMissingCount         = 0;
        vmsInErrorCount         = 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TOTAL MACHINES: ").append(totalMachineCount)
            .append(", MACHINES ALIVE: ").append(aliveMachinesCount)
            .append(", VMS BEING CLONED: ").append(vmsBeingClonedCount)
            .append(", VMS IN CLONING ERROR: ").append(vmsInCloningErrorCount)
            .append(", VMS AVAILABE: ").append(vmsAvailableCount)
            .append(", VMS SUSPENDED: ").append(vmsSuspendedCount)
            .append(", VMS IN-USE: ").append(vmsInuseCount)
            .append(", VMS DELETING: ").append(vmsBeingdeletedCount)
            .append(", VMS MISSING: ").append(vmsMissingCount)
            .append(", VMS IN ERROR: ").append(vmsInErrorCount);
        return sb.toString();
    }
}
