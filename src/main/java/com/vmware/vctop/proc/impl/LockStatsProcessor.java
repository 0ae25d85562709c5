/*
 * Collects lock timing counters into stats.lock.molock or stats.lock.statelock, the map being
 * chosen by the prefix given to the constructor. Each distinct lock name gets one LockCounter. The
 * first metric seen for a lock also parses its id, mode and state from the name, and every metric
 * sets one counter value named by the segment after "/TotalTime/".
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.LockCounter;
import com.vmware.vctop.stats.VCTopStats;

import java.util.Map;

/** Processes MoLock and StateLock metrics */
public class LockStatsProcessor extends AbstractQueryResultProcessor {
    public final static String PREFIX_MOLOCK     = "/LockStats/";
    public final static String PREFIX_STATELOCK  = "/StateLockStats/";
    private final static String LOCK_ID    = "/LockId='";
    private final static String MODE       = "'/Mode='";
    private final static String STATE      = "'/";
    private final static String TOTAL_TIME = "/TotalTime/";
    private final static String VIM        = "vim.";
    protected final String _prefix;
    protected final LockType _type;

    public LockStatsProcessor(String prefix) {
        _prefix = prefix;
        if (PREFIX_MOLOCK.compareTo(_prefix) == 0) {
            _type = LockType.MOLOCK;
        } else if (PREFIX_STATELOCK.compareTo(_prefix) == 0) {
            _type = LockType.STATELOCK;
        } else {
            _type = LockType.UNKNOWN;
        }
    }

    @Override
    public String getPrefix() {
        return _prefix;
    }

    @Override
    public boolean process(String metricName, long value, VCTopStats stats) {
        if (!metricName.startsWith(_prefix))
            return false;
        int e = metricName.indexOf(TOTAL_TIME);
        if (e < 0)
            return false;
        final Map<String, LockCounter> lockMap;
        switch (_type) {
        case MOLOCK:
            lockMap = stats.lock.molock;
            break;
        case STATELOCK:
            lockMap = stats.lock.statelock;
            break;
        default:
            return false;
        }
        final LockCounter lockCounter;
        // The map key is everything between the prefix and "/TotalTime/", so all time counters of
        // one lock share one LockCounter.
        final String lockName = metricName.substring(_prefix.length(), e);
        if (lockMap.containsKey(lockName)) {
            lockCounter = lockMap.get(lockName);
        } else {
            lockCounter = new LockCounter();
            lockMap.put(lockName, lockCounter);
            // The counter is stored before parsing, so if parsing fails the map keeps a counter
            // without id, mode or state, and later metrics for that lock go straight to
            // setCounterValue.
            int e0 = metricName.indexOf(LOCK_ID);
            if (e0 < 0)
                return false;
            e0 += LOCK_ID.length();
            // Example: "/LockStats/LockId='vim.Folder'/Mode='Exclusive'/Held/TotalTime/max" gives
            // id "Folder" with "vim." dropped, mode "Exclusive", state "Held" and counter name
            // "max".
            e = metricName.indexOf(MODE, e0);
            if (e < 0)
                return false;
            lockCounter.id = metricName.substring(e0, e);
            if (lockCounter.id.startsWith(VIM))
                lockCounter.id = lockCounter.id.substring(VIM.length());
            e0 = e + MODE.length();
            e = metricName.indexOf(STATE, e0);
            if (e < 0)
                return false;
            lockCounter.mode  = metricName.substring(e0, e);
            lockCounter.state = metricName.substring(e + STATE.length(), metricName.indexOf(TOTAL_TIME));
        }
        return lockCounter.setCounterValue(metricName.substring(metricName.indexOf(TOTAL_TIME) + TOTAL_TIME.length()), value);
    }

    protected enum LockType {
        UNKNOWN, MOLOCK, STATELOCK
    }
}
