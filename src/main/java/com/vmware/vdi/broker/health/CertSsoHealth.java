package com.vmware.vdi.broker.health;

import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.NVP;
import com.vmware.vdi.tracker.TrackerObject.Updater;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Singleton that, on one background thread, reads the enrollment server connectivity status about
 * every 60 seconds. It writes the status into the "certificatessohealth" tracker under an object
 * named after this broker's NetBIOS name.
 */
public class CertSsoHealth implements Runnable {

    private static final Logger logger = Logger.getLogger(CertSsoHealth.class);

    /**
     * Caps the attempts in both the update and publish loops. With pauseBeforeRetry waiting
     * retryCount*10 ms, ten transient failures add up to 10+20+...+100 = 550 ms of pauses.
     */
    private static final int MAX_ADD_RETRIES = 10;

    private static final CertSsoHealth certSsoHealth = new CertSsoHealth();
    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    private static final TrackerInstance trackerInstance =
            trackerManager.getTrackerInstance("certificatessohealth");

    /**
     * Volatile so the worker thread sees a stop requested from another thread without taking a
     * lock.
     */
    private volatile boolean stopRequested;
    private final Object sleepLock = new Object();
    private final Object threadLock = new Object();
    private Thread thread;
    /**
     * Null until the first pass, so the first status read always counts as changed and is logged
     * at debug level.
     */
    private Map lastConnectivityStatus;

    private CertSsoHealth() {
        stopRequested = false;
        thread = null;
        lastConnectivityStatus = null;
    }

    /**
     * Starts at most one worker thread; a call while a thread exists does nothing. The flag is
     * reset so the thread can be started again after stop().
     */
    public static void start() {
        if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Initializing thread for Tracker: certificatessohealth");
        }

        synchronized (certSsoHealth.threadLock) {
            if (certSsoHealth.thread == null) {
                certSsoHealth.stopRequested = false;
                certSsoHealth.thread = new Thread(certSsoHealth);
                certSsoHealth.thread.start();
            }
        }
    }

    /**
     * Holds threadLock through the join, so start() cannot create a second thread while the old
     * one is still finishing. An interrupt does not end the join; it is restored once the thread
     * has ended and the field is cleared.
     */
    public static void stop() {
        if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Stopping thread for Tracker: certificatessohealth");
        }

        synchronized (certSsoHealth.threadLock) {
            if (certSsoHealth.thread != null) {
                // Set before the notify so that a thread woken from its wait sees the flag at the
                // loop check.
                certSsoHealth.stopRequested = true;
                // Notify the thread to wake up to quit if necessary
                synchronized (certSsoHealth.sleepLock) {
                    certSsoHealth.sleepLock.notify();
                }
                boolean interrupted = false;
                while (certSsoHealth.thread.isAlive()) {
                    try {
                        certSsoHealth.thread.join();
                    } catch (InterruptedException ex) {
                        // Caught when waiting for thread termination
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                certSsoHealth.thread = null;
            }
        }
    }

    @Override
    public void run() {
        while (!stopRequested) {
            String brokerName = WinAuthUtils.getNetBIOSComputerName();
            Map current = CertSsoEnv.getESConnectivityStatus(true);
            boolean trackerObjectCreated = false;
            // Looked up on every pass. If the object is absent, a local one is built here and only
            // added to the tracker after a successful update below.
            TrackerObject trackerObject = trackerInstance.getTrackerObject(brokerName);
            if (trackerObject == null) {
                // We have not created a TrackerObject for EsConnectivity yet
                trackerObjectCreated = true;
                trackerObject = new TrackerObject(brokerName);
                if (logger.isDebugEnabled()) {
                    logger.debug(
                            "CertSso: [Tracker: certificatessohealth"
                                    + ", TrackerObject: " + brokerName
                                    + "] Status: Will create TrackerObject for EsConnectivity");
                }
            }

            // EsConnectivity status has changed only if the member variable is not null and is not equal to the
            // newly obtained status.
            boolean statusHasChanged = !(this.lastConnectivityStatus != null && current
                    .equals(this.lastConnectivityStatus));
            // Update the stored last status with the newly obtained status.
            this.lastConnectivityStatus = current;
            // Build an NVP list from the obtained status to push into Tracker
            List<NVP> statusNvp = new LinkedList<NVP>();
            // Map values must be Strings. Any other value throws ClassCastException here, which
            // run() does not catch, and the worker thread ends.
            Iterator<String> i = current.keySet().iterator();
            while (i.hasNext()) {
                String key = i.next();
                statusNvp.add(new NVP(key, (String) current.get(key)));
            }

            TrackerException ex = null;
            Updater updater;
            int retryCount = 1;
            // Try updating TrackerObject's enrollserverconnection attribute with current Es Connectivity status
            do {
                // A new updater and a fresh timestamp are taken on each attempt, so every push
                // carries its own time.
                updater = trackerObject.getUpdater();
                long currentMs = TimeUtil.getElapsedTimeMillis();
                updater.setString("name", brokerName);
                updater.setNVPList("enrollserverconnection", statusNvp);
                updater.setLong("lastupdatetimems", currentMs);
                try {
                    trackerObject.pushUpdates(updater);
                    // Update succeeded, so reset tracker exception if any
                    ex = null;
                    // Log successful update to trace and debug logs.
                    if ((statusHasChanged && logger.isDebugEnabled()) || logger.isTraceEnabled()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("CertSso: [Tracker: ").append("certificatessohealth")
                                .append(", TrackerObject: ").append(brokerName)
                                .append("] Status: TrackerObject update, Values: ");
                        sb.append("[enrollserverconnection:").append(statusNvp);
                        sb.append("," + "lastupdatetimems:").append(currentMs).append("]");
                        if (statusHasChanged) {
                            logger.debug(sb.toString());
                        } else {
                            logger.trace(sb.toString());
                        }
                    }
                    // break out of the retry loop
                    break;
                } catch (TrackerException e) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: [Tracker: certificatessohealth"
                                + ", TrackerObject: " + brokerName + "] Status: TrackerObject update failed, "
                                + "Reason: " + e.getMessage() + ", TryCount: " + retryCount);
                    }
                    // Permanent failures end the retries at once; only transient ones pause and
                    // try again.
                    ex = e;
                    // If failure is transient and we have not exhausted all retries, retry update
                    if (!e.isPermanent()) {
                        pauseBeforeRetry(retryCount);
                        retryCount++;
                    } else {
                        break;
                    }
                }
            } while (retryCount <= MAX_ADD_RETRIES && !Thread.currentThread().isInterrupted());
            // Log failure of update as error if update eventually failed
            if (ex != null) {
                // The object is not published after a failed update, so the next pass finds no
                // object and tries to create it again.
                logger.error("CertSso: [Tracker: certificatessohealth"
                        + ", TrackerObject: " + brokerName + "] Status: TrackerObject update failed, Error: "
                        + ex.getMessage());
            } else {
                // If TrackerObject update succeeded and a TrackerObject for EsConnectivity was earlier created,
                // publish the TrackerObject to the tracker.
                if (trackerObjectCreated) {
                    // Publishing only after the first successful push means the object enters the
                    // tracker with its attributes already set.
                    publishTrackerObject(trackerObject, brokerName);
                }
            }
            // Waits on sleepLock instead of sleeping so that stop() can end the pause early with
            // notify. A notify, interrupt or spurious wakeup just starts the next pass early if no
            // stop was requested.
            try {
                synchronized (sleepLock) {
                    // sleep for 60 seconds before next iteration of the loop, unless a stop came
                    // while this pass was running
                    if (!stopRequested) {
                        sleepLock.wait(60000);
                    }
                }
            } catch (InterruptedException e) {
                // Interrupted while waiting; continue with the next iteration.
            }
        }
    }

    /**
     * Adds a new object to the tracker with the same scheme: up to MAX_ADD_RETRIES attempts,
     * transient failures only, and an error logged if every attempt fails.
     */
    private void publishTrackerObject(TrackerObject trackerObject, String brokerName) {
        AddException ex = null;
        int retryCount = 1;
        do {
            try {
                trackerInstance.addTrackerObject(trackerObject, false);
                // Add succeeded, so reset tracker exception if any
                ex = null;
                break;
            } catch (AddException addException) {
                ex = addException;
                // If failure is transient and we have not exhausted all retries, retry addition
                if (!addException.isPermanent()) {
                    try {
                        pauseBeforeRetry(retryCount);
                    } catch (Exception e) {
                        // caught when sleeping before retrying addition to tracker
                    }
                    retryCount++;
                } else {
                    break;
                }
            }
        } while (retryCount <= MAX_ADD_RETRIES && !Thread.currentThread().isInterrupted());
        if (ex != null) {
            logger.error("CertSso: [Tracker: certificatessohealth"
                    + ", TrackerObject: " + brokerName + "] Status: Failed to publish TrackerObject, Error: "
                    + ex.getMessage());
        } else if (logger.isTraceEnabled()) {
            logger.trace("CertSso: [Tracker: certificatessohealth"
                    + ", TrackerObject: " + brokerName + "] Status: Published TrackerObject");
        }
    }

    /**
     * The pause grows linearly: retry 1 waits 10 ms and retry 10 waits 100 ms. An interrupt cuts
     * the pause short and is kept, so the caller's retry loop stops.
     */
    private static void pauseBeforeRetry(int retryCount) {
        try {
            Thread.sleep(retryCount * 10);
        } catch (InterruptedException e) {
            // keep the interrupt status so the retry loop stops
            Thread.currentThread().interrupt();
        }
    }
}
