/*
 * Offers a metric line to a fixed, ordered list of line processors built once in the static block.
 * Only processors whose prefix starts the line are asked, and the first one to return true ends
 * the search.
 */
package com.vmware.vctop.proc;

import com.vmware.vctop.proc.impl.RateStatsProcessor;
import com.vmware.vctop.stats.VCTopStats;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdditionalCounterProcessor {
    protected static Log _logger = LogFactory.getLog(AdditionalCounterProcessor.class);

    private static final List<LineResultProcessor> _processors = new ArrayList<LineResultProcessor>();

    static {
        _processors.add(new RateStatsProcessor());
    }

    public static boolean processLine(String line, VCTopStats stats) {
        for(LineResultProcessor lrp: _processors) {
            try {
                if (!line.startsWith(lrp.getPrefix()))
                    continue;
                if (lrp.process(line, stats))
                    return true;
            } catch (Exception e ) {
                // An exception from one processor is logged and the loop goes on to the next, so a
                // bad line does not abort the caller.
                _logger.warn("Error in line: " + line, e);
            }
        }
        return false;
    }
}
