/*
 * Reads one timestamped snapshot of counters from a text log into a VCTopStats. It skips lines
 * until one starts with a timestamp, then reads "--> " lines, using the pullCounters and
 * pushCounters header lines to choose where each counter line is routed. The reader is left on the
 * line that ended the snapshot, so repeated calls walk the log one snapshot at a time.
 */
package com.vmware.vctop.proc;

import com.vmware.vctop.stats.VCTopStats;

import java.io.BufferedReader;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogFileProcessor {
    private static Log _logger = LogFactory.getLog(LogFileProcessor.class);
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private enum ProcessMode {
        NONE, PULL_COUNTER, PUSH_COUNTER       
    }

    public static VCTopStats readOneSnapshot(BufferedReader br) {
        VCTopStats stats = null;
        try {
            String line;
            do {
                line = br.readLine();
                if (line == null)
                    break;
                ParsePosition position = new ParsePosition(0);
                // With a ParsePosition, parse returns null instead of throwing when the line does
                // not start with a timestamp; text after the timestamp is ignored.
                Date d = dateFormat.parse(line, position);
                if (d != null) {
                    stats = new VCTopStats(d.getTime());
                    break;
                }
            } while (line != null);
            // Reaching end of input before any timestamp means there is no snapshot left.
            if (stats == null)
                return null;
            ProcessMode mode = ProcessMode.NONE;
            do {
                final int MAX_CHARACTER_ON_LINE = 1024;
                // Each line is marked before it is read so that the reset after the loop can step
                // back exactly one line; the mark covers up to 1024 characters read.
                br.mark(MAX_CHARACTER_ON_LINE);
                line = br.readLine();
                if (line == null)
                    break;
                if (line.startsWith("--> <pullCounters>")) {
                    mode = ProcessMode.PULL_COUNTER;
                } else
                if (line.startsWith("--> <pushCounters>")) {
                    mode = ProcessMode.PUSH_COUNTER;
                } else
                if (line.equals("-->")) {
                    // The empty line written between and after the two sections does not end the
                    // snapshot.
                    continue;
                } else
                if (line.startsWith("--> ")) {
                    line = line.substring(4);
                    switch(mode) {
                    case PULL_COUNTER:
                        ObjectScoreProcessor.processLine(line, stats);
                        break;
                    case PUSH_COUNTER:
                        // Push counters go to AdditionalCounterProcessor first, and the profiler
                        // processors are tried only if it declines the line.
                        if (!AdditionalCounterProcessor.processLine(line, stats))
                            ProfilerQueryProcessor.processLine(line, stats);
                        break;
                    default:
                        break;
                    }
                } else {
                    // Any other line without the "--> " marker ends the snapshot.
                    break;
                }
            } while (line != null);
            // The line that ended the snapshot belongs to the next one
            if (line != null)
                br.reset();
        } catch(Exception e) {
            // A read or reset error is logged, and the stats gathered so far, possibly null, are
            // returned.
            _logger.error(e);
        }
        return stats;
    }
}
