/*
 * Parses database pool and transaction counters from whole text lines and stores them as ints in
 * stats.overall.db. Unlike the query-result processors, it receives each line with its value still
 * attached.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class DbStatsProcessor implements LineResultProcessor {
    private static String PREFIX="/DbStats/";
    /**
     * Each constant ends with a space, so a match needs the exact metric name and the rest of the
     * line is the value: "/DbStats/Pool/Cnx/InUse/total 7" sets cnxInUse to 7.
     */
    private static String CONNECTION_INUSE=PREFIX + "Pool/Cnx/InUse/total ";
    private static String CONNECTION_TOTAL=PREFIX + "Pool/Cnx/Size/total ";
    private static String COMMIT=PREFIX + "Pool/Txn/CommitCount/total ";
    private static String STATEMENT=PREFIX + "Pool/Txn/StmtCount/total ";
    private static String REPLAY=PREFIX + "Pool/Txn/ReplayCount/total ";
    private static String ROLLBACK=PREFIX + "Pool/Txn/RollbackCount/total ";

    @Override
    public String getPrefix() {
        return PREFIX;
    }

    @Override
    public boolean process(String metricName, VCTopStats stats) {
        if (!metricName.startsWith(PREFIX))
            return false;
        if (metricName.startsWith(CONNECTION_INUSE)) {
            // Integer.parseInt throws on trailing text, a non-number or a value above
            // Integer.MAX_VALUE; ObjectScoreProcessor catches and logs it, and the field keeps its
            // old value.
            stats.overall.db.cnxInUse = Integer.parseInt(metricName.substring(CONNECTION_INUSE.length()));
            return true;
        }
        if (metricName.startsWith(CONNECTION_TOTAL)) {
            stats.overall.db.cnxPoolSize = Integer.parseInt(metricName.substring(CONNECTION_TOTAL.length()));
            return true;
        }
        if (metricName.startsWith(COMMIT)) {
            stats.overall.db.tnxCommit = Integer.parseInt(metricName.substring(COMMIT.length()));
            return true;
        }
        if (metricName.startsWith(STATEMENT)) {
            stats.overall.db.tnxStatement = Integer.parseInt(metricName.substring(STATEMENT.length()));
            return true;
        }
        if (metricName.startsWith(REPLAY)) {
            stats.overall.db.tnxReplay = Integer.parseInt(metricName.substring(REPLAY.length()));
            return true;
        }
        if (metricName.startsWith(ROLLBACK)) {
            stats.overall.db.tnxRollback = Integer.parseInt(metricName.substring(ROLLBACK.length()));
            return true;
        }
        // Any other name under /DbStats/ is declined, which makes the caller log the line as
        // unhandled.
        return false;
    }
}
