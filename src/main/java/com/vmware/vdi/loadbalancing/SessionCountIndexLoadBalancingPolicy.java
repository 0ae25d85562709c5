/*
 * Sums session counts and session capacities across machines, then gives the pool load as sessions
 * * 100 / capacity. Farm and manual pools use the summed capacity, and other pools use their VM
 * maximum count. Each instance keeps running totals, so addLoadForMachine is called for every
 * machine before getPoolLoadIndex.
 */
package com.vmware.vdi.loadbalancing;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

/*
 * Session count load balancing strategy.
 */
public class SessionCountIndexLoadBalancingPolicy
        implements ILoadBalancingPolicy {

    private static final int MAX_RDS_SESSIONS = 150;
    private static final Logger log = Logger
            .getLogger(SessionCountIndexLoadBalancingPolicy.class);

    // Machines without usable statistics are counted as fully loaded.
    private int currentSessionCount;

    /**
     * Sum of the per-machine capacities; getPoolLoadIndex reads it only for farm and manual pools.
     */
    private int maxSessionSupported;

    public SessionCountIndexLoadBalancingPolicy() {
        currentSessionCount = 0;
        maxSessionSupported = 0;
    }

    public void incrementCurrentSessionCount(int count) {
        currentSessionCount += count;
    }

    public void incrementMaxSessionSupported(int count) {
        maxSessionSupported += count;
    }

    @Override public double getPoolLoadIndex(PoolInformation poolInformation) {
        // This local shadows the field, which is read explicitly as this.maxSessionSupported.
        int maxSessionSupported = 0;
        double loadIndex = 0;
        if (poolInformation.isFarm() || poolInformation.isManualPool() ||
                poolInformation.isUnmanagedManualPool()) {
            maxSessionSupported = this.maxSessionSupported;
        } else {
            // Example: 3 sessions in a pool with a VM maximum of 10 gives 30.0.
            maxSessionSupported = poolInformation.getVmMaximumCount();
        }

        if (maxSessionSupported > 0) {
            loadIndex = currentSessionCount * 100.0 /
                    maxSessionSupported;
            log.trace("Pool load stats, PoolDn:{} , load-index: {}",
                    new Object[] { poolInformation.getDisplayName(), Double.valueOf(loadIndex) });

        } else {
            // A capacity of zero is reported as full load, with a warning.
            loadIndex = 100;
            log.warn(
                    "Error while calculating Pool load stats, PoolDn:{} , currentSessionCount: {}, maxSessionSupported: {}",
                    new Object[] { poolInformation.getDisplayName(), Integer.valueOf(currentSessionCount),
                            Integer.valueOf(maxSessionSupported) });
        }
        return loadIndex;
    }

    @Override public void addLoadForMachine(MachineInformation machineInformation) {
        Map serverStats = machineInformation.getCurrentState().getStatistics();
        if (serverStats == null) {
            // Adds the same number to both totals: 150 for a farm machine, otherwise the machine's
            // maximum sessions.
            setLoadToMax(machineInformation.getPoolInformation().isFarm() ?
                    MAX_RDS_SESSIONS :
                    machineInformation.getMaxSessions());
            return;
        }
        try {
            int sessionCount = Integer
                    .parseInt((String) serverStats.get("SESSIONCOUNT"));
            // The session count is added before MAXSESSIONS is parsed, so when MAXSESSIONS fails
            // to parse, the catch adds the full maximum on top of the count already added.
            incrementCurrentSessionCount(sessionCount);
            int maxSessionsCountFromAgent = Integer.parseInt(
                    (String) serverStats.get("MAXSESSIONS"));
            // The agent value is capped at 150: with MAXSESSIONS 200 and 20 sessions, the machine
            // adds 20 and 150 to the totals.
            maxSessionsCountFromAgent = Math
                    .min(maxSessionsCountFromAgent, MAX_RDS_SESSIONS);
            incrementMaxSessionSupported(maxSessionsCountFromAgent);
        } catch (NumberFormatException ex) {
            log.error(
                    "Exception in calculating session count index. SESSION_COUNT:{}, MAX_SESSIONS:{}",
                    new Object[] { serverStats.get("SESSIONCOUNT"),
                            serverStats.get("MAXSESSIONS") });
            setLoadToMax(machineInformation.getPoolInformation().isFarm() ?
                    MAX_RDS_SESSIONS :
                    machineInformation.getMaxSessions());
        }
    }

    private void setLoadToMax(int maxSession) {
        incrementCurrentSessionCount(maxSession);
        incrementMaxSessionSupported(maxSession);
    }
}
