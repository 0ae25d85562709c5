/*
 * Displays one of four internal operation tables, chosen by the screen name given at construction,
 * using the hierarchical table layout of the parent class. Before the table is drawn, it narrows
 * the top-level rows by the expand mode set for this screen's own name.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.cli.cmd.ExpandCommand;
import com.vmware.vctop.stats.InternalOperationStats;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.OperationCounter;
import com.vmware.vctop.stats.VCTopStats;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InternalOperationScreen extends AbstractHierarchicalOpStatsScreen {
    public static final String SCREEN_LRO = "lro";
    public static final String SCREEN_DRS = "drs";
    public static final String SCREEN_CLUSTER = "cluster";
    public static final String SCREEN_DVS = "dvs";

    protected final String _name;

    public InternalOperationScreen(String name) {
        _name = name;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    protected void sortAndFilter(Map<String, ? extends OperationCounter> stats,
            List<String> sortedKeys) {
        super.sortAndFilter(stats, sortedKeys);
        // The mode is looked up by the screen name, not by each key, so one setting filters every
        // top-level row; e.g. CONTENTION keeps only keys ending in "-Contention", while NO and
        // DEFAULT hide lock counters.
        ExpandCommand.ExpandMode mode = getRowExpandMode(_name);
        Iterator<String> iter = sortedKeys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            boolean showKey = true;
            switch (mode) {
            case NO:
            case DEFAULT:
                showKey = !LockCounterNameConverter.isLockCounter(key);
                break;
            case CONTENTION:
                showKey = key.endsWith("-Contention");
                break;
            case LOCKED:
                showKey = key.endsWith("-Locked");
                break;
            case RPC:
                showKey = key.endsWith("-DBExec") || key.endsWith("-DBCommit");
                break;
            case WORKFLOW:
                showKey = !key.contains("/") && !LockCounterNameConverter.isLockCounter(key);
                break;
            // Modes not listed above keep every key.
            default:
                break;
            }
            if (!showKey) {
                iter.remove();
            }
        }
    }

    @Override
    public void show(VCTopStats snapshot) {
        InternalOperationStats stats = null;
        // The name picks which field of the snapshot to show; a name other than the four constants
        // draws nothing.
        if (SCREEN_LRO.compareTo(_name) == 0) {
            stats = snapshot.lro;
        } else if (SCREEN_DRS.compareTo(_name) == 0) {
            stats = snapshot.drs;
        } else if (SCREEN_CLUSTER.compareTo(_name) == 0) {
            stats = snapshot.cluster;
        } else if (SCREEN_DVS.compareTo(_name) == 0) {
            stats = snapshot.dvs;
        } else {
            return;
        }
        showHierarchicalStats(stats.ops, "Name");
    }
}
