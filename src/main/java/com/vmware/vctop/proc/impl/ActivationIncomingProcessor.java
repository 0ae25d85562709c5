/*
 * Keeps the total count of incoming activation requests: only the exact name
 * "/ActivationStats/Incoming/Count/total" is accepted, its value going to
 * stats.overall.action.incomingRequests, and any other name under the prefix returns false.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class ActivationIncomingProcessor extends AbstractQueryResultProcessor {
    final protected static String PREFIX = "/ActivationStats/Incoming/";

    @Override
    public String getPrefix() {
        return PREFIX;
    }

    @Override
    public boolean process(String metricName, long value, VCTopStats stats) {
        if (metricName.compareTo(PREFIX + "Count/total") == 0) {
            stats.overall.action.incomingRequests = value;
            return true;
        }
        return false;
    }
}
