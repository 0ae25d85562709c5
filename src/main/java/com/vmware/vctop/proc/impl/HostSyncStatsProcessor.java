/*
 * Stores host synchronization counters in stats.hostsync.data, with one OperationCounter per
 * operation name, created when the first metric for that operation arrives.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.HostSyncStats;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.OperationCounter;
import com.vmware.vctop.stats.VCTopStats;

public class HostSyncStatsProcessor extends AbstractQueryResultProcessor {
    private static final String PREFIX = "/HostSyncStats/";

    @Override
    public String getPrefix() {
        return PREFIX;
    }

    /**
     * Get-or-create: the first metric for an operation inserts a new OperationCounter, and later
     * metrics for it reuse that same object.
     */
    protected OperationCounter getCounter(String opName, VCTopStats stats) {
        final HostSyncStats ihs = stats.hostsync;
        OperationCounter opCounter  = ihs.data.get(opName);
        if (opCounter == null) {
            opCounter = new OperationCounter();
            ihs.data.put(opName, opCounter);
        }
        return opCounter;
    }

    @Override
    public boolean process(String metricName, long value, VCTopStats stats) {
        if (!metricName.startsWith(PREFIX))
            return false;
        // Everything between the prefix and the last slash names the operation, and the last
        // segment names the counter: "/HostSyncStats/Op/Sub/Count" gives operation "Op/Sub", after
        // conversion, and counter "Count".
        final int e = metricName.lastIndexOf('/');
        if (e < 0)
            return false;
        String name = metricName.substring(PREFIX.length(), e);
        final OperationCounter opCounter = getCounter(LockCounterNameConverter.convertCounterName(name), stats);
        name = metricName.substring(e + 1);
        return opCounter.setCounterValue(name, value);
    }
}
