/*
 * Keeps HttpNfcLeases alive by re-reporting their last known progress on a timer. The constructor
 * must run once before getInstance returns anything but null. addLease schedules a task at 90% of
 * the lease timeout, updateLeaseProgress reports at once and records the value for that task, and
 * removeLease cancels it. Both maps are guarded by _lock through EamLock.
 */
package com.vmware.eam.util;

import com.vmware.vim.binding.vim.HttpNfcLease;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * HttpNfcLeaseTimeoutHandler
 *
 * A simple class to keep HttpLeases "alive" during upload/download for EAM persisted operations.
 */
public class HttpNfcLeaseTimeoutHandler {
    private static HttpNfcLeaseTimeoutHandler _instance;

    /**
     * A lease counts as tracked while it is a key here.
     */
    private final Map<HttpNfcLease, TimerTask> _leases;
    /**
     * Last reported progress per lease, which the timer task re-sends.
     */
    private final Map<HttpNfcLease, Integer> _leaseProgress;
    private final Timer _timer;
    private final Object _lock;

    /**
     * Periodically reports the last known progress to keep the lease alive.
     */
    private class HttpNfcLeaseTimerTask extends TimerTask {
        private final HttpNfcLease _lease;

        public HttpNfcLeaseTimerTask(HttpNfcLease lease) {
            _lease = lease;
        }

        @Override
        public void run() {
            try {
                // Runs on the timer thread, so it takes the same lock as the public methods.
                synchronized (EamLock.lock(HttpNfcLeaseTimeoutHandler.this, _lock)) {
                    _lease.progress(_leaseProgress.get(_lease));
                }
            } catch (Throwable e) {
                // Any failure drops the lease, which cancels this task so it stops firing.
                removeLease(_lease);
            }
        }
    }

    public HttpNfcLeaseTimeoutHandler() {
        synchronized (HttpNfcLeaseTimeoutHandler.class) {
            if (_instance != null) {
                // Enforces a single instance per class loader.
                throw new RuntimeException("Already initialized");
            }

            _leases = new LinkedHashMap<HttpNfcLease, TimerTask>();
            _leaseProgress = new HashMap<HttpNfcLease, Integer>();
            // Daemon timer, so its one thread does not keep the JVM alive.
            _timer = new Timer("http-nfc-timeout-handler", true);
            _lock = new Object();

            _instance = this;
        }
    }

    public static HttpNfcLeaseTimeoutHandler getInstance() {
        return _instance;
    }

    public void addLease(HttpNfcLease lease) {
        synchronized (EamLock.lock(this, _lock)) {
            HttpNfcLeaseTimerTask task = new HttpNfcLeaseTimerTask(lease);
            // Timer periods are in milliseconds, so a lease timeout of 300 gives 270000 ms. A
            // timeout of 0 makes scheduleAtFixedRate throw IllegalArgumentException.
            int timeout = lease.getInfo().getLeaseTimeout() * 900; // lease timeout * 0.9
            _timer.scheduleAtFixedRate(task, timeout, timeout);

            // Registered only once the task is scheduled; the task waits for _lock held here.
            _leases.put(lease, task);
            // Starts at 0, so the task reports 0 until an update arrives.
            _leaseProgress.put(lease, 0);
        }
    }

    public void removeLease(HttpNfcLease lease) {
        synchronized (EamLock.lock(this, _lock)) {
            // Unknown or already removed leases return null, so a repeat call is harmless.
            TimerTask task = _leases.remove(lease);
            if (task != null) {
                task.cancel();
            }

            _leaseProgress.remove(lease);
        }
    }

    public void updateLeaseProgress(HttpNfcLease lease, int progress) {
        try {
            // The remote call is made before _lock is taken.
            lease.progress(progress);
        } catch (Throwable e) {
            removeLease(lease);
            return;
        }

        synchronized (EamLock.lock(this, _lock)) {
            // Only records progress for a lease still tracked, so a removed lease is not re-added.
            if (_leases.containsKey(lease)) {
                _leaseProgress.put(lease, progress);
            }
        }
    }

    boolean containsLease(HttpNfcLease lease) {
        synchronized (EamLock.lock(this, _lock)) {
            return _leases.containsKey(lease) && _leaseProgress.containsKey(lease);
        }
    }
}
