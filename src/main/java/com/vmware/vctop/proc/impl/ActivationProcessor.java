/*
 * Records per-activation counters from names made of the prefix, a quoted activation name, "'/"
 * and a counter name.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.VCTopStats;

/** Collects per task activation details */
public class ActivationProcessor extends AbstractQueryResultProcessor {
    final protected static String ACTV_PREFIX = "/ActivationStats/Actv='";

    public ActivationProcessor() {
    }

    @Override
    public String getPrefix() {
        return ACTV_PREFIX;
    }

    @Override
    public boolean process(String metricName, long value, VCTopStats stats) {
        if (!metricName.startsWith(ACTV_PREFIX))
            return false;
        // Example: "/ActivationStats/Actv='Foo'/Count" gives actvName "Foo" and counter "Count",
        // which is converted by LockCounterNameConverter before being added to stats.task; a name
        // without the closing "'/" is rejected.
        final int e = metricName.indexOf("'/", ACTV_PREFIX.length());
        if (e < 0)
            return false;
        final String actvName = metricName.substring(ACTV_PREFIX.length(), e);
        metricName = LockCounterNameConverter.convertCounterName(metricName.substring(e + 2));
        return stats.task.addTaskCounter(actvName, metricName, value);
    }
}
