/*
 * Routes pull-counter metric lines, one metric per line, to the processors registered in the
 * static block. LogFileProcessor calls processLine for each line of the pull-counter section, and
 * processAll does the same for a whole text blob.
 */
package com.vmware.vctop.proc;

import com.vmware.vctop.proc.impl.DbStatsProcessor;
import com.vmware.vctop.proc.impl.ManagedEntityStatsProcessor;
import com.vmware.vctop.proc.impl.ProcStatsProcessor;
import com.vmware.vctop.proc.impl.SessionStatsProcessor;
import com.vmware.vctop.proc.impl.SystemStatsProcessor;
import com.vmware.vctop.proc.impl.TaskStatsProcessor;
import com.vmware.vctop.proc.impl.VpxdCacheProcessor;
import com.vmware.vctop.stats.VCTopStats;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjectScoreProcessor {
    protected static Log _logger = LogFactory.getLog(ObjectScoreProcessor.class);
    /**
     * Order matters: the first processor whose prefix matches and whose process returns true takes
     * the line, so with overlapping prefixes the earlier entry wins.
     */
    private static final List<LineResultProcessor> _processors = new ArrayList<LineResultProcessor>();

    static {
        _processors.add(new ManagedEntityStatsProcessor());
        _processors.add(new VpxdCacheProcessor());
        _processors.add(new SystemStatsProcessor());
        _processors.add(new TaskStatsProcessor());
        _processors.add(new SessionStatsProcessor());
        _processors.add(new DbStatsProcessor());
        _processors.add(new ProcStatsProcessor());
    }

    public static boolean processLine(String line, VCTopStats stats) {
        for(LineResultProcessor lrp: _processors) {
            try {
                if (!line.startsWith(lrp.getPrefix()))
                    continue;
                if (lrp.process(line, stats))
                    return true;
            } catch (Exception e ) {
                // Exceptions, such as a number parse failure in DbStatsProcessor, are logged and
                // the next processor is tried.
                _logger.warn("Error in line: " + line, e);
            }
        }
        return false;
    }

    /** Processes blob text where one line is one single metric
     */
    public static void processAll(String blob, VCTopStats stats) {
        // A line that no processor accepts is logged and skipped, and the rest of the blob is
        // still processed.
        final String[] lines = blob.split("\n");
        if (lines != null)
            for(String s: lines) {
                if (!processLine(s, stats)) {
                    _logger.warn("Cannot handle line: " + s);
                }
            }
    }
}
