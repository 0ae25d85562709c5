package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolInformation.PoolStats;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.desktoptracker.VmInformation.VmState;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * Amazon Workspace Driver
 *
 * There is one instance of the AmazonWorkspaceDriver object per LDAP entry.
 */

public class AmazonWorkspaceDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

    // Class static Logger instance
    static Logger log = Logger.getLogger(AmazonWorkspaceDriver.class);
    static Logger audit = Logger.getLogger("broker.Audit");

    private final EventLogger events = new EventLogger();
    /** Required operations that could not run yet; resubmitRequiredOperations tries them again. */
    protected List<PendingOperation> requiredOperations = new LinkedList<PendingOperation>();

    // LDAP DN of the AW Driver entry
    protected final String awdDN;
    private String awdRegion;
    private String awdDisplayName;

    // Name part of the DN
    private final String awdGuid;

    /**
     * Starts true, so machine events are ignored until run() clears it.
     */
    private boolean temporarilyDisabled = true;

    private boolean initialized = false;
    private final Object initialisedGate = new Object();

    // Set when the driver has been told to stop
    private boolean stopDriver;

    private boolean provisionByUserEntitlement = false;

    // The PM that manages this provider
    private PoolManager thePoolManager;

    // Whether this AWD is being managed by this broker node
    private boolean onManagingNode;

    // Read/write lock guarding the driver state.
    protected ReadWriteLock updateLock;

    // The propagation thread takes entries from the dirty queue and works out what if
    // anything needs to be done. Where work is needed it creates a PendingOperation.
    protected Thread propagateThread;

    // The driver thread
    private Thread driverThread;

    // The thread that will resubmit any required operations on a periodic basis
    private Thread requiredOpsResubmissionThread;

    // Tuning for batching changes prior to propagating them
    public static long PropagateNagleTime = 10000;

    // Pool information that needs to be acted upon
    protected List<VirtualCenterDriver.Timed<PoolInformation>> dirtyPools = new LinkedList<>();
    /**
     * Holds the same pools as dirtyPools and is only used while holding the dirtyPools monitor, to
     * give a fast membership check.
     */
    protected Set<PoolInformation> dirtyPoolsMembers = new HashSet<>();

    // The pending operation set manages pending operations for resending in the event of owner
    // manager failure and tracks requests for capacity etc.
    protected PendingOperationSet pendingOperationSet;

    // AWD polling delay tuning.
    public static final long AWD_POLL_DELAY_DEFAULT = 60000;

    // Time between polls for a amazon workspace driver.
    public long awdPollDelay = AWD_POLL_DELAY_DEFAULT + 1;

    // Operation resubmission tuning.
    public static final long AWD_RESUBMIT_DELAY_DEFAULT = 20000;

    // Time between resubmit operations; the actual delay is randomized between half and the full value.
    public long awdResubmitDelay = AWD_RESUBMIT_DELAY_DEFAULT + 1;

    // Time of last successful resubmit operation
    protected long resubmitTime = 0;

    // Maximum limit for any limit value
    public static final int AWD_MAX_CONCURRENCY_LIMIT = 1024;

    // Default number of outstanding VM provisioning operations
    public static final int AWD_DEFAULT_PROVISIONING_LIMIT = 40;

    // This is set when we fail to read a concurrency value from LDAP, this is used to de-duplicate log messages
    private boolean ldapReadConcurrencyLimitError = false;

    // The above default can be overridden using the LDAP attribute "pae-VCCreateRampFactor"
    protected int vmProvisionLimit = AWD_DEFAULT_PROVISIONING_LIMIT;

    // Default number of outstanding VM delete operations
    public static final int AWD_DEFAULT_DELETE_LIMIT = 20;

    // The above default can be overridden using the LDAP attribute "pae-VCDeleteDampFactor"
    protected int vmDeleteLimit = AWD_DEFAULT_DELETE_LIMIT;

    // Default number of outstanding VM power operations
    public static final int AWD_DEFAULT_POWER_LIMIT = 50;

    // How many operations are we allowed to have outstanding for VM power (on or off) requests
    protected int vmPowerLimit = AWD_DEFAULT_POWER_LIMIT;

    // Operation timeout in minutes.
    private static long operationTimeout = 90;

    // Keeps track of which pool in round robin shift
    private int rr_shift = 0;

    // Common keys
    private static final String TXNSTATE = "TRANSACTIONSTATE";
    private static final String REASON = "REASON";
    private static final String COMMITREPLY = "COMMITREPLY";

    // LDAP
    private final LdapContextManager ldap = LdapContextManager.getInstance();


    /**
     * Constructor
     * @param directoryDN DN of AWD entry in LDAP
     * @param theManager The PM responsible for this AWD
     */
    public AmazonWorkspaceDriver(final String directoryDN, final PoolManager theManager) {
        awdDN = directoryDN;
        awdGuid = Util.nameFromDn(awdDN);
        this.pendingOperationSet = new PendingOperationSet(this);
        // A writer-preference lock stops a steady flow of readers from starving determineActions,
        // which takes the write lock.
        updateLock = new ReentrantWriterPreferenceReadWriteLock();
        thePoolManager = theManager;

        log.debug("AmazonWorkspaceDriver created for DN={}", awdDN);
    }

    @Override
    public String getDriverId() {
        return awdDN;
    }

    @Override
    public String getControllerId() {
        return awdDN;
    }

    public String getGUID() {
        return awdGuid;
    }

    public String getName() {
        return awdDisplayName;
    }

    /**
     * @return The Pool manager responsible for this AWD.
     */
    protected PoolManager GetPoolManager() {
        return thePoolManager;
    }

    /**
     * Test if driver thread has completed initial run, and it's safe to connect.
     * @return True if driver is ready to proceed.
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Status setter
     * @param initialized - inits status
     */
    protected void setInitialized(final boolean initialized) {
        // The flag is set before the notify, and waiters check it again inside the gate, so a
        // waiter that checks just before the flag changes still wakes.
        this.initialized = initialized;
        if (initialized) {
            synchronized (initialisedGate) {
                initialisedGate.notifyAll();
            }
        }
    }

    /**
     * Block until the driver thread has flagged initialisation OK.
     *
     * @see AmazonWorkspaceDriver#setInitialized(boolean)
     */
    public void waitTillReady() {
        if (!isInitialized()) {
            log.debug("waiting for AWD initialisation...");

            synchronized (initialisedGate) {
                while (!isInitialized()) {
                    try {
                        // An interrupt does not end the wait. The caller blocks until
                        // setInitialized(true) is called, and the interrupt status is cleared.
                        initialisedGate.wait();
                    } catch (final InterruptedException e) {
                        // Ignored, keep waiting.
                    }
                }
            }
        }
    }

    /**
     * Suspend operations of this driver.
     * @param reason - why are disabling
     */
    protected void Disable(final String reason) {

        if (!temporarilyDisabled) {
            temporarilyDisabled = true;

            log.info("Amazon workspace driver {} is suspending operations - {}", awdDN, reason);

            audit.info("AWD_DISABLED:DN:{};REASON:{};", awdDN, reason);

            // raise an event
            final Event e = events.create(EventType.BROKER_VC_DISABLED);
            e.put(EventAttribute.PROP_VC_ADDRESS, awdDN);
            events.send(e);

        }
    }

    /**
     * Resume operations of this driver.
     */
    protected void Enable() {

        if (temporarilyDisabled) {
            temporarilyDisabled = false;

            log.info("Amazon workspace driver {} is resuming operations", awdDN);
            audit.info("AWD_ENABLED:DN:{};", awdDN);

            // raise an event
            final Event e = events.create(EventType.BROKER_VC_ENABLED);
            e.put(EventAttribute.PROP_VC_ADDRESS, awdDN);
            events.send(e);
        }
    }

    /**
     * Lock the AWD object for Read.
     *
     * This operation will block if the AWD is locked for write. If the driver
     * has been stopped, this is detected with a return value of false.
     * @return False if thread cannot be locked and driver has been told to shutdown. True if
     * thread was locked.
     */
    protected boolean LockForRead() {
        while (true) {
            try {
                log.trace("AWD_LOCK: About to acquire read lock");
                // acquire() can throw when the thread is interrupted. The loop retries unless the
                // driver has been stopped, so the lock methods return false only during shutdown.
                updateLock.readLock().acquire();
                log.trace("AWD_LOCK: Acquired read lock");
                return true;
            } catch (final Exception e) {
                if (IsDriverStopped()) {
                    return false;
                }
            }
        }
    }

    /**
     * Unlock for read
     */
    protected void ReleaseReadLock() {
        updateLock.readLock().release();
        log.trace("AWD_LOCK: Released read lock");
    }

    /**
     * Lock the AWD for write.
     *
     * This operation will block if the AWD is locked. If the driver has been
     * stopped, this is detected with a return value of false.
     * @return True if acquired false otherwise.
     */
    protected boolean LockForWrite() {
        while (true) {
            try {
                log.trace("AWD_LOCK: About to acquire write lock");
                updateLock.writeLock().acquire();
                log.trace("AWD_LOCK: Acquired write lock");
                return true;
            } catch (final Exception e) {
                if (IsDriverStopped()) {
                    return false;
                }
            }
        }
    }

    /**
     * Unlock for write
     */
    protected void ReleaseWriteLock() {
        updateLock.writeLock().release();
        log.trace("AWD_LOCK: Released write lock");
    }

    /**
     * Force the pending operation set to run garbage collection.
     */
    @Override
    public void runGarbageCollection() {
        pendingOperationSet.runGarbageCollection();
    }

    @Override
    public PendingOperationSet getPendingOperationSet() {
        return pendingOperationSet;
    }

    /**
     * Test if a driver has been told to stop.
     * @return True if entire driver is shutting down.
     *
     * @see #Stop()
     */
    protected boolean IsDriverStopped() {
        return stopDriver;
    }

    /////////////////////////////////////////
    //
    //  Lifetime
    //
    /////////////////////////////////////////
    /**
     * Stop the driver.
     *
     * This will asynchronously stop the driver, it will not block
     * till it has stopped.
     */
    protected void Stop() {
        // stopDriver is set before the interrupts so each thread sees it when it wakes and exits
        // instead of retrying.
        stopDriver = true;
        // Stop the provider threads

        if (!requiredOpsResubmissionThread.isInterrupted()) { requiredOpsResubmissionThread.interrupt(); }

        if (!propagateThread.isInterrupted()) {
            propagateThread.interrupt();
        }
        if (!driverThread.isInterrupted()) {
            driverThread.interrupt();
        }
    }

    /**
     * After {@link #Stop()} has been called, this can be used to wait for the driver threads to
     * exit.
     *
     * @return True if wait succeeded false otherwise
     */
    protected boolean Wait() {
        while (true) {
            try {
                requiredOpsResubmissionThread.join();

                propagateThread.join();
                driverThread.join();
            } catch (final InterruptedException E) {
                // If the driver is still running, go around and wait again
                if (!IsDriverStopped()) {
                    continue;
                }
            }
            return !IsDriverStopped();
        }
    }

    /**
     * Start the driver thread.
     */
    protected void Start() {
        stopDriver = false;

        // The driver is registered here for reconfigure notifications. The finally in run()
        // removes it.
        TomcatWorkItem.AddClient(this); // Add this object to the Tomcat service main client object list.

        // Synchronous read of config at startup
        updateGlobalSettings(true); // Yes, allow extra error retries

        // Settings are read synchronously above, before this thread starts, so the first loop runs
        // with them loaded.
        driverThread = new Thread(this, "AmazonWorkspaceDriver-" + this.getGUID());
        driverThread.start();

        // This thread deals purely with propagation operations for resources held on this AWD
        startPropagationThread(); // the second thread
    }

    /**
     * Main Amazon Workspace driver Runnable method.
     * <p>
     * Reads the LDAP configuration and propagates the pools of this driver until stopped.
     *
     */
    @Override
    public void run() {
        NDC.push("AWSCore");

        log.debug("Amazon Workspace Driver starting for {}", awdDN);

        events.addInstanceAttribute(EventAttribute.PROP_VC_ID, Util.nameFromDn(awdDN));

        // temporarilyDisabled starts true, so onMachineEvent ignores events until this thread
        // clears it here.
        try {
            // Clear the disabled flag before the initial steps.
            temporarilyDisabled = false;

            // Pending operations are rebuilt from the other pool managers before any pool is
            // propagated, so limit counts include their work.
            requestPendingOperations();

            // loop gently until either we are told to stop or the dependencies have been initialized.
            while (!IsDriverStopped() && !dependenciesInitialized()) {

                try {
                    Thread.sleep(2000);
                } catch (final InterruptedException e) {
                }

                // This loop stops as soon as the DesktopTracker is ready or stopDriver is set. An
                // entry removed from LDAP sets stopDriver in this call.
                readLdapParametersAndEntries();

            } // while

            // Propagate the pools managed by this driver.
            rePropagatePoolsForThisDriver();

            if (IsDriverStopped()) {
                return;
            }

            // Start the operation resubmits
            startResubmitThread();


            // Read logic
            while (!IsDriverStopped()) {
                try {
                    // read the LDAP configuration.
                    readLdapParametersAndEntries();

                    // have we been cancelled?
                    if (IsDriverStopped()) {
                        return;
                    }

                    Enable();

                    onManagingNode = DesktopTracker.getInstance().isManagingThisDriver(this);

                    if (onManagingNode) {
                        // Nothing to do here yet.
                    }

                    if (IsDriverStopped()) {
                        return;
                    }

                    rePropagatePoolsForThisDriver();

                    // Set only after a pass that completed without an exception. Until then
                    // determineActions does nothing and waitTillReady blocks.
                    setInitialized(true);
                } catch (final Exception e) {
                    log.error("Exception in AmazonWorkspaceDriver loop: " + e, e);
                }

                final long randomPollDelay = this.getRandomizedAwdPollDelay();
                // Wait till we need to poll the driver again if not cancelled
                try {
                    Thread.sleep(randomPollDelay);
                } catch (final InterruptedException e) {
                    log.debug("AWD Random poll sleep interrupted.", e);
                    // An interrupt while the driver is still running only cuts the sleep short,
                    // and the next poll starts at once.
                    if (IsDriverStopped()) {
                        break;
                    }
                }
            } // while (!IsDriverStopped())
        } catch (final Exception e) {
            log.error("Exception in AmazonWorkspaceDriver thread", e);
        } finally {
            // clean up.
            log.debug("AmazonWorkspaceDriver stopping: cancelled={}", Boolean.valueOf(IsDriverStopped()));

            // stopDriver is set first so every other thread and the lock helpers give up once
            // interrupted.
            this.stopDriver = true;

            if (requiredOpsResubmissionThread != null) {
                try {
                    if (!requiredOpsResubmissionThread.isInterrupted()) {
                        requiredOpsResubmissionThread.interrupt();
                    }
                } catch (final Exception E) {
                }
            }

            if (this.thePoolManager != null) {
                this.thePoolManager.removeAmazonWorkspaceDriver(this);
                this.thePoolManager = null;
            }

            // This runs before Stop(), and for both an LDAP removal and any other exit.
            deleteAwsDriverIfNotExistsInLDAP(getGUID());

            // Stop() is called from the driver thread itself, so it also interrupts this thread.
            // Nothing below blocks.
            this.Stop();

            TomcatWorkItem.RemoveClient(this);

            log.debug("Amazon Workspace Driver stopped");

            NDC.pop();
        }
    }

    /**
     * Start the thread that runs the propagation loop.
     */
    private void startPropagationThread() {
        this.propagateThread = new Thread("AwdPropagate-" + getGUID())
        {
            @Override
            public void run() {
                NDC.push("AWSCore");

                log.debug("Propagation thread for {} starting", getGUID());
                try {
                    // An exception that escapes the loop ends this thread after a 5 s pause. The
                    // finally logs it as unexpected unless the driver was stopped.
                    runPropagationLoop();
                } catch (final Exception E) {
                    log.warn("Unexpected error in propagation loop, ignoring: ", E);
                    try {
                        Thread.sleep(5000);
                    } catch (final InterruptedException IE) {
                    }
                } finally {
                    if (! IsDriverStopped()) {
                        log.warn("Propagation thread for {} has terminated unexpectedly", getGUID());
                    } else {
                        log.debug("Propagation thread for {} has finished", getGUID());
                    }

                    NDC.pop();
                }
            }
        };
        this.propagateThread.start();
    }

    /**
     * Takes dirty pools from the queue and determines the actions for them. The dirty queue
     * is populated by onMachineEvent.
     */
    protected void runPropagationLoop() {
        while (!IsDriverStopped()) {
            try {
                final PoolInformation pi = this.getDirtyPool();

                // A pool with no DesktopTracker is dropped without any action.
                if (pi.getDesktopTracker() != null) {
                    determineActions(pi);
                }
            } catch (final InterruptedException ie) {
                log.debug("Propagation loop interrupted.", ie);
                // Expected on cancel, this method will exit and the dirty pool list will be ignored.
                return;
            }
        }
    }

    /**
     * Analyses the state of a given PoolInformation object and determines if any actions need to be
     * taken in relation to it - starting, stopping, provisioning and deleting Amazon endpoints.
     * <p>
     * The method takes the AWD writeLock, resubmits the required operations while holding the pool
     * readLock, and then computes the power, provisioning and deleting changes while holding the
     * pool writeLock.
     * @param poolInfo The poolInformation object to determine actions for.
     */
    private void determineActions(final PoolInformation poolInfo) {
        final String poolDn = poolInfo.getNormalizedItemDn();

        // Lock order is driver write lock, then pool read lock, then pool write lock. Any other
        // path taking both kinds of lock has to follow the same order. resubmitRequiredOperations
        // takes the driver write lock again, which works because the lock is reentrant.
        if (!LockForWrite()) {
            log.fatal("Unable to lock driver {} for read", getGUID());
            return;
        }

        // The dirty pool has already been taken off the queue, so an early return drops it until
        // another machine event or the periodic re-propagation queues it again.
        try {
            // have we initialised and discovered machines yet?
            if (!DesktopTracker.getInstance().isInitialized || !this.isInitialized()) {
                // no...
                return;
            }

            if (!poolInfo.lockForRead()) {
                log.fatal("Unable to lock pool {} for read", poolDn);
                return;
            }

            try {
                resubmitRequiredOperations();
            } catch (final Exception e) {
                log.debug("Failed to resubmit required ops.", e);
                return;
            } finally {
                poolInfo.releaseReadLock();
            }// after the read lock is released, the writeLock is acquired
            // The pool read lock is released before the write lock is taken, so the pool can
            // change in between. Consistency and disabled state are checked only after the write
            // lock is held.
            if (!poolInfo.lockForWrite()) {
                log.fatal("Unable to lock pool {} for write", poolDn);
                return;
            }
            try {
                if (!poolInfo.isConsistent()) {
                    log.debug("Pool Info currently inconsistent, skipping determineActions for pool {}", poolDn);
                    return;
                }
                if (this.temporarilyDisabled || poolInfo.isDisabled()) {
                    if (log.isDebugEnabled()) {
                        final String msg = ", skipping determineActions for pool: " + poolDn;
                        if (this.temporarilyDisabled) {
                            log.debug("Driver is temporarily disabled {}", msg);
                        } else if (poolInfo.isDisabled()) {
                            log.debug("Pool is disabled {}", msg);
                        }
                    }
                    return;
                }
                // A single stats snapshot feeds the power, provisioning and delete steps.
                // Operations started by an earlier step in this pass are seen by later steps only
                // through the pending operation set counts.
                final PoolStats stats = poolInfo.buildStats();

                final int vmMaximumCount = poolInfo.getVmMaximumCount();
                final int vmMinimumCount = poolInfo.getVmMinimumCount();
                final int vmHeadroomCount = poolInfo.getVmHeadroomCount();


                log.debug("Determine actions for pool {}: stats={}, vmMaximumCount={}, vmMinimumCount={}, vmHeadroomCount={}",
                        poolDn, stats.toMap(), vmMaximumCount, vmMinimumCount, vmHeadroomCount);

                determinePowerChanges(poolInfo, stats);

                determineProvisioningChanges(poolInfo, stats);

                determineDeletingChanges(poolInfo, stats);
            } catch (final Exception e) {
                log.debug("Unexpected error in determineActions", e);
                return;
            } finally {
                poolInfo.releaseWriteLock();
            }
        } finally {
            ReleaseWriteLock();
        }
        return;
    }

    /**
     * Scan through stats and change machine states as required.
     * @param pool - pool info
     * @param stats - computed stats
     */
    private void determinePowerChanges(final PoolInformation pool, final PoolStats stats) {
        // determine how many machines need to be started/stopped
        // only change power states if this the machine is set to a power state mode
        if (!pool.isAwsManualRunningMode()) {
            // auto running mode, dont change power state.
            return;
        }

        // A pool scheduled for suspend gets no power changes. Its spare count instead includes
        // powered-off VMs.
        if (pool.isScheduledForSuspend()) {
            return;
        }

        final int vmHeadroomCount = pool.getVmHeadroomCount();

        // are headrooms defined for this pool
        if (vmHeadroomCount <= 0) {
            return;
        }

        // calculate available vms for start stop considerations.
        final int availableCount = stats.getAvailableCount() + stats.getZombieCount();

        // does the pool have too many working VMs?
        if (availableCount > vmHeadroomCount) {
            // availableCount counts zombie VMs as well as available ones. With headroom 5, 6
            // available and 1 zombie, 7 − 5 = 2 VMs are to stop. One stop already outstanding
            // leaves 1. With vmPowerLimit 50 and 49 power operations outstanding across all pools,
            // min(1, 1) = 1 VM is stopped.
            log.debug("Stop power change for pool {} triggered as availableVMs({}) > vmHeadroomCount({})",
                    pool.getNormalizedItemDn(), availableCount, vmHeadroomCount);

            // yes, work out how many VMs need to be shut down
            int vmsToStop = availableCount - vmHeadroomCount;
            log.trace("Initial number of vms to stop: {}", vmsToStop);

            // Factor in all pending stops
            vmsToStop -= this.pendingOperationSet.outstandingStops(pool);
            log.trace("After outstanding stops: {}", vmsToStop);

            // limit vms stopped to power limits
            if (vmPowerLimit > 0) {
                // The outstanding count is driver-wide (null pool). When the power limit is
                // already used up, the result is zero or negative and nothing is stopped.
                vmsToStop = Math.min(vmsToStop, vmPowerLimit - this.pendingOperationSet.outstandingPowerOps(null));
            }
            log.trace("Final number of VMs to stop, after limiting power ops: {}", vmsToStop);

            // Are we left with anything positive to stop?
            if (vmsToStop > 0) {
                // yes, Let's stop the machines
                stopAmazonWorkspaces(pool, vmsToStop);
            }
        }

        // does the pool have too machines powered off
        if (availableCount < vmHeadroomCount) {
            // yes, determine how many need to be turned on
            log.debug("Start power change for pool {} triggered as availableVMs({}) < vmHeadroomCount({})",
                    pool.getNormalizedItemDn(), availableCount, vmHeadroomCount);

            // With headroom 5 and 2 available, 3 VMs are to start. Two starts already outstanding
            // for the pool leave 1, before the driver-wide power limit is applied.
            int vmsToStart = vmHeadroomCount - availableCount;
            log.trace("Initial number of vms to start: {}", vmsToStart);

            // factor all start/stop operations
            vmsToStart -= this.pendingOperationSet.outstandingStarts(pool);
            log.trace("After outstanding starts: {}", vmsToStart);

            // limit vms started to power limits
            if (vmPowerLimit > 0) {
                vmsToStart = Math.min(vmsToStart, vmPowerLimit - this.pendingOperationSet.outstandingPowerOps(null));
            }
            log.trace("Final number of VMs to start, after limiting power ops: {}", vmsToStart);

            // Are we left with anything positive to start?
            if (vmsToStart > 0) {
                // Yes, Let's start the machines
                startAmazonWorkspaces(pool, vmsToStart);
            }
        }
    }

    /**
     * Stop the specified number of amazon workspaces
     * @param pool - pool
     * @param vmsToStop - number to shutdown in pool
     */
    private void stopAmazonWorkspaces(final PoolInformation pool, final int vmsToStop) {
        if (vmsToStop <= 0) {
            log.error("Pool {} attempting to stop {} workspaces", pool.getName(), vmsToStop);
            return;
        } else {
            log.debug("Pool {} attempting to stop {} workspaces", pool.getName(), vmsToStop);
        }

        // A 5 minute window, 300 s, is turned into milliseconds below. A VM first seen alive after
        // aliveThreshold is younger than that and is not stopped.
        final long startupProtectionWindowSec = 5 * 60l;
        final long aliveThreshold = System.currentTimeMillis() - startupProtectionWindowSec*1000;

        int vmsStopped = 0;
        final Iterator<VmInformation> vmItr = pool.getVms().iterator();
        while (vmItr.hasNext() && vmsStopped < vmsToStop) {
            final VmInformation vm = vmItr.next();

            // Only idle VMs are stop candidates: running, ready, alive, unassigned, not busy and
            // not mid-operation.
            if (vm.isVmSuspended() || vm.isAssigned() || vm.isBusy() || !vm.isAlive() || !vm.isReady() || vm.isInTransition()) {
                continue;
            }

            if (vm.getFirstAliveTimestamp() >= aliveThreshold) {
                // only recently seen alive, don't consider to stop it just yet
                log.debug("VM {} has only recently been seen alive, no power operation will be performed for 5 mins",
                        vm.getName());
                continue;
            }

            log.debug("Pool {} is attempting to stop machine {}", pool.getName(), vm.getName());

            PendingOperation.AwsWorkspacePowerOp(this, vm, "StopAWS", false);
            vmsStopped++;

            // throttle() is called after every queued operation, including the last, so a large
            // batch is spread out over time.
            PendingOperation.throttle();
        }

        if (vmsStopped < vmsToStop) {
            log.debug("Pool {} could stop {}/{} machines.", pool.getName(), vmsStopped, vmsToStop);
        } else {
            log.debug("Pool {} successfully processed stop for {}/{} machines.", pool.getName(), vmsStopped, vmsToStop);
        }
    }

    /**
     * Start the specified number of amazon workspaces
     * @param pool - pool
     * @param vmsToStart - number to start
     */
    private void startAmazonWorkspaces(final PoolInformation pool, final int vmsToStart) {
        if (vmsToStart <= 0) {
            log.error("Pool {} attempting to start {} workspaces", pool.getName(), vmsToStart);
            return;
        } else {
            log.debug("Pool {} attempting to start {} workspaces", pool.getName(), vmsToStart);
        }

        int vmsStarted = 0;

        final Iterator<VmInformation> vmItr = pool.getVms().iterator();
        while (vmItr.hasNext() && vmsStarted < vmsToStart) {
            final VmInformation vm = vmItr.next();

            // Java binds && tighter than ||, so a VM is skipped when it is (not suspended and
            // powered on), or assigned, or not ready, or in transition. A suspended VM therefore
            // stays a start candidate even if it reports powered on.
            if (!vm.isVmSuspended() && vm.isPoweredOn() || vm.isAssigned() || !vm.isReady() || vm.isInTransition()) {
                // skip checks
                continue;
            }

            log.debug("Pool {} is attempting to start machine {}", pool.getName(), vm.getName());

            PendingOperation.AwsWorkspacePowerOp(this, vm, "StartAWS", false);
            vmsStarted++;

            PendingOperation.throttle();
        }

        if (vmsStarted < vmsToStart) {
            log.debug("Pool {} could start {}/{} machines.", pool.getName(), vmsStarted, vmsToStart);
        } else {
            log.debug("Pool {} successfully processed start for {}/{} machines.", pool.getName(), vmsStarted, vmsToStart);
        }
    }

    /**
     * Apply machine provisioning changes to specified pool
     * @param poolInfo - pool
     * @param stats - pool stats
     */
    private void determineProvisioningChanges(final PoolInformation poolInfo, final PoolStats stats) {
        // Entitlement mode provisions only for users. Otherwise the minimum size and then the
        // spare headroom are both applied.
        if (provisionByUserEntitlement) {
            provisionByUserEntitlement(poolInfo, stats);
        } else {
            provisionMachinesByMinPoolSize(poolInfo, stats);
            provisionSpareMachines(poolInfo, stats);
        }
    }

    /**
     * Check for newly entitled users in the pool. Provision for new users.
     * @param poolInfo The pool info.
     * @param stats The pool stats.
     */
    private void provisionByUserEntitlement(final PoolInformation poolInfo, final PoolStats stats) {
        List<SecurityPrincipal> users = poolInfo.getEntitledUsers();

        log.debug("DetermineProvisioning pool({}), totalVMsCreated({}), entitledUsers({})",
                poolInfo.getNormalizedItemDn(),stats.getTotalCount(), users.size());

        // Remove users which already have Workspaces.
        List<SecurityPrincipal> newUsers = new ArrayList<SecurityPrincipal>();
        for (SecurityPrincipal user : users) {
            Set<String> machineDNs = poolInfo.getAssignedMachinesForUser(user.getObjectSid());

            log.trace("UserCn({}), SID({}), machines({})", user.getCn(), user.getObjectSid(), machineDNs);

            if (machineDNs.isEmpty()){
                log.debug("Found New User: UserCn({}), SID({})",user.getCn(), user.getObjectSid());
                newUsers.add(user);
            }
        }

        if (newUsers.isEmpty()) {
            return;
        }

        // Before limiting, the count is one machine per entitled user who has no assigned machine
        // yet.
        int numberToClone = newUsers.size();

        log.trace("Initial number to clone: " + numberToClone);

        // apply default limiting scheme
        if (vmProvisionLimit > 0) {
            numberToClone = Math.min(numberToClone, vmProvisionLimit - this.pendingOperationSet.outstandingProvisionOps(null));
            log.debug("Number of VMs to clone after provision limiting: {}", numberToClone);
        }

        // Are we left with anything positive to create?
        if (numberToClone > 0) {
            // yes, kick it off.
            createAmazonWorkspaceForUsers(poolInfo, numberToClone, newUsers);
        }
    }

    /**
     * Provision vms to adhere to pool minimum constraint.
     * @param poolInfo Pool to provision for.
     * @param stats Pool stats.
     */
    private void provisionMachinesByMinPoolSize(PoolInformation poolInfo, PoolStats stats) {
        final int vmMinimumCount = poolInfo.getVmMinimumCount();

        if (vmMinimumCount <= 0 || stats.getTotalCount() >= vmMinimumCount) {
            return;
        }

        // total 3 with minimum 5 gives 2 to create. Pending provisions for this pool, and then the
        // driver-wide provision limit, reduce this further.
        log.debug("Provisioning for pool {} triggered by vmMinimumCount as totalVMs({}) < vmMinimumCount({})",
                poolInfo.getNormalizedItemDn(),
                stats.getTotalCount(),
                vmMinimumCount);

        // figure out how many machines we need to provision to match the minimum count
        int numberToCreate = vmMinimumCount - stats.getTotalCount();
        log.trace("Initial number of machines to create: {}", numberToCreate);

        // factor out outstanding creates for this pool
        numberToCreate -= this.pendingOperationSet.outstandingProvisionOps(poolInfo);
        log.trace("Creates after pending provisioning ops: {}", numberToCreate);

        if (vmProvisionLimit > 0) {
            // limit to the provisioning limit
            numberToCreate = Math.min(numberToCreate, vmProvisionLimit - (this.pendingOperationSet.outstandingProvisionOps(null)));
            log.trace("Creates after factoring to provisioning limit: {}", numberToCreate);
        }

        log.debug("Total number of machines to create: {}", numberToCreate);

        // Are we left with anything positive to create?
        if (numberToCreate > 0) {
            // yes, create the machines
            createAmazonWorkspaces(poolInfo, numberToCreate);
        }

        return;
    }

    /**
     * Compute how many spare machines there are
     * @param poolInfo
     * @param stats
     * @return spare machine count
     */
    private static int computeSpareMachineCount(final PoolInformation poolInfo, final PoolStats stats){
        // Manual mode scheduled for suspend counts every unassigned VM as spare: total 10 with 4
        // assigned gives 6. Every other mode counts only available VMs.
        final int spareCount;
        // In the case of StopToSave mode, off workspaces count as spare.
        if(poolInfo.isAwsManualRunningMode() && poolInfo.isScheduledForSuspend()){
            // Total = Off(Spare) + Assigned
            spareCount = stats.getTotalCount() - stats.getAssignedCount();
            log.debug("Spare count for powered off aws manual pool {}: {}",poolInfo.getName(), spareCount);
        } else{
        // In the case of AlwaysRunning mode, free workspaces count as spare.
            //Total = On(Spare) + Off + Assigned
            spareCount = stats.getAvailableCount();
            log.debug("Spare count for powered on aws pool {}: {}",poolInfo.getName(), spareCount);
        }

        return spareCount;
    }

    /**
     * Provision machines for the specified pool.
     * @param poolInfo The Pool Information object.
     * @param stats Pool stats
     */
    private void provisionSpareMachines(PoolInformation poolInfo, PoolStats stats) {
        final int vmSpareCount = computeSpareMachineCount(poolInfo, stats);
        final int vmHeadroomCount = poolInfo.getVmHeadroomCount();

        // is minimum spare provisioning required?
        if (vmHeadroomCount <= 0 || vmSpareCount >= vmHeadroomCount) {
            // no
            return;
        }

        // headroom 5 and spare 1 give 4. One pending provision leaves 3, and one VM still
        // customizing leaves 2. A maximum of 12 with 11 existing clamps this to 1. With provision
        // limit 40 and 39 outstanding driver-wide it stays at 1.
        log.debug("Spare provisioning for pool {} triggered by vmHeadroomCount as vmSpareCount({}) < vmHeadroomCount({})",
                poolInfo.getNormalizedItemDn(), vmSpareCount, vmHeadroomCount);

        // determine how many spare machines need to be provisioned
        int numberToCreate = vmHeadroomCount - vmSpareCount;
        log.trace("Initial number of spare machines to create: {}", numberToCreate);


        // factor out outstanding creates
        numberToCreate -= this.pendingOperationSet.outstandingProvisionOps(poolInfo);
        log.trace("Spare creates after pending provisioning ops: {}", numberToCreate);

        // factor out machines still customizing
        numberToCreate -= stats.getCustomizingVMs();
        log.trace("Spare creates after customizing ops: {}", numberToCreate);

        // limit number of spare machines created if user has specified a maximum and we might exceed it
        if (poolInfo.getVmMaximumCount() > 0) {
            numberToCreate = Math.min(poolInfo.getVmMaximumCount() - stats.getTotalCount(), numberToCreate);
            log.trace("Spare creates after clamp to maximum: {}", numberToCreate);
        }

        // apply default limiting scheme
        if (vmProvisionLimit > 0) {
            numberToCreate = Math.min(numberToCreate, vmProvisionLimit - (this.pendingOperationSet.outstandingProvisionOps(null)));
            log.trace("Spare creates after factoring to provisioning limit: {}", numberToCreate);
        }
        // is it positive, then we have work to do
        log.debug("Total number of spare machines to create: {}", numberToCreate);
        if (numberToCreate > 0) {
            // create the spare machines
            createAmazonWorkspaces(poolInfo, numberToCreate);
        }

        return;
    }

    /**
     * Work out how many machines should be deleted in this cycle because the pool
     * exceeds its maximum size.
     * @param poolInfo PoolInfo object of the pool that we need to work with
     * @param stats Stats about the pool
     * @return The number of machines that should be deleted. 0 if none should be done.
     */
    private int computeMachinesToDeleteByMaxPoolSize(final PoolInformation poolInfo, final PoolStats stats) {
        // Is the user wanting too many VMs for this pool?
        final int vmMaximumCount = poolInfo.getVmMaximumCount();
        if (vmMaximumCount <= 0 || stats.getTotalCount() <= vmMaximumCount) {
            return 0;
        }

        // total 12 with maximum 10 gives 2. One delete pending for the pool leaves 1, and no
        // required delete operations leave it at 1. With vmDeleteLimit 20 and 19 deletes
        // outstanding driver-wide, min(1, 1) = 1 machine is deleted.
        log.debug("Delete for pool {} triggered by vmMaximumCount as totalVMs({}) > vmMaximumCount({})",
                poolInfo.getNormalizedItemDn(), stats.getTotalCount(), vmMaximumCount);

        // yes
        int numberToDelete = stats.getTotalCount() - vmMaximumCount;
        log.trace("Initial number of machines to delete: {}", numberToDelete);

        // factor out the number of VMs being deleted at the moment
        numberToDelete -= this.pendingOperationSet.outstandingDeletes(poolInfo);
        log.trace("Deletes after outstanding delete ops: {}", numberToDelete);

        // factor out any already known to be deleted
        numberToDelete -= outstandingOperations(poolInfo, PendingOperationSet.DELETE_OPERATIONS);
        log.trace("Deletes after pending delete ops: {}", numberToDelete);

        // limit the deletes to apply default limiting
        if (vmDeleteLimit > 0) {
            numberToDelete = Math.min(numberToDelete, vmDeleteLimit - this.pendingOperationSet.outstandingDeletes(null));
            log.trace("Deletes after factoring delete limit: {}", numberToDelete);
        }

        log.debug("Final number of machines to delete: {}", numberToDelete);
        return numberToDelete;
    }

    /**
     * Provision machines for specified users.
     *
     * @param poolInfo Pool to provision for.
     * @param numberToClone Number of vms to clone.
     * @param newUsers Users to provision for.
     */
    private void createAmazonWorkspaceForUsers(PoolInformation poolInfo, int numberToClone, List<SecurityPrincipal> newUsers) {

        // Callers pass only positive counts, so reaching this branch is logged as an error.
        if (numberToClone <= 0 || newUsers.isEmpty()) {
            log.error("Attempting to create {} machines for ({}) new users in pool {}.", numberToClone, newUsers.size(), poolInfo.getName());
            return;
        }

        if (!poolInfo.isProvisioningEnabled()) {
            log.debug("Provisioning is disabled for pool {}, can't create {} machines.", poolInfo.getName(), numberToClone);
            return;
        } else {
            log.debug("Attempting to create {} entitled machines for pool {}", numberToClone, poolInfo.getName());
        }

        int index = 0;
        try{
            // Each pass queues one workspace. The check at the top returns once the count is used
            // up. The loop stops early when the pool reports a disk, config or resource error.
            do {
                if (numberToClone <= 0) {
                    return;
                }
                // newUsers is in the same order as getEntitledUsers, so the first numberToClone
                // new users get machines this pass and the rest wait for a later pass.
                // numberToClone is never more than newUsers.size(), so index stays in range.
                final String newName = newUsers.get(index).getCn();
                // The machine is named after the user's cn and placed as directory/poolName/cn.
                final String newVmPath = poolInfo.getDirectory() + "/" + poolInfo.getName() + "/" + newName;

                log.debug("Pool {} is attempting to create Amazon workspace {}", poolInfo.getName(), newVmPath);

                PendingOperation.createVm(this, poolInfo, null /*userDn*/, newName, newVmPath,/*User SID*/newUsers.get(index).getObjectSid() );
                numberToClone--;
                index++;
            } while (!poolInfo.isInError(new String[]{"disk", "config", "resource"}) || numberToClone <= 0);

            log.warn("Pool is in error state: limiting clone operations.");
        } catch (Exception e) {
            log.error("Failed to create {} machines in pool {}", numberToClone, poolInfo.getName(), e);
        }
    }

    /**
     * Provisions machines for specified pool.
     * @param poolInfo Pool to provision for.
     * @param numberToClone Number of vms to clone.
     */
    private void createAmazonWorkspaces(final PoolInformation poolInfo, final int numberToClone) {
        if (numberToClone <= 0) {
            log.error("Attempting to create {} machines in pool {}.", numberToClone, poolInfo.getName());
            return;
        }

        if (!poolInfo.isProvisioningEnabled()) {
            log.debug("Provisioning is disabled for pool {}, can't create {} machines", poolInfo.getName(), numberToClone);
            return;
        }

        String machineNamePrefix = poolInfo.getVmNamePrefix();
        // A blank name prefix falls back to the pool name.
        if (machineNamePrefix.isBlank()) {
            machineNamePrefix = poolInfo.getName();
            log.debug("Machine naming pattern not found. Using pool name {} as naming pattern", poolInfo.getName());
        }

        final String machinePathPrefix = poolInfo.getDirectory() + "/" + poolInfo.getName() + "/";

        MachineNameAllocator machineNameAllocator = new MachineNameAllocator(this, poolInfo);
        try {
            final List<String> machineNames =
                    machineNameAllocator.allocateMachineName(machineNamePrefix, machinePathPrefix, numberToClone);
            // Nothing is created unless exactly numberToClone names come back, so a partial
            // allocation creates no machines.
            if (machineNames == null || machineNames.size() != numberToClone) {
                log.error("Failed to allocate machine names for {} machines in pool {}", numberToClone, poolInfo.getName());
                return;
            }

            for (int iMachine = 0; iMachine < numberToClone; iMachine++) {
                String machinePath = machinePathPrefix + machineNames.get(iMachine);
                log.debug("Pool {} is attempting to create Amazon workspace {}", poolInfo.getName(), machinePath);
                PendingOperation.createVm(this, poolInfo, null /*userDn*/, machineNames.get(iMachine), machinePath,/*User SID*/null );
                PendingOperation.throttle();

                final String[] poolErrorStates = new String[]{"disk", "config", "resource"};
                // The pool is checked after each create. With numberToClone 5 and an error after
                // iMachine 1, 3 creates are left for a later pass.
                if (poolInfo.isInError(poolErrorStates)) {
                    // Pool in error state, stop provisioning for now, will re-evaluate this in the next run.
                    log.warn("Pool is in error state. Limiting {} provisioning operations.", numberToClone - iMachine - 1);
                    return;
                }
            }
        } catch (Exception e) {
            log.error("Failed to create {} machines in pool {}.", numberToClone, poolInfo.getName(), e);
        }
    }

    /**
     * For users whose workspace should be removed due to missing entitlement, mark machines for deletion.
     * @param poolInfo The pool information.
     */
    private void markUnentitledWorkspaceForDeletion(PoolInformation poolInfo) {
        List<SecurityPrincipal> users = poolInfo.getEntitledUsers();

        // When the machine count equals the number of entitled users, the per-VM scan is skipped.
        if (poolInfo.getMachineCount() == users.size()) {
            return;
        }

        log.debug("checking for Workspaces with removed entitlements pool({}), totalVMsCreated({}), entitledUsers({})",
                poolInfo.getItemDn(),poolInfo.getMachineCount(), users.size());

        Set<String> userSids = users.stream().map(u -> u.getObjectSid()).collect(Collectors.toSet());
        for (VmInformation vmInfo : poolInfo.getVms()) {
            // Only VMs whose owner SID is in the entitled set are kept. Any other VM that is not
            // in transition or already DELETING is moved to DELETING.
            if (userSids.contains(vmInfo.getOwnerSid())) {
                continue;
            }
            if (vmInfo.isInTransition()) {
                // skip vm in transition.
                continue;
            }
            if (vmInfo.getState() == VmState.DELETING) {
                continue;
            }
            try {
                vmInfo.publishStateChange(VmState.DELETING);
                log.debug("user({}) entitlement removed. Workspace({}) marked for deletion", vmInfo.getOwnerSid(), vmInfo.getNormalizedItemDn());
            } catch (Exception ex) {
                log.error("Failed to publish DELETING state. VmName:{}. Error:{}", vmInfo.getName(), ex.getMessage());
                continue;
            }
        }
    }

    /**
     * Determine the machines to delete based on the pool settings, pool stats, current vm state and
     * scheduling priority.
     *
     * If VMs are marked for deletion, then schedule them for deletion.
     * If pool maximum size is exceeded then schedule any unassigned machines for deletion.
     * @param poolInfo
     * @param stats
     */
    private void determineDeletingChanges(final PoolInformation poolInfo, final PoolStats stats)
    {
        // will we exceeded the set pending delete limit if another delete was scheduled?
        int numToDelete = this.vmDeleteLimit - this.pendingOperationSet.outstandingDeletes(null);

        // vmDeleteLimit minus the deletes pending across all pools. When nothing is left, neither
        // delete pass runs for this pool.
        if (numToDelete <= 0) {
            return;
        }
        // This runs while determineActions already holds the pool write lock. The sort works on
        // the pool's VM set and builds a new set.
        poolInfo.lockForRead();
        Set<VmInformation> vms = sortBySchedulingPriority(poolInfo.getVms());
        poolInfo.releaseReadLock();


        // Process VMs that are marked for deletion on the pool or vm level.
        deleteMachinesByStatus(poolInfo, vms);

        // Process deletions due to max pool size threshold.
        deleteMachinesByCount(poolInfo, stats, vms);
    }

    /**
     * Delete machines if they are marked for deletion.
     * @param poolInfo Pool to delete.
     * @param vms Sorted set of vms.
     * @return Number of machines deleted.
     */
    private int deleteMachinesByStatus(final PoolInformation poolInfo, Set<VmInformation> vms){
        // will we exceeded the set pending delete limit if all of the below are scheduled for deletion?
        int machinesDeleted = 0;
        // This cap uses only the deletes pending for this pool, while determineDeletingChanges has
        // already checked the driver-wide count.
        int numToDelete = this.vmDeleteLimit - this.pendingOperationSet.outstandingDeletes(poolInfo);

        if (numToDelete <= 0) {
            return 0;
        }

        // Update the vms delete state by checking the entitled users.
        // If the vm's owner is no longer entitled, publish DELETING on the vm ldap node.
        if (provisionByUserEntitlement) {
            markUnentitledWorkspaceForDeletion(poolInfo);
        }

        // go through each machine forcing a delete if needed
        final Iterator<VmInformation> pos = vms.iterator();
        while (numToDelete > 0 && pos.hasNext()) {
            final VmInformation theVm = pos.next();

            // A busy or in-transition VM is left for a later pass even when it is marked for
            // deletion. Otherwise it is deleted only if the VM is DELETING or the whole pool is
            // marked for delete.
            log.trace("deleteMachinesByStatus for pool {}. VM={}, IPHost={}, inTransition={}, isBusy={}.", poolInfo.getNormalizedItemDn(), theVm.getVmPath(),
                    theVm.getFormattedIpHostNumber(), theVm.isInTransition(), theVm.isBusy());

            // even if a vm is marked for deletion it might be busy - so we need to skip it for now
            if (theVm.isInTransition() || theVm.isBusy()) {
                continue;
            }

            // Filter by the vm state
            if (! (theVm.getState() == VmState.DELETING || poolInfo.getMarkedForDelete())) {
                continue;
            }

            log.debug("deleteMachinesByStatus is attempting deletion of {} machine in pool {}. Machine was marked for deletion.", theVm.getVmPath(), poolInfo.getNormalizedItemDn());

            // Schedule the delete
            PendingOperation.DeleteVm(this, poolInfo, theVm, false, null);

            // Reduce the delete count by one
            pos.remove();
            numToDelete--;
            machinesDeleted++;

            //dont overload
            PendingOperation.throttle();
        }

        if (machinesDeleted > 0) {
            log.debug("deleteMachinesByStatus scheduled {} machines for deletion.", machinesDeleted);
        }
        return machinesDeleted;
    }

    private int deleteMachinesByCount(final PoolInformation poolInfo, final PoolStats stats, Set<VmInformation> vms){

        // We do not scale down pool's with user entitlement.
        if (provisionByUserEntitlement) {
            // Entitlement pools never shrink because of their maximum size. Their machines are
            // removed only through the DELETING state set in markUnentitledWorkspaceForDeletion.
            return 0;
        }

        int machinesDeleted = 0;

        int numToDelete = computeMachinesToDeleteByMaxPoolSize(poolInfo, stats);

        if (numToDelete <= 0) {
            // Nothing for us to do in this method.
            return 0;
        }

        final Iterator<VmInformation> pos = vms.iterator();

        // go through each machine deleting
        while (pos.hasNext() && numToDelete > 0) {
            final VmInformation theVm = pos.next();

            if (theVm.isAssigned()) {
                // its assigned, so skip to next...
                continue;
            }

            if (!theVm.isReady()) {
                // skip all machines not marked as ready
                continue;
            }

            if (theVm.isInTransition()) {
                // machine is in transition, so skip to next...
                continue;
            }

            if (theVm.isBusy()) {
                // machine is busy, so skip to next...
                continue;
            }

            log.debug("deleteMachinesByCount is attempting deletion of machine {} in pool {}. Machine was unassigned and not busy.", theVm.getVmPath(), poolInfo.getNormalizedItemDn());

            PendingOperation.DeleteVm(this, poolInfo, theVm, false, null);

            pos.remove();
            numToDelete--;
            machinesDeleted++;

            //dont overload
            PendingOperation.throttle();
        } // while

        log.debug("deleteMachinesByCount scheduled {} machines for deletion. Pending deletes {}", machinesDeleted, numToDelete);

        return machinesDeleted;
    }

    /**
     * Sort VMs by SchedulingPriority.
     * @param vms - the vms to sort.
     * @return sorted set of vm's.
     */
    private static Set<VmInformation> sortBySchedulingPriority(final Set<VmInformation> vms)
    {
        // The result is a new set, so the pos.remove() calls in the delete methods only affect
        // this copy and never the pool's own VM set. Removing a VM here stops
        // deleteMachinesByCount from picking a VM that deleteMachinesByStatus has already
        // scheduled.
        Set<VmInformation> sortedVms = new TreeSet<VmInformation>(new Comparator<VmInformation>() {
            @Override
            public int compare(VmInformation o1, VmInformation o2) {
                int diff = o1.getSchedulingPriority() - o2.getSchedulingPriority();
                if ( diff != 0 ) {
                    return diff;
                } else {
                    // Ties return 1 instead of 0 because a TreeSet drops any element its
                    // comparator calls equal to one already present. This keeps every VM with a
                    // shared priority, and ties keep their insertion order. With priorities 3, 1,
                    // 3 the iteration order is 1, 3, 3, and both 3s survive.
                    return 1;
                }
            }
        });

        sortedVms.addAll(vms);

        return sortedVms;
    }

    /**
     * Fetch the next dirty pool to be processed from the queue.
     * If the queue is empty, then block.
     * If the dirty pool at the front of the queue is too new to be processed
     * (see PropagateNagleTime), then wait long enough for it to expire.
     * @return The dirty pool
     * @throws InterruptedException as thrown by Object.wait or when the driver is stopped
     */
    protected PoolInformation getDirtyPool() throws InterruptedException {
        synchronized(dirtyPools) {
            // Wait till we have put at least something on the queue
            while (dirtyPools.isEmpty()  && !IsDriverStopped()) {
                // Stop() interrupts the propagation thread, which ends this wait with an
                // InterruptedException. runPropagationLoop treats that as cancellation.
                dirtyPools.wait();
            }

            // Wait till the change at the top has aged PropagateNagleTime.
            while (!IsDriverStopped()) {
                final VirtualCenterDriver.Timed<PoolInformation> tpi = dirtyPools.get(0);
                // The head entry is the oldest, so only its age is checked. A wait time above zero
                // means it was queued less than PropagateNagleTime (10000 ms) ago. The wait can
                // end early on notify or interrupt, so the loop checks again.
                final long waitTime = tpi.getWaitTime(PropagateNagleTime);
                if (waitTime > 0) {
                    dirtyPools.wait(waitTime);
                } else {
                    final PoolInformation pi = tpi.getItem();
                    dirtyPools.remove(0);
                    // dirtyPoolsMembers must hold exactly the pools in dirtyPools. Removing the
                    // pool here lets addDirtyPool queue it again once it has been taken for
                    // processing.
                    if (!dirtyPoolsMembers.remove(pi)) {
                        log.warn("Dirty pool members set did not contain the pool we just removed: {}", pi.getNormalizedItemDn());
                    }
                    return pi;
                }
            }
            // Reached only once the driver is stopped. Throwing ends runPropagationLoop the same
            // way an interrupt does, and any pools still queued are not processed.
            throw new InterruptedException("AWDriver cancelled");
        }
    }

    /**
     * Queue a pool for propagation. Requests for a pool that is already queued are coalesced.
     * @param pi The pool that has changed
     */
    protected void addDirtyPool(final PoolInformation pi) {
        synchronized(dirtyPools) {
            // The consumer only waits without a timeout while the queue is empty. A non-empty
            // queue means it is already in a timed wait for the head entry, so a notify is needed
            // only on the empty-to-non-empty step.
            final boolean wasEmpty = dirtyPools.isEmpty();

            // A pool that is already queued keeps its original position and timestamp. Repeated
            // events neither add a second entry nor push its propagation further back.
            if (dirtyPoolsMembers.contains(pi)) {
                // Already in the queue so de-dupe
                log.trace("Pool already known to be dirty, coalescing request for propagation: {}", pi.getName());
                return;
            }
            // Otherwise just put it on the end of the queue.
            dirtyPools.add(new VirtualCenterDriver.Timed<PoolInformation>(pi));
            dirtyPoolsMembers.add(pi);

            // If there was nothing in the queue then the thread may be waiting so wake it up
            if (wasEmpty) {
                dirtyPools.notifyAll();
            }
        }
    }

    public void onMachineEvent(final MachineInformation machineInfo, final PoolInformation poolInfo) {
        // Events that arrive while disabled or before the DesktopTracker is ready are not queued.
        // The periodic re-propagation in run() covers those pools.
        if (!this.temporarilyDisabled && this.dependenciesInitialized()) {
            if (log.isDebugEnabled()) {
                log.debug("onMachineEvent: {} in pool: {}",
                        machineInfo == null ? "null" : machineInfo.getNormalizedItemDn(),
                        poolInfo == null ? "null" : poolInfo.getNormalizedItemDn());
            }

            this.addDirtyPool(poolInfo);
        }
    }

    private boolean dependenciesInitialized() {
        if (DesktopTracker.getInstance() == null) {
            log.trace("Waiting for DesktopTracker to initialize.");
            return false;
        } else if (!DesktopTracker.getInstance().isInitialized) {
            log.trace("Waiting for DesktopTracker to initialize.");
            return false;
        }

        return true;
    }

    /**
     * Reprocesses every pool that this AWD manages
     */
    private void rePropagatePoolsForThisDriver() {
        // Note the current pool objects for this driver
        PoolInformation[] pools = DesktopTracker.getInstance().getPoolsForDriver(this).toArray(new PoolInformation[0]);
        // An empty array returns before the modulo below, which would otherwise divide by zero.
        if (pools.length == 0) return;

        // Choose somewhere to start
        rr_shift++;
        // The starting pool rotates on each call so that no pool is always processed first. With 3
        // pools, rr_shift goes 1, 2, 0, … and shift 1 visits pools[1], pools[2], pools[0].
        rr_shift = rr_shift % pools.length;

        // Go over the pools in shift order
        for (int idx = 0; idx < pools.length; idx++) {
            PoolInformation poolInformation = pools[(idx + rr_shift) % pools.length];
            try {
                NDC.push("RePropagate " + poolInformation.getNormalizedItemDn());
                poolInformation.propagate(null);
            } catch (Exception e)
            {
                log.error("Error in Pool rePropagate", e);
            } finally {
                NDC.pop();
            }
        }
    }

    @Override
    public void addRequiredOperation(final PendingOperation operation)
    {
        if (!LockForWrite()) {
            return;
        }
        try {
            // requiredOperations is only changed under the driver write lock, the same lock
            // resubmitRequiredOperations holds while it swaps the list.
            requiredOperations.add(operation);
        }
        finally {
            ReleaseWriteLock();
        }
    }

    /**
     * Count the number of required operations of the given types that belong to a pool.
     * Operations without a pool are counted too. A null pool gives 0.
     *
     * @param poolInfo the pool to check
     * @param opTypes the operationType to look for
     * @return The number matched
     */
    protected int outstandingOperations (final  PoolInformation poolInfo, final Set<String> opTypes)
    {
        // A null pool gives 0, so driver-wide totals must come from the pending operation set.
        if (poolInfo == null) { return 0; }

        int outstandingOps = 0;

        for (final Iterator<PendingOperation> pi = requiredOperations.iterator(); pi.hasNext();) {
            final PendingOperation pendingOperation = pi.next();
            // An operation without a pool counts toward every pool, and pool DNs are compared
            // ignoring case.
            if (
                    ((pendingOperation.poolInfo == null ||
                            pendingOperation.poolInfo.getNormalizedItemDn().equalsIgnoreCase(poolInfo.getNormalizedItemDn())))
                            && (opTypes.contains(pendingOperation.operationType))) {
                outstandingOps++;
            }
        }

        return outstandingOps;
    }

    @Override
    public void resubmitRequiredOperations() {
        if (!LockForWrite()) {
            return;
        }
        try {
            log.trace("Resubmitting required operations");
            // Swap in a new list so that resubmitting never puts operations back into the list being iterated.
            List<PendingOperation> toRetry = this.requiredOperations;
            this.requiredOperations = new LinkedList<PendingOperation>();

            for (final PendingOperation operation : toRetry) {
                log.debug("Resubmitting a required operation: " + operation);
                // updateLock is reentrant, so if a resubmit adds the operation back through
                // addRequiredOperation on this thread, it goes into the fresh list and not into
                // toRetry.
                PendingOperation.resubmitRequest(operation);
            }

            // This is the time at which that happened
            log.trace("Finished resubmitting required operations");
            // Set only after every operation has been resubmitted. runResubmitLoop reads it to
            // skip a resubmit that follows too soon.
            this.resubmitTime = System.currentTimeMillis();

        } finally {
            ReleaseWriteLock();
        }
    }

    @Override
    public boolean hasCapacity(String operationType) {
        // A limit of 0 or less means no limit. Operation types that are neither power nor
        // provision always have capacity here.
        if (PendingOperationSet.isPowerOperation(operationType)) {
            return (vmPowerLimit <= 0 || this.pendingOperationSet.outstandingPowerOps(null) < this.vmPowerLimit);
        }

        if (PendingOperationSet.isProvisionOperation(operationType)) {
            return (vmProvisionLimit <= 0 || this.pendingOperationSet.outstandingProvisionOps(null) < this.vmProvisionLimit);
        }

        return true;
    }

    @Override
    public long getOperationTimeout() {
        // Minutes to milliseconds: the default of 90 gives 5,400,000 ms.
        return operationTimeout*60l*1000l;
    }

    /////////////////////////////////////////
    //
    //  HA request handlers
    //
    /////////////////////////////////////////
    /**
     * Handles requests from and to other PMs.
     * <p>
     * A status request is answered by the pending operation set.
     *
     * Otherwise the pending operation set may respond based on its existing operations. If it does not,
     * the request is checked against the provisioning, delete and power limits. An accepted request
     * is added to our pending operation set and voted commit; otherwise we vote abort, with a LIMIT
     * reply when a limit has been exceeded.
     * @param theRequest The HAResourceResponse object giving us the request.
     */
    @Override
    public void OnHaRequest(final HAResourceResponse theRequest)
    {
        // If it is not a normal request
        if (theRequest.isStatusRequest())
        {
            if (!LockForRead()) {
                return;
            }
            try {
                // Respond the status request with our known operations.
                this.pendingOperationSet.respondToStatusRequest(theRequest, GetPoolManager().nodeName);
            } catch (final Exception e)
            {
                log.error("Exception in status response processing {}", e.getMessage());
                log.debug("Exception in status response processing.",e);
            }
            finally {
                this.ReleaseReadLock();
            }
            return;
        }

        // Keep trying to put the request through till it goes
        while (!IsDriverStopped()) {
            // This loop only goes round again when an exception is caught below. Every other path
            // returns, and the finally releases the write lock before the next attempt. If the
            // lock cannot be taken because the driver is stopping, the request gets no response.
            if (!LockForWrite()) {
                return;
            }
            // Existing operations are checked first, so a request the set already knows about is
            // answered from that state and is not counted against the limits a second time.
            try {
                // If the pendingOperationSet responds to the request based on any
                // existing operations then we are done.
                if (this.pendingOperationSet.respondToRequest(theRequest, GetPoolManager().nodeName)) {
                    return;
                }

                // Go off and sort the request type into an op type and create the pending op
                // entry for it.
                boolean checkedOperation = false;
                final String requestNodeName = theRequest.GetNodeName();
                final String operationType = theRequest.GetRequestItem("OPERATIONTYPE");
                final String txnState = theRequest.GetRequestItem(TXNSTATE);
                final String vmPath = theRequest.GetRequestItem("VMPATH");
                String lockId = theRequest.GetRequestItem("LOCKID");
                // Requests without a LOCKID use the VM path as the lock id, so operations on the
                // same path share a lock.
                if (lockId == null) {
                    log.debug("Old style PO, fabricating lockId from vmPath: {}", vmPath);
                    lockId = vmPath;
                }
                final String poolInfoDn = theRequest.GetRequestItem("POOLINFODN");
                final String vmInfoDn = theRequest.GetRequestItem("VMINFODN");
                final String taskInfo = theRequest.GetRequestItem("TASKINFO");
                theRequest.GetRequestItem("XFERSERVERSLOT");
                final String lockIdDisplay = vmPath + "(" + lockId + ")";

                // Is provisioning allowed?
                if (operationType.equalsIgnoreCase("CreateAWS")) {
                    checkedOperation = true;
                    final int outstandingProvisioningOps = this.pendingOperationSet.outstandingProvisionOps(null);
                    // The limit is inclusive: with vmProvisionLimit 40 and 40 outstanding, the
                    // request is refused with LIMIT.
                    if (vmProvisionLimit > 0 && outstandingProvisioningOps >= vmProvisionLimit) {
                        log.debug("Rejecting {} from {} for {} on {} as provisioning limit exceeded",
                                txnState, requestNodeName, operationType, lockIdDisplay);

                        theRequest.SetResponse(TXNSTATE, "VoteAbort");
                        theRequest.SetResponse(REASON, "Provisioning limit exceeded");
                        theRequest.SetResponse(COMMITREPLY, PendingOperation.CommitReply.LIMIT.toString());
                        theRequest.Respond();
                        return;
                    }
                }

                // Is deleting allowed?
                if (operationType.equalsIgnoreCase("DeleteAWS")) {
                    checkedOperation = true;
                    final int outstandingProvisioningOps = this.pendingOperationSet.outstandingDeletes(null);
                    if (vmDeleteLimit > 0 && outstandingProvisioningOps >= vmDeleteLimit) {
                        log.debug("Rejecting {} from {} for {} on {} as delete limit exceeded",
                                txnState, requestNodeName, operationType, lockIdDisplay);

                        theRequest.SetResponse(TXNSTATE, "VoteAbort");
                        theRequest.SetResponse(REASON, "Delete limit exceeded");
                        theRequest.SetResponse(COMMITREPLY, PendingOperation.CommitReply.LIMIT.toString());
                        theRequest.Respond();
                        return;
                    }
                }

                // Is this a power op
                if (PendingOperationSet.START_OPERATIONS.contains(operationType) ||
                        PendingOperationSet.STOP_OPERATIONS.contains(operationType) ||
                        operationType.equalsIgnoreCase("RestartAWS")) {

                    final int outstandingPowerOps = this.pendingOperationSet.outstandingPowerOps(null);
                    if (vmPowerLimit > 0 && outstandingPowerOps >= vmPowerLimit) {
                        log.debug("Rejecting {} from {} for {} on {} as power operation limit exceeded",
                                txnState, requestNodeName, operationType, lockIdDisplay);
                        theRequest.SetResponse(TXNSTATE, "VoteAbort");
                        theRequest.SetResponse(REASON, "Power operation limit exceeded");
                        theRequest.SetResponse(COMMITREPLY, PendingOperation.CommitReply.LIMIT.toString());
                        theRequest.Respond();
                        return;
                    }
                    checkedOperation = true;
                }

                // A "Changing State" request is accepted without any limit check.
                if (operationType.equalsIgnoreCase("Changing State")) {
                    checkedOperation = true;
                }

                if (checkedOperation) {
                    final PendingOperation pendingOperation = new PendingOperation(this);

                    pendingOperation.operationType = operationType;
                    pendingOperation.owningNodeName = requestNodeName;
                    pendingOperation.vmPath = vmPath;
                    pendingOperation.lockId = lockId;
                    pendingOperation.taskInfo = taskInfo;

                    if (StringUtils.isNotBlank(poolInfoDn)) {
                        pendingOperation.poolInfo = DesktopTracker.getInstance().getPoolInformation(poolInfoDn);
                        // A named pool that this node does not know is refused with MISSING, not
                        // LIMIT, so the caller can tell the two apart.
                        if (pendingOperation.poolInfo == null)
                        {
                            log.debug("Rejecting {} from {} for {} on {} as poolInfo unknown",
                                    txnState, requestNodeName, operationType, lockIdDisplay);
                            theRequest.SetResponse(TXNSTATE, "VoteAbort");
                            theRequest.SetResponse(REASON, "Poolinfo unknown");
                            theRequest.SetResponse(COMMITREPLY, PendingOperation.CommitReply.MISSING.toString());
                            theRequest.Respond();
                            return;
                        }
                    }
                    pendingOperation.vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmInfoDn);
                    pendingOperation.transactionState = "VoteCommit";

                    // Add the operation into the set of our pending operations
                    this.pendingOperationSet.addToSet(pendingOperation);

                    // Vote commit back to the master node
                    log.debug("Accepting {} from {} for {} on {}", txnState, requestNodeName, operationType, lockIdDisplay);
                    theRequest.SetResponse(TXNSTATE, "VoteCommit");
                    theRequest.SetResponse(REASON, "OK");
                    theRequest.SetResponse(COMMITREPLY, PendingOperation.CommitReply.OK.toString());
                    theRequest.Respond();
                    return;
                }

                // It's either an illegal operation, or a typo
                log.debug("Rejecting {} from {} for {} on {} as unknown operation", txnState, requestNodeName, operationType, lockIdDisplay);
                theRequest.SetResponse(TXNSTATE, "VoteAbort");
                theRequest.SetResponse(REASON, "Unknown operation");
                theRequest.SetResponse(COMMITREPLY, PendingOperation.CommitReply.ILLEGAL.toString());
                theRequest.Respond();
                return;

            }
            catch (final Exception e) {
                log.error("Exception in HA request processing", e);
            }
            finally {
                this.ReleaseWriteLock();
            }
        }
    }

    /**
     * Ask the other pool managers for their outstanding operations, so that the
     * pending operation set can reconstruct itself.
     */
    @Override
    public void requestPendingOperations()
    {
        log.debug("{} - attempting to requestPendingOperations", GetPoolManager().nodeName);

        final HAResourceRequest theRequest = GetPoolManager().theHAResourceManager.newStatusRequest(this.awdDN);
        // A null request means there are no other pool managers, so the set is not rebuilt and no
        // completion is reported.
        if (theRequest == null) {
            log.debug("{} - no outstanding pending operations as no additional pool managers found.", GetPoolManager().nodeName);
            return;
        }

        if (! LockForWrite()) {
            GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
            return;
        }
        try {
            this.pendingOperationSet.requestPendingOps(theRequest);
        } catch (final Exception e) {
            log.error("Unable to process status response.", e);
        } finally {
            this.ReleaseWriteLock();
            // The request is reported complete even when processing failed, after the write lock
            // has been released.
            GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
        }
    }

    /**
     * Start the thread that periodically resubmits required operations.
     */
    private void startResubmitThread()
    {
        this.requiredOpsResubmissionThread = new Thread("AwdRequiredOps-" + this.getGUID())
        {
            @Override
            public void run() {
                runResubmitLoop();
            }
        };
        this.requiredOpsResubmissionThread.start();
    }

    /**
     * The resubmit loop run by the resubmit thread.
     */
    protected void runResubmitLoop() {

        NDC.push("AWSCore");
        log.debug("Starting resubmit loop for AWD {}", this.getGUID());
        try {
            while (!IsDriverStopped()) {
                try {
                    final long resubmitDelay = this.getRandomizedAwdResubmitDelay();
                    // Wait till we should try once again.
                    try {
                        Thread.sleep(resubmitDelay);
                    } catch (final InterruptedException e) {
                        log.debug("Resubmit delay sleep interrupted", e);
                        if (IsDriverStopped()) {
                            return;
                        }
                    }

                    // Work out if we did a resubmit recently. If we did then dont
                    // bother again till a bit postponed.
                    long lastResubmit = this.resubmitTime;
                    final long now = System.currentTimeMillis();
                    // determineActions also calls resubmitRequiredOperations, which updates
                    // resubmitTime. A resubmit done within the last resubmitDelay ms skips this
                    // round. With a 15000 ms delay and a resubmit 10 s ago, nothing is resent.
                    if (lastResubmit > now - resubmitDelay) {
                        log.trace("Skipping resubmit as it has been done too recently.");
                        continue;
                    }

                    this.resubmitRequiredOperations();
                } catch (final Throwable t) {
                    log.warn(
                            "Resubmit loop caught unexpected error {}" + t.getMessage());
                    log.debug(
                            "Resubmit loop caught unexpected error",
                            t);
                }
            }
        }
        finally {
            log.debug("Resubmit loop finished AWD {}", this.getGUID());
            NDC.pop();
        }
    }

    protected long getRandomizedAwdResubmitDelay(){
        // Gives a delay spread between half and the whole of awdResubmitDelay, so several drivers
        // do not resubmit in step. With the default 20001 ms, 10000 + (int)(random * 10000.5)
        // gives 10000 to 20000 ms.
        final long randomPollDelay = (awdResubmitDelay / 2) + (int)(Math.random() * ((awdResubmitDelay * 1.0) / 2.0));
        return randomPollDelay;
    }

    protected long getRandomizedAwdPollDelay(){
        // With the default awdPollDelay of 60001 ms, this gives 30000 + (int)(random * 30000.5),
        // so the driver polls every 30000 to 60000 ms.
        final long randomPollDelay = (awdPollDelay / 2) + (int)(Math.random() * ((awdPollDelay * 1.0) / 2.0));
        return randomPollDelay;
    }

    /**
     * Implementation of IReconfigureNotification
     *
     * @param eventName
     * @param parameters
     */
    @Override
    public void onReconfigure(String eventName, PropertyBag parameters) {
        log.trace("AWD processing reconfigure: {}",eventName);
        // Only the "Properties" category reloads settings. A missing Category counts as "", which
        // is not "Properties".
        if (parameters.get("Category", "").equalsIgnoreCase("Properties")) {
            log.debug("Updating AWD configuration");
            updateGlobalSettings(false); // No retries required, LDAP is already available
        }
    }

    /**
     * synchronized stops a reconfigure notification from running at the same time as the startup
     * read.
     */
    private synchronized void updateGlobalSettings(boolean allowRetries) {
        // Pull from LDAP
        Attributes attrs = DesktopTracker.getInstance().fetchConfigFromLDAP(allowRetries);

        try {
            // Process name value pairs
            if (attrs != null) {
                Util.processNameValuePairsAttr(attrs, this.awdDN, "pae-NameValuePair", false);
            }
        } catch (Exception e){
            log.debug("Failed to process config: {}", e.getMessage(), e);
        }
    }

    public LdapContext getLdapContext() throws ServiceUnavailableException, NamingException {
        return ldap.getLdapContext();
    }

    private void readLdapParametersAndEntries()
    {
        DirContext context = null;
        try {

            context = getLdapContext();

            // Default rdn is a sub dn from ldap base dn
            final String awdRdn = Util.dnToRdn(awdDN, ldap.getBaseDN());
            // awdDN is turned into a DN relative to the LDAP base DN, because the context resolves
            // names against that base.
            final Attributes awdEntry = context.getAttributes(awdRdn);

            awdDisplayName = Util.processStringAttr(awdEntry, awdDN, "pae-DisplayName", true);
            awdRegion = Util.processStringAttr(awdEntry, awdDN, "pae-Region", true);

            // The accepted range is 0 to 1024. A value of 0 disables the matching limit, because
            // every check only applies a limit above 0. An absent attribute resets to the default.
            // An unparsable or out-of-range value keeps the current value, and " 50 " is read as
            // 50.
            vmProvisionLimit = readLdapConcurrencyLimit(awdEntry, "pae-VCCreateRampFactor", vmProvisionLimit, 0, AWD_MAX_CONCURRENCY_LIMIT, AWD_DEFAULT_PROVISIONING_LIMIT);
            vmDeleteLimit = readLdapConcurrencyLimit(awdEntry, "pae-VCDeleteDampFactor", vmDeleteLimit, 0, AWD_MAX_CONCURRENCY_LIMIT, AWD_DEFAULT_DELETE_LIMIT);

        } catch (final NameNotFoundException e) {
            // Setting stopDriver makes the main loop in run() exit at its next check. Its finally
            // then unregisters the driver from the pool manager and stops the threads.
            log.debug("AWD entry is no longer in LDAP. DN={}", awdDN, e);
            // If we've been removed from LDAP then stop the driver
            stopDriver = true;
        } catch (final NamingException e) {
            log.error(e.getMessage(), e);

        } catch (Exception e){
            log.error(e.getMessage());
            log.debug(e.getMessage(), e);
        } finally {
            Util.closeContext(context, false);
        }
    }

    /**
     *
     * @param awdEntry
     * @param attr - attribute to be processed
     * @param currentVal - current value for the limit being read
     * @param minVal - Min allowed limit, inclusive
     * @param maxVal - Max allowed limit, inclusive
     * @param defaultVal - value used when the attribute is absent
     * @return the limit to use
     */
    public int readLdapConcurrencyLimit(final Attributes awdEntry, final String attr,
                                        final int currentVal, final int minVal, final int maxVal, final int defaultVal) {
        final String newTempLimitStr = Util.processStringAttr(awdEntry, awdDN, attr, false);

        // Did we get a value back from LDAP?
        if (newTempLimitStr == null) {
            // ldapReadConcurrencyLimitError is shared by every limit attribute. A valid or absent
            // value for one attribute clears it, so the next bad value for another attribute is
            // logged again.
            if (currentVal != defaultVal) {
                // Only log if the value differs from what we need
                ldapReadConcurrencyLimitError = false;
                log.info("{} for provider {} is now {}.",
                        attr, getName(), defaultVal);
            }
            // Go with the sane default
            return defaultVal;
        }

        final int newTempLimit;
        try {
            // Parse value
            newTempLimit = Integer.parseInt(newTempLimitStr.trim());
        } catch (final Exception e) {
            if (!ldapReadConcurrencyLimitError) {
                // Only log the first
                ldapReadConcurrencyLimitError = true;
                log.error("{} value {} for provider {} is invalid. " +
                                "Error: {}. Retaining current/default value {}",
                        attr, newTempLimitStr, getName(), e.getMessage(), currentVal);
            }

            return currentVal;
        }

        // value equals current?
        if (newTempLimit == currentVal) {
            // An unchanged value returns early, without logging and without clearing the error
            // flag.
            return currentVal;
        }

        // Outside of the sane range?
        if (newTempLimit < minVal || newTempLimit > maxVal) {
            if (!ldapReadConcurrencyLimitError) {
                // Only log the first
                ldapReadConcurrencyLimitError = true;
                log.error("{} value {} for provider {} is invalid. " +
                                "Valid range is [{}-{}]. Retaining current/default value {}.",
                        attr, newTempLimitStr, getName(), minVal, maxVal, currentVal);
            }

            return currentVal;
        }

        // passed - log it and update
        ldapReadConcurrencyLimitError = false;
        log.info("{} for provider {} is now {}",
                attr, getName(), newTempLimit);
        return newTempLimit;
    }

    /**
     * Stops the Federated Manager Task of this driver when no entry
     * cn=&lt;cn&gt;,ou=CapacityServer,ou=properties can be read from LDAP.
     * @param cn
     */
    public void deleteAwsDriverIfNotExistsInLDAP(String cn)
    {
        DirContext context = null;
        try {
            context = getLdapContext();
            try {
                // The DN is relative to the LDAP context's base, and the driver's GUID is used as
                // its cn.
                String shortDn = "cn=" + cn + ",ou=CapacityServer,ou=properties";
                context.getAttributes(shortDn);
                log.debug("Amazon Workspace driver {} still exists, will not stop Federated Manager Task.",
                        awdDN);
            } catch (final NamingException e) {
                // Entry not found, stop the manager task of this driver.
                log.debug("Failed to find CN={} in LDAP.",cn);
                // Any NamingException from the lookup lands here, not only a missing entry, and
                // leads to the manager task being stopped.
                FederatedManagerTask.FederatedManagerTaskFactory.stopManagerTask(this);
            }
        } catch (Exception e){
            log.error(e.getMessage());
            log.debug(e.getMessage(), e);
        } finally {
            Util.closeContext(context, false);
        }
    }

    public String getRegion()
    {
        return awdRegion;
    }

    protected boolean restart(final VmInformation theVm, final boolean required) throws ADAMConnectionFailedException, ADAMServerException {
        // A null or suspended VM gets no restart and returns false, so the caller can tell a
        // queued restart from a skipped one.
        if (theVm == null) {
            log.error("Restart failed : Unable to find WSC instance info");
            return false;
        } else if (theVm.isVmSuspended()) {
            log.debug("No need to restart WSCore instance {} since it'suspended. No op.", theVm.getMoid());
            return false;
        }

        // The restart is queued under the driver write lock, the same lock determineActions and
        // OnHaRequest use.
        if (!this.LockForWrite()) {
            // Could not lock.
            log.error("Restart failed : Unable to acquire lock");
            return false;
        }

        try {
            PendingOperation.AwsWorkspacePowerOp(this, theVm, "RestartAWS", required);
        } finally {
            this.ReleaseWriteLock();
        }

        return true;
    }
}
