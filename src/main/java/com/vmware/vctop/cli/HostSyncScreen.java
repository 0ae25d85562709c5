/*
 * Renders the hostsync counters of a snapshot as a flat table. show hands the snapshot to
 * showHostSyncStats, which sorts and filters the keys, prints the header, then shortens each kept
 * key and prints it through showCounter with the TotalTime counter as reference. A row other than
 * TotalTime is printed only if needExpansion accepts its shortened name under the single mode
 * looked up by the screen name. Drawing stops at the first println that returns false.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.cli.cmd.ExpandCommand;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.OperationCounter;
import com.vmware.vctop.stats.VCTopStats;
import com.vmware.vctop.vlsi.VpxClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Flat hostsync counter screen. Each row's Lat% is relative to the TotalTime counter.
 */
public class HostSyncScreen extends Screen {
    /**
     * Used for two things: fetching the reference counter by exact key, and spotting the reference
     * row after its name has been shortened.
     */
    protected static final String TOTAL_TIME = "TotalTime";
    /**
     * Consulted only in RPC mode. Being static, it is shared by every instance of this screen.
     */
    protected static Set<String> latencyKeys = new HashSet<String>();
    static {
        latencyKeys.add("SoapRpcTime");
        latencyKeys.add("TrackAndWaitTime");
        latencyKeys.add("GetChangesTime");
        latencyKeys.add("SetConfigTime");
    }

    public HostSyncScreen() {
        setNameLength(60);
    }

    @Override
    public VpxClient.QueryType getQueryType() {
        return VpxClient.QueryType.HOSTSYNC;
    }

    @Override
    public String getName() {
        return "hostsync";
    }

    /**
     * The lookup uses the full key "TotalTime" exactly, before any prefix or suffix stripping.
     */
    public static OperationCounter getHostSyncTotalTime(VCTopStats snapshot) {
        return snapshot.hostsync.data.get(TOTAL_TIME);
    }

    /**
     * There is no NO case in this switch, so mode NO falls to the default branch and hides only
     * lock counters instead of hiding every row.
     */
    protected boolean needExpansion(String name, ExpandCommand.ExpandMode mode) {
        boolean expand = true;
        switch (mode) {
        case CONTENTION:
            expand = name.endsWith("-Contention");
            break;
        case LOCKED:
            expand = name.endsWith("-Locked");
            break;
        case RPC:
            expand = latencyKeys.contains(name)
                    || name.endsWith("-DBCommit")
                    || name.endsWith("-DBExec");
            break;
        case WORKFLOW:
            // Unlike the hierarchical screens, WORKFLOW here just keeps slash-free, non-lock names
            // with no prefix handling.
            expand = !name.contains("/") && !LockCounterNameConverter.isLockCounter(name);
            break;
        case ALL:
            expand = true;
            break;
        default:
            expand = !LockCounterNameConverter.isLockCounter(name);
            break;
        }
        return expand;
    }

    protected void showCounter(String name, OperationCounter counter, OperationCounter parentCounter) {
        printName(name);
        print("%10.2f ", counter.rate);
        print("%7d ", counter.avg);
        print("%9d ", counter.latency);
        // TotalTime is the reference row, so it gets no percentage.
        if (TOTAL_TIME.compareTo(name) == 0) {
            print("%6s ", " - ");
        } else if (parentCounter == null) {
            // should not happen
            print("%6s ", "-BAD-");
        } else {
            // A row at 300 ms against a TotalTime of 1200 ms prints 25.0%. A zero TotalTime
            // latency prints 0.0% instead of dividing.
            float latencyPct = parentCounter.latency == 0L ? 0.0f :
                (100.0f * counter.latency / parentCounter.latency);
            print("%5.1f%% ", latencyPct);
        }
        // The #Call column is six wide here, matching the %6s in this screen's header.
        print("%6d ", counter.ops);
        print("%7d ", counter.mean);
        print("%7d ", counter.max);
        print("%6d ", counter.min);
        print("%10d ", counter.total);
        print("%10d ", counter.numSamples);
    }

    protected void showHostSyncStats(VCTopStats snapshot) {
        List<String> sortedKeys = new ArrayList<String>();
        // Rows are printed in the order sortAndFilter leaves in sortedKeys.
        sortAndFilter(snapshot.hostsync.data, sortedKeys);
        printName("Name");
        print("%10s %7s %9s %6s %6s %7s %7s %6s %10s %10s", "Rate(/min)", "AvgLat", "Lat(ms)",
                "Lat%", "#Call", "Mean", "Max", "Min", "TotLat", "TotCall");
        println();
        OperationCounter totalTime = getHostSyncTotalTime(snapshot);
        for (String key : sortedKeys) {
            OperationCounter counter = snapshot.hostsync.data.get(key);
            if (ignoreCounter(counter)) {
                continue;
            }
            // A single mode, looked up by the screen name, applies to every row.
            ExpandCommand.ExpandMode mode = getRowExpandMode(getName());
            String subname = key;
            // Shortens display names. For example, "OpMoLockStats/Foo/TotalTime" becomes "Foo".
            if (subname.startsWith("OpMoLockStats/")) {
                subname = subname.substring("OpMoLockStats/".length());
            }
            // The "/TotalTime" suffix is stripped after the prefix, so both shortenings can apply
            // to the same key.
            if (subname.endsWith("/" + TOTAL_TIME)) {
                subname = subname.substring(0, subname.length() - ("/" + TOTAL_TIME).length());
            }
            // The TotalTime row is always shown, whatever the mode.
            if (TOTAL_TIME.compareTo(subname) != 0) {
                if (!needExpansion(subname, mode)) {
                    continue;
                }
            }
            // If the snapshot has no TotalTime counter, other rows print "-BAD-" in the Lat%
            // column.
            showCounter(subname, counter, totalTime);
            if (!println()) {
                return;
            }
        }
    }

    @Override
    public void show(VCTopStats snapshot) {
        showHostSyncStats(snapshot);
    }
}
