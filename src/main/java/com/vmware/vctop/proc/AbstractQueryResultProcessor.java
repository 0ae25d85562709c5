/*
 * Lets query-result processors also accept text lines by splitting each line into a metric name
 * and a numeric value.
 */
package com.vmware.vctop.proc;

import com.vmware.vctop.stats.VCTopStats;

abstract public class AbstractQueryResultProcessor implements LineResultProcessor, QueryResultProcessor {

    @Override
    public boolean process(String line, VCTopStats stats) {
        // For "/A/B 42" the last space is at index 4, giving name "/A/B" and value 42; no space, a
        // leading space or a non-numeric tail returns false.
        int last_ch = line.lastIndexOf(' ');
        if (last_ch <= 0) {
            return false;
        }
        try {
            long value = Long.parseLong(line.substring(last_ch + 1));
            return process(line.substring(0, last_ch), value, stats);
        } catch(Exception e) {
            return false;
        }
    }
}
