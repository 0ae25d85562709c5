/*
 * Serves three metric families with one class: the constructor maps its prefix to a Module, and
 * process uses that Module to choose which InternalOperationStats in VCTopStats receives each
 * counter.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.InternalOperationStats;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.VCTopStats;

/** Processes DrsStats, DvsStats and ClusterStats */
public class InternalStatsProcessor extends AbstractQueryResultProcessor {
    public final static String PREFIX_DRS     = "/DrsStats/";
    public final static String PREFIX_CLUSTER = "/ClusterStats/";
    public final static String PREFIX_DVS     = "/DvsStats/";
    protected final String _prefix;
    protected final Module _module;

    public InternalStatsProcessor(String prefix) {
        _prefix = prefix;
        // An unrecognized prefix yields UNKNOWN, and an instance built with it declines every
        // metric in process.
        if (PREFIX_DRS.compareTo(_prefix) == 0) {
            _module = Module.DRS;
        } else
        if (PREFIX_CLUSTER.compareTo(_prefix) == 0) {
            _module = Module.CLUSTER;
        } else
        if (PREFIX_DVS.compareTo(_prefix) == 0) {
            _module = Module.DVS;
        } else {
            _module = Module.UNKNOWN;
        }
    }

    @Override
    public String getPrefix() {
        return _prefix;
    }

    @Override
    public boolean process(String metricName, long value, VCTopStats stats) {
        if (!metricName.startsWith(getPrefix()))
            return false;
        // The whole name is converted before it is split, so the prefix length is used as an
        // offset into the converted string.
        metricName = LockCounterNameConverter.convertCounterName(metricName);
        final int e = metricName.indexOf('/', _prefix.length());
        if (e < 0)
            return false;
        // Ignoring conversion, "/DrsStats/Actor/Some/Metric" gives actor "Actor" and metric
        // "Some/Metric", because only the first segment after the prefix names the actor.
        final String actor   = metricName.substring(_prefix.length(), e);
        final String metric  = metricName.substring(e + 1);
        final InternalOperationStats opStats;
        switch (_module) {
        case DRS:
            opStats = stats.drs;
            break;
        case CLUSTER:
            opStats = stats.cluster;
            break;
        case DVS:
            opStats = stats.dvs;
            break;
        default:
        case UNKNOWN:
            return false;
        }
        return opStats.addOpCounter(actor, metric, value);
    }
    
    protected enum Module {
        UNKNOWN, DRS, CLUSTER, DVS
    }
}
