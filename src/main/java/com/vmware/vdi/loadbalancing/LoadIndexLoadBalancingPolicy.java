/*
 * Adds one load index per machine into a running sum, then averages that sum over the pool. Each
 * instance keeps its own sum, so addLoadForMachine is called for every machine before
 * getPoolLoadIndex is called, and a pool needs a fresh instance.
 */
package com.vmware.vdi.loadbalancing;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

/*
 * Load index balancing strategy.
 */
public class LoadIndexLoadBalancingPolicy implements ILoadBalancingPolicy {
    private static final Logger log = Logger
            .getLogger(LoadIndexLoadBalancingPolicy.class);
    private static final int MAX_RDS_SESSIONS = 150;

    private int loadIndexSum; // total load on all machines.

    public LoadIndexLoadBalancingPolicy() {
        loadIndexSum = 0;
    }

    public void incrementLoadIndexCount(int loadIndex) {
        loadIndexSum += loadIndex;
    }

    /*
     * Get load index for pool.
     */
    @Override public double getPoolLoadIndex(
            PoolInformation poolInformation) {
        // Dividing by the larger of the two counts makes unreported machines count as idle: a sum
        // of 150 over 2 machines with a maximum of 3 gives 50.
        int machineCount = Math.max(poolInformation.getMachineCount(),
                poolInformation.getVmMaximumCount());
        double loadIndex;
        if (machineCount > 0) {
            loadIndex = (double) loadIndexSum / machineCount;
        } else {
            // A pool with no machines is reported as fully loaded.
            loadIndex = 100;
        }
        log.trace("Pool load stats, PoolDn:{} , load-index: {}",
                new Object[] { poolInformation.getDisplayName(), Double.valueOf(loadIndex) });
        return loadIndex;
    }

    @Override public void addLoadForMachine(MachineInformation machineInformation) {
        // A machine with no statistics counts as 100.
        int loadIndex = 100;
        try {
            Map serverStats = machineInformation.getCurrentState()
                    .getStatistics();
            if (serverStats != null) {
                if (machineInformation.getPoolInformation().isFarm()) {
                    loadIndex = (Integer) serverStats.get("LOADINDEX");
                    // A LOADINDEX of -1 falls back to the session ratio, with capacity capped at
                    // 150: 30 sessions with MAXSESSIONS 200 gives 30*100/150 = 20, using integer
                    // division.
                    if (loadIndex == -1) {
                        loadIndex =
                                (Integer.parseInt((String) serverStats.get(
                                                "SESSIONCOUNT")) * 100) / Math
                                        .min(MAX_RDS_SESSIONS,
                                                Integer.parseInt((String) serverStats.get("MAXSESSIONS")));
                    }
                } else {
                    // For a machine outside a farm, one session means full and anything else means
                    // empty.
                    if ("1".equals(serverStats.get("SESSIONCOUNT"))) {
                        loadIndex = 100;
                    } else {
                        loadIndex = 0;
                    }
                }
            }
        } catch (NumberFormatException ex) {
            log.debug("Exception in calculating load index");
            // Unparsable session figures count the machine as 100.
            loadIndex = 100;
        }
        incrementLoadIndexCount(loadIndex);
    }

}
