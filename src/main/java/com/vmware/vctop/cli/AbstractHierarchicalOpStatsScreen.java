/*
 * Renders a table of hierarchical operation counters. showHierarchicalStats prints a header, then
 * one row per top-level counter and, depending on that row's expand mode, indented child rows
 * beneath it. Subclasses supply the counter map and can narrow the top-level keys through
 * sortAndFilter, while needExpansion decides by child name which children appear under a given
 * mode. showCounter writes the columns in the same order and widths as the header, and gives each
 * child row its share of the parent's latency. latencyKeys is a shared static set consulted only
 * in RPC mode.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.cli.cmd.ExpandCommand;
import com.vmware.vctop.stats.HierarchicalOperationCounter;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.OperationCounter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractHierarchicalOpStatsScreen extends Screen {
    protected static final String VMPROV_WORKFLOW_PREFIX = "VmprovWorkflow/";
    protected static final String WORKFLOW_STEP_PREFIX1 = "Step/Execute";
    protected static final String WORKFLOW_STEP_PREFIX2 = "Execute";

    /**
     * Child names treated as RPC latency in RPC mode, both bare and under the workflow prefix, so
     * "VmprovWorkflow/SoapRpcTime" matches as well as "SoapRpcTime".
     */
    protected static Set<String> latencyKeys = new HashSet<String>();
    static {
        latencyKeys.add("SoapRpcTime");
        latencyKeys.add("TrackAndWaitTime");
        latencyKeys.add("WaitForSyncTime");
        latencyKeys.add(VMPROV_WORKFLOW_PREFIX + "SoapRpcTime");
        latencyKeys.add(VMPROV_WORKFLOW_PREFIX + "TrackAndWaitTime");
        latencyKeys.add(VMPROV_WORKFLOW_PREFIX + "WaitForSyncTime");
    }

    protected void showCounter(String name, OperationCounter counter,
            OperationCounter parentCounter) {
        printName(name);
        print("%10.2f ", counter.rate);
        print("%7d ", counter.avg);
        print("%9d ", counter.latency);
        // Only child rows pass a parent, and the share is this counter's latency over the
        // parent's, e.g. 25 of 200 prints 12.5%. A zero parent latency prints 0.0 instead of
        // dividing by zero, and top-level rows print a dash padded to the same six-character
        // width.
        if (parentCounter != null) {
            float latencyPct = parentCounter.latency == 0L ? 0.0f :
                (100.0f * counter.latency / parentCounter.latency);
            print("%5.1f%% ", latencyPct);
        } else {
            print("%6s ", " - ");
        }
        print("%7d ", counter.ops);
        print("%7d ", counter.mean);
        print("%7d ", counter.max);
        print("%6d ", counter.min);
        print("%10d ", counter.total);
        print("%10d ", counter.numSamples);
    }

    /**
     * Decides by name suffix or prefix whether a child row is shown under the given mode; ALL
     * shows everything, NO shows nothing, and the default branch, taken for any mode not listed,
     * hides only lock counters.
     */
    protected boolean needExpansion(String name, ExpandCommand.ExpandMode mode) {
        boolean expand = true;
        switch (mode) {
            case NO:
                expand = false;
                break;
            case CONTENTION:
                expand = name.endsWith("-Contention");
                break;
            case LOCKED:
                expand = name.endsWith("-Locked");
                break;
            case RPC:
                expand = latencyKeys.contains(name) || name.endsWith("-DBCommit")
                        || name.endsWith("-DBExec");
                break;
            case WORKFLOW:
                // Children under the VmprovWorkflow prefix are shown only one level deep and only
                // if they are not lock counters: "VmprovWorkflow/Clone" is shown,
                // "VmprovWorkflow/Clone/Sub" is not.
                if (name.startsWith(VMPROV_WORKFLOW_PREFIX)) {
                    String subname = name.substring(VMPROV_WORKFLOW_PREFIX.length());
                    expand = !subname.contains("/") && !LockCounterNameConverter.isLockCounter(subname);
                } else if (name.startsWith(WORKFLOW_STEP_PREFIX1)) {
                    String subname = name.substring(WORKFLOW_STEP_PREFIX1.length());
                    return subname.endsWith(")");
                } else if (name.startsWith(WORKFLOW_STEP_PREFIX2)) {
                    String subname = name.substring(WORKFLOW_STEP_PREFIX2.length());
                    return subname.endsWith(")");
                } else {
                    expand = false;
                }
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

    protected void showHierarchicalStats(Map<String, ? extends HierarchicalOperationCounter> counters, String screen) {
        List<String> sortedKeys = new ArrayList<String>();
        sortAndFilter(counters, sortedKeys);
        printName(screen);
        print("%10s %7s %9s %6s %7s %7s %7s %6s %10s %10s", "Rate(/min)", "AvgLat", "Lat(ms)",
                "Lat%", "#Call", "Mean", "Max", "Min", "TotLat", "TotCall");
        println();
        for (String key : sortedKeys) {
            HierarchicalOperationCounter counter = counters.get(key);
            if (ignoreCounter(counter)) {
                continue;
            }
            showCounter(key, counter, null);   // top-level counter

            // A false return from println ends the whole table here, while the same result in the
            // child loop below ends only this counter's children and moves on to the next
            // top-level key.
            if (!println()) {
                return;
            }
            // The expand mode is looked up per top-level key; NO skips the child section entirely.
            ExpandCommand.ExpandMode mode = getRowExpandMode(key);
            if (mode == ExpandCommand.ExpandMode.NO) {
                continue;
            }
            List<String> childKeys = new ArrayList<String>();
            sort(counter.children, childKeys);
            filterNames2(childKeys);
            for (String childKey : childKeys) {
                OperationCounter childCounter = counter.children.get(childKey);
                if (ignoreCounter(childCounter)) {
                    continue;
                }
                if (needExpansion(childKey, mode)) {
                    StringBuilder sb = new StringBuilder();
                    // Child rows are prefixed with "|-" and passed the parent counter so that
                    // their Lat% column shows their share of the parent's latency.
                    sb.append("|-").append(childKey);
                    showCounter(sb.toString(), childCounter, counter);
                    if (!println()) {
                        break;
                    }
                }
            }
       }
    }
}
