/*
 * Routes profiler metrics, given either as QueryResult objects or as "name value" text lines, to
 * an ordered list of processors built once in the static block. Each input goes to the first
 * processor whose prefix it starts with and which accepts it. Text lines come from
 * LogFileProcessor's push-counter section after AdditionalCounterProcessor has declined them, and
 * processAll(String) applies the same order itself.
 */
package com.vmware.vctop.proc;

import com.vmware.vctop.proc.impl.ActivationIncomingProcessor;
import com.vmware.vctop.proc.impl.ActivationOutgoingProcessor;
import com.vmware.vctop.proc.impl.ActivationProcessor;
import com.vmware.vctop.proc.impl.HostSyncStatsProcessor;
import com.vmware.vctop.proc.impl.InternalStatsProcessor;
import com.vmware.vctop.proc.impl.LockStatsProcessor;
import com.vmware.vctop.proc.impl.LroStatsProcessor;
import com.vmware.vctop.proc.impl.MutexStatsProcessor;
import com.vmware.vctop.proc.impl.ScheduledItemProcessor;
import com.vmware.vctop.proc.impl.SessionPoolStatsProcessor;
import com.vmware.vctop.proc.impl.TaskActivationProcessor;
import com.vmware.vctop.stats.VCTopStats;
import com.vmware.vim.binding.vpx.profiler.QueryResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProfilerQueryProcessor {
    protected static Log _logger = LogFactory.getLog(ProfilerQueryProcessor.class);

    /**
     * Typed as the abstract class so that every entry offers both the line form and the
     * name-and-value form of process.
     */
    private static final List<AbstractQueryResultProcessor> _processors = new ArrayList<AbstractQueryResultProcessor>();

    static {
        _processors.add(new TaskActivationProcessor());
        _processors.add(new ActivationProcessor());
        _processors.add(new ScheduledItemProcessor());
        _processors.add(new LroStatsProcessor());
        // One InternalStatsProcessor per prefix; each instance chooses its target stats from the
        // prefix it was built with.
        _processors.add(new InternalStatsProcessor(InternalStatsProcessor.PREFIX_DRS));
        _processors.add(new InternalStatsProcessor(InternalStatsProcessor.PREFIX_CLUSTER));
        _processors.add(new InternalStatsProcessor(InternalStatsProcessor.PREFIX_DVS));
        _processors.add(new ActivationIncomingProcessor());
        _processors.add(new ActivationOutgoingProcessor());
        _processors.add(new HostSyncStatsProcessor());
        _processors.add(new LockStatsProcessor(LockStatsProcessor.PREFIX_MOLOCK));
        _processors.add(new LockStatsProcessor(LockStatsProcessor.PREFIX_STATELOCK));
        _processors.add(new MutexStatsProcessor());
        _processors.add(new SessionPoolStatsProcessor());
    }


    public static boolean processLine(String line, VCTopStats stats) {
        for(AbstractQueryResultProcessor arp: _processors) {
            try {
                if (!line.startsWith(arp.getPrefix()))
                    continue;
                if (arp.process(line, stats))
                    return true;
            } catch (Exception e ) {
                // Unlike processQueryResult, this method logs an exception per processor and keeps
                // looping.
                _logger.warn("Error in line: " + line, e);
            }
        }
        return false;
    }

    public static boolean processQueryResult(QueryResult qr, VCTopStats stats) {
        String name = qr.getMetadata().getName();
        for(AbstractQueryResultProcessor arp: _processors) {
            // There is no try block here, so an exception from a processor leaves this method and
            // ends the loop in processAll.
            if (name.startsWith(arp.getPrefix()))
                if (arp.process(name, qr.getValue(), stats))
                    return true;
        }
        // Reached when no prefix matches or when every matching processor returned false.
        _logger.error("Cannot handle query result " + name);
        return false;
    }

    public static void processAll(QueryResult [] values, VCTopStats stats) {
        // A null array is ignored, and unhandled results are only logged, so the remaining results
        // are still processed.
        if (values != null)
            for(QueryResult qr: values) {
                processQueryResult(qr, stats);
            }
    }

    public static void processAll(String blob, VCTopStats stats) {
        final String[] lines = blob.split("\n");
        if (lines != null)
            for(String s: lines) {
                // The short-circuit OR tries the additional counters first and the profiler
                // processors only when those decline, the same order LogFileProcessor uses for
                // push counters.
                boolean ok = AdditionalCounterProcessor.processLine(s, stats) || processLine(s, stats);
                if (!ok) {
                    _logger.warn("Cannot handle line: " + s);
                }
            }
    }
}
