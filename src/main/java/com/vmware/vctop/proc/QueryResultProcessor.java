package com.vmware.vctop.proc;

import com.vmware.vctop.stats.VCTopStats;

/** Processes a raw query result given as metric name and value
 *
 */
public interface QueryResultProcessor {
    public String getPrefix();
    /**
     * Returns true only if the metric updated stats. False lets callers try other processors.
     */
    public boolean process(String metricName, long value, VCTopStats stats);
}
