/*
 * Publishes this machine's enrollment-server connectivity into the "certificatessohealth" tracker
 * from a single background thread. start and stop manage the singleton's one worker under
 * threadLock. run loops until stopRequested is set. Each pass reads the NetBIOS name and the
 * connectivity map, pushes the name, the status list and a timestamp with up to ten attempts, adds
 * the tracker object if it was new, then waits up to 60 seconds on wakeLock. stop sets the flag,
 * notifies wakeLock and joins the worker, so no pass is still running once stop returns.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.NVP;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CertSsoHealth implements Runnable {

    // ///////////////////////////////////////////////////////
    // //////// STATIC VARIABLES
    // ///////////////////////////////////////////////////////

    // static singleton instance
    private static final CertSsoHealth instance = new CertSsoHealth();

    // Logger
    private static Logger logger = Logger.getLogger(CertSsoHealth.class);

    // Tracker manager
    private static final TrackerManager trackerManager =
                                                         TrackerManager
                                                                 .getInstance();

    // TrackerInstance
    static final private TrackerInstance trackerInstance = trackerManager
            .getTrackerInstance("certificatessohealth");

    // ///////////////////////////////////////////////////////
    // //////// INSTANCE LOCALS
    // ///////////////////////////////////////////////////////

    private volatile boolean stopRequested;
    /**
     * Monitor for the worker's 60-second wait; stop notifies it to cut the wait short.
     */
    private final Object wakeLock = new Object();
    /**
     * Guards the worker field and makes start and stop run one at a time.
     */
    private final Object threadLock = new Object();
    private Thread worker;

    /**
     * Connectivity map from the previous pass, used only by the worker thread. Null until the
     * first pass, so the first pass always counts as a change and is logged at debug.
     */
    private Map lastEsConnectivityStatus = null;

    // ///////////////////////////////////////////////////////
    // //////// INSTANCE METHODS
    // ///////////////////////////////////////////////////////

    private CertSsoHealth() {
        // Only the static method start() should be used
        stopRequested = false;
        worker = null;
    }

    /**
     * Repeat calls do nothing while a worker exists. After stop clears the worker, a new thread
     * can be started and the stop flag is reset for it.
     */
    public static void start() {
        if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Initializing thread for Tracker: certificatessohealth");
        }
        synchronized (instance.threadLock) {
            if (instance.worker == null) {
                instance.stopRequested = false;
                instance.worker = new Thread(instance);
                instance.worker.start();
            }
        }
    }

    public static void stop() {
        if (logger.isDebugEnabled()) {
            logger.debug("CertSso: Stopping thread for Tracker: certificatessohealth");
        }
        synchronized (instance.threadLock) {
            if (instance.worker != null) {
                // The flag is volatile and set before the notify, so a waiting worker wakes and
                // leaves the loop. A worker that is mid-update rechecks the flag under wakeLock
                // before it waits, so it leaves the loop without waiting.
                instance.stopRequested = true;
                synchronized (instance.wakeLock) {
                    instance.wakeLock.notify();
                }

                // The join is repeated until the worker has died even if the caller is
                // interrupted, and the interrupt is restored afterwards. Because threadLock is
                // held during the join, a concurrent start waits until the old worker has ended.
                boolean interrupted = false;
                while (instance.worker.isAlive()) {
                    try {
                        instance.worker.join();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                instance.worker = null;
            }
        }
    }

    @Override
    public void run() {
        while (!stopRequested) {
            // Get NetBIOS name of this computer
            final String name = WinAuthUtils.getNetBIOSComputerName();

            // Get connectivity status to enroll servers
            final Map esConnectivityStatus = CertSsoEnv.getESConnectivityStatus();

            // Get Tracker Obj, create new Tracker Obj if unable to get
            boolean newTrackerObj = false;
            // An object missing from the tracker is created locally and added only after a push
            // succeeds, as decided after the retry loop.
            TrackerObject trackerObj = trackerInstance.getTrackerObject(name);
            if (trackerObj == null) {
                newTrackerObj = true;
                trackerObj = new TrackerObject(name);

                if (logger.isDebugEnabled()) {
                    logger.debug("CertSso: [Tracker: certificatessohealth, TrackerObject: "
                            + name
                            + "] Status: Will create TrackerObject for EsConnectivity");
                }
            }

            // Compared with equals against the previous pass; this flag only picks the log level
            // used after a successful push.
            boolean esConnectivityChanged = (lastEsConnectivityStatus == null ||
                    !esConnectivityStatus.equals(lastEsConnectivityStatus));
            lastEsConnectivityStatus = esConnectivityStatus;

            // Built once per pass from the map's keys and String values, in the map's iteration
            // order, and reused by every retry.
            final List esConnectivityNVPs = new LinkedList();
            for (Iterator<String> iter = esConnectivityStatus.keySet()
                    .iterator(); iter.hasNext();) {
                String esHostname = iter.next();
                esConnectivityNVPs.add(new NVP(esHostname, (String) esConnectivityStatus
                        .get(esHostname)));
            }

            // Update Tracker w/ name, esConnectivityStatus, current timestamp
            TrackerException trackerObjException = null;
            // Attempts are numbered 1 to 10, so a transient failure on attempt n sleeps n*10 ms:
            // 10, 20, … 100 ms, at most 550 ms in total. A permanent error or an interrupt stops
            // retrying.
            for (int tryNumber = 1; tryNumber <= 10; ++tryNumber) {
                TrackerObject.Updater trackerObjUpdater = trackerObj
                        .getUpdater();

                // Update the hostname for this health info
                final long currentTimeMs = TimeUtil.getElapsedTimeMillis();
                trackerObjUpdater
                        .setString("name", name);
                trackerObjUpdater
                        .setNVPList("enrollserverconnection", esConnectivityNVPs);
                trackerObjUpdater
                        .setLong("lastupdatetimems", currentTimeMs);

                try {
                    trackerObj.pushUpdates(trackerObjUpdater);

                    // && binds tighter than ||, so the message is built when the status changed
                    // and debug is on, or whenever trace is on. It is logged at debug when the
                    // status changed and at trace otherwise.
                    if (esConnectivityChanged && logger.isDebugEnabled() ||
                            logger.isTraceEnabled()) {
                        String logString =
                                "CertSso: [Tracker: certificatessohealth, TrackerObject: "
                                        + name + "] Status: TrackerObject update"
                                        + ", Values: [enrollserverconnection" + ":"
                                        + esConnectivityNVPs
                                        + ",lastupdatetimems" + ":" + currentTimeMs
                                        + "]";

                        if (esConnectivityChanged) {
                            logger.debug(logString);
                        } else {
                            logger.trace(logString);
                        }
                    }

                    trackerObjException = null;
                    break; // Exit trying to update on successful update

                } catch (TrackerException tracExcept) {

                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: [Tracker: certificatessohealth, TrackerObject: "
                                + name + "] Status: TrackerObject update failed"
                                + ", Reason: " + tracExcept.getMessage()
                                + ", TryCount: " + tryNumber);
                    }

                    trackerObjException = tracExcept;

                    // If the failure is not permanent, try again ourselves.
                    // Keep count of how many times we try.
                    if (!trackerObjException.isPermanent()) {
                        try {
                            // Do a small sleep and try again.
                            sleepBeforeRetry(tryNumber);
                            // sleepBeforeRetry restores the interrupt flag, so this check sees it
                            // and stops retrying with trackerObjException still set. The flag
                            // stays set, so the wait at the end of the pass throws at once and the
                            // next pass starts without the 60-second pause.
                            if (Thread.currentThread().isInterrupted()) {
                                break;
                            }
                        } catch (Exception ex) {
                            // Do nothing
                        }
                    } else {
                        // trackerObjException is permanent, do not try again
                        break;
                    }
                }
            }

            // A non-null exception means the last attempt failed. A new object is published only
            // after a successful push.
            if (null != trackerObjException) {
                logger.error("CertSso: [Tracker: certificatessohealth, TrackerObject: "
                        + name + "] Status: TrackerObject update failed"
                        + ", Error: " + trackerObjException.getMessage());
            } else if (newTrackerObj) {
                // only need to publish the TrackerObject if it was successfully
                // updated
                publishTrackerObject(trackerObj, name);
            }

            try {
                // The flag is checked while holding wakeLock, and wait releases it, so a notify
                // from stop cannot slip in between the check and the wait. An interrupt or a
                // spurious wakeup only leads to an earlier pass, after the loop condition rechecks
                // the flag.
                synchronized (wakeLock) {
                    if (!stopRequested) {
                        wakeLock.wait(60000);
                    }
                }
            } catch (InterruptedException ex) {
                // ignore
            }
        }
    }

    /**
     * Adds a newly filled object to the tracker using the same ten-attempt, n*10 ms backoff as the
     * update loop. A final failure is logged at error and the object stays unpublished, so the
     * next pass finds it missing again and creates a new one.
     */
    private void publishTrackerObject(TrackerObject trackerObj, String name) {
        AddException addException = null;

        for (int tryNumber = 1; tryNumber <= 10; ++tryNumber) {
            try {
                // Add TrackerObject to Tracker
                trackerInstance.addTrackerObject(trackerObj, false);
                addException = null;
                break; // Exit trying to add on successful addition

            } catch (AddException e) {
                addException = e;

                if (!addException.isPermanent()) {
                    try {
                        // Do a small sleep and try again.
                        sleepBeforeRetry(tryNumber);
                        if (Thread.currentThread().isInterrupted()) {
                            break;
                        }
                    } catch (Exception ex) {
                        // Do nothing
                    }
                } else {
                    // addException is permanent, do not try again
                    break;
                }
            }
        }

        if (null != addException) {
            logger.error("CertSso: [Tracker: certificatessohealth, TrackerObject: "
                    + name + "] Status: Failed to publish TrackerObject"
                    + ", Error: " + addException.getMessage());
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: [Tracker: certificatessohealth, TrackerObject: "
                        + name + "] Status: Published TrackerObject");
            }
        }
    }

    // Sleeps tryNumber * 10 ms; an interruption is kept so the caller's retry loop stops
    private static void sleepBeforeRetry(int tryNumber) {
        try {
            Thread.sleep(tryNumber * 10);
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
    }
}
