package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.coreadmin.vccache.VcCacheInformation;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VmException25;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

    static Logger log = Logger.getLogger(VirtualCenterDriver.class);
    private String vcGuid = null;
    private boolean cancelled;
    private long logoffNotificationPollDelay=30*1000;
    // estimation of time it takes for one instant clone refresh or
    // push image operation
    private long timeToDoOneRefresh = 2*60*1000;
    // whether any auto-provisioning within pools should be done
    private boolean temporarilyDisabled = true;
    /**
     * Number of operations allowed per estimated operation time in
     * queryNotificationQueueForAdditionalSpace.
     */
    protected int vmAllRefitLimit = 12; // limit for refit based on the size of the farm
    private boolean onManagingNode;     // whether the node is managing node
    public boolean autoRecoveryDisabledGlobal = false; // whether auto recovery should be disabled globally
    private double icDelProvRatio = 0.5;
    public static class Timed<T> {
        protected T item;
        protected long insertTime;

        public Timed(T item) {
            this.item = item;
            insertTime = TimeUtil.getElapsedTimeMillis();
        }

        public T getItem() {
            return item;
        }

        /**
         * Returns the milliseconds left until the item is PropagateNagleTime old; zero or negative
         * means it is due. Example: inserted at 1000, now 4000, delay 10000 gives 1000 - (4000 -
         * 10000) = 7000 ms still to wait.
         */
        public long getWaitTime(long delay) {
            return insertTime - (TimeUtil.getElapsedTimeMillis() - delay);
        }
    }

    /**
     * Given a vc folder path like /myclonedvms/tomcatdev/ , checks the highest suffix of all vms in the folder,
     * and returns that value. Used to find where clone numbers should start from when creating new desktop vms
     * @param vmFolder
     * @param vmNamePrefix
     * @return the highest suffix found, or 0 if none
     */
    private int readPoolState(String vmFolder, String vmNamePrefix)
        throws VmException25 {
        int serverSuffix = 0;
        Set<String> vmList;

        vmList = fetchVmsInFolder(vmFolder);
        Pattern vmPrefixPattern;
        vmPrefixPattern = getVmPrefixPattern(vmNamePrefix);
        // Record the maximum suffix on any VM.
        if (vmPrefixPattern != null) {
            // With no pattern, or no matching names, the result stays 0.
            for (String vmName : vmList) {
                int testServerSuffix = 0;
                Matcher matcher = vmPrefixPattern.matcher(vmName);
                if (matcher.find()) {
                    // group(1) is parsed as an integer, so a pattern whose first group is not
                    // numeric throws NumberFormatException here.
                    testServerSuffix = new Integer(matcher.group(1));
                }

                serverSuffix = Math.max(testServerSuffix, serverSuffix);

            }
        }
        return serverSuffix;
    }

    private Set<String> fetchVmsInFolder(String folderPath) throws VmException25 {
        Set<String> vmList = new HashSet<String>();
        List<String> folderMoids = null;
        try {
            folderMoids = CachedFolder.getMoids(vcGuid);
            String folderMoid = null;
            // A trailing slash is stripped so the path can be compared exactly with getFullVcPath.
            // The first folder that matches wins.
            if (folderPath.endsWith("/")) {
                folderPath = folderPath.substring(0, folderPath.length()-1);
            }
            for (String moid : folderMoids) {
                try {
                    CachedFolder folder = CachedFolder.get(vcGuid, moid);
                    if (!folder.getFullVcPath().equals(folderPath)) continue;
                    folderMoid = moid;
                } catch (NotInCacheException e) {
                    // Folder no longer in cache
                    log.info("Folder "+moid+" no longer in cache.");
                    // A folder removed from the cache between listing and lookup is skipped; only
                    // a missing match fails.
                    continue;
                }
                break;
            }
            if (folderMoid == null) {
                throw new VmException25("Unable to find folder " + folderPath);
            }
            List<String> vmMoids = null;
            vmMoids = CachedVirtualMachine.getMoids(vcGuid);
            for (String moid : vmMoids) {
                try {
                    CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, moid);
                    // Only VMs whose direct parent is the folder are counted; VMs in subfolders
                    // are not.
                    if (vm.getParentFolderMoid().equals(folderMoid)) {
                        vmList.add(vm.getName());
                    }
                } catch (NotInCacheException e) {
                    // VM no longer in cache
                    log.info("VM "+moid+" no longer in cache.");
                }
            }
        } catch (NotInCacheException e) {
            log.error("VC " + vcGuid + " missing from cache");
            throw new VmException25("VC " + vcGuid + " missing from cache");
        }
        return vmList;
    }


    /**
     * Minimum milliseconds between two "waiting for VcCache" warnings.
     */
    private static int MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE = 1000*60;
    private long timeOfLastVcCacheNotReadyMessage = 0;
    /**
     * Amount of time we delay from the time a pool is identified to be dirty to the time we actually run the propagation
     * code on it. This is done so we don't trigger a cascade of propagations when many changes are happening all at once.
     */
    public static long PropagateNagleTime = 10000;


    protected List<Timed<PoolInformation>> dirtyPools = new LinkedList<Timed<PoolInformation>>();
    /**
     * Supplement to dirtyPools to quickly test if pool is in list.
     */
    protected Set<PoolInformation> dirtyPoolsMembers = new HashSet<PoolInformation>();

    protected void addDirtyPool(PoolInformation pi) {
        synchronized (dirtyPools) {
            // Waiters only block without a timeout while the list is empty. Otherwise they are in
            // a timed wait on the head, so notifying only on the empty-to-non-empty change is
            // enough.
            boolean wasEmpty = dirtyPools.isEmpty();

            // Coalesces repeated events for a pool that is already queued. The pool keeps its
            // original insert time, so a busy pool is not delayed further by new events.
            if (dirtyPoolsMembers.contains(pi)) {
                // already scheduled for refresh, abandon
                if (log.isTraceEnabled()) {
                    log.trace("Pool already known to be dirty, coalescing request for propagation: "+pi.getName());
                }
                return;
            }

            dirtyPools.add(new Timed<PoolInformation>(pi));
            dirtyPoolsMembers.add(pi);
            if (wasEmpty) {
                dirtyPools.notifyAll();
            }
        }
    }

    protected PoolInformation getDirtyPool() throws InterruptedException {
        synchronized(dirtyPools) {
            while (dirtyPools.isEmpty() && !cancelled) {
                dirtyPools.wait();
            }
            while (!cancelled) {
                Timed<PoolInformation> tpi = dirtyPools.get(0);

                long waitTime = tpi.getWaitTime(PropagateNagleTime);
                // The head entry was inserted first and every entry has the same delay, so it
                // always becomes ready first. Waiting on the head alone is enough, and an entry
                // added behind it never needs to wake this thread early.
                if (waitTime > 0) {
                    // we need to wait more because of the nagle delay
                    dirtyPools.wait(waitTime);
                }
                else {
                    // While the cache is not active the head stays queued and is checked again
                    // after the sleep, so no pool is dropped during an outage.
                    if (!VcCacheInformation.isVcCacheTaskActive(vcGuid)) {
                        long timeNow = TimeUtil.getElapsedTimeMillis();
                        // Throttles the warning to at most once per
                        // MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE (one minute).
                        if (timeNow > (timeOfLastVcCacheNotReadyMessage + MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE)) {
                            log.warn("Will delay propagation - waiting for VcCache for ("+vcGuid+") to become active");
                            timeOfLastVcCacheNotReadyMessage = TimeUtil.getElapsedTimeMillis();
                        }
                        Thread.sleep(PropagateNagleTime);

                    }
                    else {
                        // Reset so the next outage warns at once instead of waiting out the
                        // throttle window.
                        timeOfLastVcCacheNotReadyMessage = 0;
                        PoolInformation pi = tpi.getItem();
                        dirtyPools.remove(0);
                        // dirtyPools and dirtyPoolsMembers must change together under the
                        // dirtyPools monitor; a mismatch here is only logged.
                        if (!dirtyPoolsMembers.remove(pi)) {
                            if (log.isDebugEnabled()) {
                                log.debug("Problem: dirty pool membership set did not contain the pool we just removed: "+pi.getItemDn());
                            }
                        }
                        return pi;
                    }
                }
            }
        }
        // Reached only after cancellation; runPropagationLoop treats this exception as its signal
        // to stop.
        throw new InterruptedException("VCDriver cancelled");
    }

    protected void runPropagationLoop() {
        while (!cancelled) {
            try {
                PoolInformation pi = getDirtyPool();
                if (pi.getDesktopTracker()!= null) {
                    determineActions(pi);
                }
            }
            catch (InterruptedException ie) {
                if (log.isDebugEnabled()) {
                    log.debug ("Propagation loop interrupted... stopping");
                }
                return;
            }
        }
    }

    /**
     * The comparator returns 1 for equal logoff times, so VMs sharing a deadline are all kept
     * instead of being merged.
     */
    SortedSet<VmInformation> notifiedVms = Collections.synchronizedSortedSet(new TreeSet<VmInformation> (new Comparator<VmInformation>() {
    	/*
    	 * VMs with names are the same entry when their normalized DNs match;
    	 * otherwise entries are ordered by time for logoff.
    	 */
        @Override
        public int compare(VmInformation o1, VmInformation o2) {
            if(StringUtils.isNotBlank(o1.getName()) && StringUtils.isNotBlank(o2.getName()) && (o1.getNormalizedItemDn().equalsIgnoreCase(o2.getNormalizedItemDn()))){
                return 0;
            }else {
                long diff = o1.getTimeForLogoff()-o2.getTimeForLogoff();
                if (diff != 0) {
                    return Long.signum(diff);
                }

                // same logoff time: never report equal, so both entries are kept
                return 1;
            }
        }
    }));

    private static final int DISABLE_HPET_FROM_VM_VERSION = 8;
    private static final int DEFAULT_ALLOW_HPET_FROM_VM_VERSION = Integer.MAX_VALUE;
    private static final boolean DEFAULT_ALLOW_HPET = true;

    /**
     * This method helps in removing vms from notification queue when time to log off is ready.
     */
    protected void runLogoffNotificationLoop()  {
        int noOfRestarts = 0;
        int maxRetries = 10;
        long sleepBetweenRestarts = 60*1000;

        while (!cancelled) {
            try {
                // Collections.synchronizedSortedSet locks on the set itself, so this block shares
                // its lock. Iterating requires holding it, and wait/notify must use the same
                // object.
                synchronized(notifiedVms)
                {
                    // wait for entries.
                    while (notifiedVms.isEmpty() && !cancelled) {
                        notifiedVms.wait();
                    }

                    // The set is ordered by time for logoff, so notifiedVms.first() is the
                    // earliest deadline. Expired entries form a prefix of the iteration.
                    Iterator<VmInformation> iter = notifiedVms.iterator();
                    boolean logoffPastCurrentTime=false;
                    while (iter.hasNext()) {
                        VmInformation vmInfo = iter.next();
                        // Once one entry is not yet due, no later entry can be due either, so the
                        // expiry test is skipped for the rest of the pass. Those entries are only
                        // checked for having no sessions.
                        if (!logoffPastCurrentTime && TimeUtil.getElapsedTimeMillis() > vmInfo.getTimeForLogoff()) {
                            if (log.isDebugEnabled()) {
                                log.debug("VM "+vmInfo.getName()+" waited enough. Out of logoff notification queue. Extra time waited "+(TimeUtil.getElapsedTimeMillis()-vmInfo.getTimeForLogoff())/1000+" secs");
                            }

                            // Grace period is over: mark VMs with a scheduled operation or a pending auto-refresh policy for logoff
                            if (onManagingNode
                                    && ((vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled)
                                            || vmInfo.localSviPendingAutoRefreshPolicy() != null)) {
                                vmInfo.setMarkedForLogoff(true);
                                vmInfo.raiseSchedulingPriority();
                            }

                            vmInfo.setInNotificationQueue(false);
                            iter.remove();
                            continue;
                        }
                        // Reached only for entries that are not yet due. They leave the queue
                        // early only if they have no sessions.
                        logoffPastCurrentTime=true;

                        /*
                         * goal: obtain the next vm which has 0 sessions
                         */
                        if (vmInfo.isEmptyOrNoSessions()) {

							/*
                			 * A VM that is not alive but still powered on stays in the queue.
                			 */
                            if(!vmInfo.isAlive()){
                            	// A VM that has no sessions but is still powered on and not alive
                            	// stays queued until its deadline. If it is no longer in the
                            	// cache, it is dropped from the queue.
                            	try {
                            		CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
								if(CachedVirtualMachine.PowerState.POWERED_ON.equals(vm.getRuntimePowerState())){
									continue;
								}
							} catch (NotInCacheException e) {
		                        log.debug("Removing VM {} from notification queue as it is no longer in vcenter", new Object[]{vmInfo.getName()});
								iter.remove();
								continue;
							}
                            } 
                            if (log.isDebugEnabled()) {
                                log.debug("VM "+vmInfo.getName()+" session logged off voluntarily. Out of logoff notification queue "+((vmInfo.getTimeForLogoff()-TimeUtil.getElapsedTimeMillis())/1000)+" secs before time");
                            }

                            // User has completed their session.
                            vmInfo.setMarkedForLogoff(false);

                            vmInfo.setInNotificationQueue(false);

                            if (onManagingNode
                                    && ((vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled)
                                    || vmInfo.localSviPendingAutoRefreshPolicy() != null)) {
                                vmInfo.raiseSchedulingPriority();       // Raise priority - NOT immediate run of processor
                            }

                            iter.remove();
                            continue;
                        }
                    }
                    // The timed wait releases the lock so addVmsToNotify can add entries. It also
                    // rescans every logoffNotificationPollDelay (30 s), because nothing signals
                    // when a deadline passes.
                    notifiedVms.wait(logoffNotificationPollDelay);
                }
            }
            catch (InterruptedException ie) {
                if (log.isDebugEnabled()) {
                    log.debug("Logoff Notification loop interrupted... stopping");
                }
                return;
            }
            // Keep the loop alive after unexpected errors, up to maxRetries restarts
            catch (Throwable t) {
                // noOfRestarts is never reset, so the loop survives at most maxRetries (10)
                // unexpected errors over its whole life. It sleeps 60 s after each one.
                if (noOfRestarts >= maxRetries )
                {
                    log.error("Unexpected error in logoff notification loop, Retried enough. Giving Up: "+t);
                    if (log.isDebugEnabled()) {
                        log.debug("Unexpected error in logoff notification  loop, Retried enough. Giving Up: "+t, t);
                    }
                    return;
                }

                log.warn("Unexpected error in logoff notification loop, ignoring: "+t);
                if (log.isDebugEnabled()) {
                    log.debug("Unexpected error in logoff notification  loop, ignoring: "+t, t);
                }

                try
                {
                    Thread.sleep(sleepBetweenRestarts);
                    noOfRestarts++;
                }
                catch (InterruptedException ie)
                {
                    return;
                }
            }

        }
    }

    /**
     * Add VMs to the queue of machines for which we are sending notifications.
     *
     * @param vmInfos
     * @param gracePeriod
     * @param logoffMsg
     */
    protected void addVmsToNotify(final List<VmInformation> vmInfos, long gracePeriod, final String logoffMsg){

        synchronized(notifiedVms){

            boolean wasEmpty = notifiedVms.isEmpty();

            // Every VM in one call gets the same deadline. The comparator keeps them as separate
            // entries unless they have names and matching normalized DNs.
            long timeForLogoff = TimeUtil.getElapsedTimeMillis() + gracePeriod;
            for(VmInformation vmInfo : vmInfos){
                vmInfo.setTimeForLogoff(timeForLogoff);
                vmInfo.setInNotificationQueue(true);
                // Only READY VMs in automated instant clone farms are moved to MAINTENANCE. If
                // that fails it is only logged, and the VM is still queued.
                if (vmInfo.getPoolInformation().getPoolType().isNgvcProvisioned()
                    && vmInfo.getPoolInformation().isAutomatedInstantCloneFarm()
                    && vmInfo.getVmState() == VM.VmState.READY) {
                    // Put the VM in MAINTENANCE state
                    try {
                        vmInfo.publishStateChange(VmInformation.VmState.MAINTENANCE);
                    } catch (Exception e) {
                        log.error("Failed to put VM "+vmInfo.getName()+" into maintenance mode");
                    }

                }
            }
            notifiedVms.addAll(vmInfos);

            //if the list was empty, we may be waiting to pull entries out, so signal them
            if(wasEmpty)
                notifiedVms.notifyAll();
        }

        // Message boxes are sent on a new thread per call, after the queue lock is released, so
        // the caller and the logoff loop never wait on session messaging.
        new Thread("SendNotificationThread-" + vcGuid) {
            @Override
            public void run() {

                for(VmInformation vmInfo : vmInfos){
                    String sessionId = vmInfo.getActiveSessionId();

                    //if there is no active session, don't do anything
                    if (sessionId == null)
                        continue;

                    log.debug("Sending logoff notification ({}) to {}", new Object[]{logoffMsg, vmInfo.getName()});
                    vmInfo.sendMessageBox(sessionId, logoffMsg, 25000);

                    try {
                        vmInfo.setSviPendingRefitQueuedToRunSoon(true);
                    }
                    catch (Exception e) {
                        if (log.isDebugEnabled()) {
                            log.debug("Unable to update refit queued information in LDAP for " + vmInfo.getName() + " .Ignoring.");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Estimates how many additional operations/refreshes limited by timeWindow, may be initiated
     * by looking at the current queue.
     * @param refitsScheduled other operations that potentially will go in the queue
     * @param operation
     * @param timeWindow
     * @return number of additional entries that may go in the queue
     */
    private int queryNotificationQueueForAdditionalSpace(int refitsScheduled, SVIConstants.SviOperation operation, long timeWindow) {
        long defaultOperationTime = 0;
        switch (operation) {
            case refresh:
                defaultOperationTime = timeToDoOneRefresh;
                break;
            case pushImage:
                defaultOperationTime = timeToDoOneRefresh/2;
                break;
            default:
                // do nothing
                break;
        }

        // Only refresh and pushImage have a time estimate; every other operation gets no extra
        // space.
        if (defaultOperationTime == 0) {
            // other operations are not estimated
            return 0;
        }

        long endTime = TimeUtil.getElapsedTimeMillis() + timeWindow;
        long timeSpanForQueuedOperations;
        int numOfQueuedOperations;
        synchronized(notifiedVms) {
            if (notifiedVms.isEmpty()) {
                // An empty queue returns the full vmAllRefitLimit, no matter what refitsScheduled
                // and timeWindow are.
                return vmAllRefitLimit;
            }
            timeSpanForQueuedOperations = endTime - notifiedVms.first().getTimeForLogoff();
            numOfQueuedOperations = notifiedVms.size()+refitsScheduled;
        }
        // Capacity is vmAllRefitLimit operations per estimated operation time, measured from the
        // earliest queued deadline to the end of the window. Example: a 240000 ms span with
        // refresh (120000 ms) and a limit of 12 gives 24. With 5 queued and 3 scheduled, 24 - 8 =
        // 16 more. pushImage uses half the time, so the same span allows twice as many.
        Double potentialOperationSize = ((double)timeSpanForQueuedOperations/defaultOperationTime)*vmAllRefitLimit;
        // Never negative; an over-full queue yields 0.
        return potentialOperationSize.intValue() > numOfQueuedOperations ? potentialOperationSize.intValue() - numOfQueuedOperations : 0;
    }

    public void onMachineEvent(MachineInformation machineInfo, PoolInformation poolInfo) {
        // don't queue pools while inactive
        if (temporarilyDisabled) {
            return;
        }
        else if (!dependenciesInitialized()) {
            return;
        }
        else {
            if (log.isDebugEnabled()) {
                log.debug("onMachineEvent: "+((machineInfo == null) ? "null" : machineInfo.getItemDn())+" in pool: "+((poolInfo==null) ? "null" : poolInfo.getItemDn()));
            }
            addDirtyPool(poolInfo);
        }
    }

    /**
     * Determines what actions have to be carried out in the pool.
     * @param poolInfo
     */
    private void determineActions(PoolInformation poolInfo) {
        int serverSuffix = -1;
        int totalVMsInPool;
        int maxVMs;

        // The read lock only covers the two counts. It is released before readPoolState, so the
        // folder scan in the cache runs without the pool lock.
        if (!poolInfo.lockForRead()) {
            log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for read");
            return;
        }
        try {
            totalVMsInPool = poolInfo.calculateTotalVMs();
            maxVMs = poolInfo.getVmMaximumCount();
        } finally {
            poolInfo.releaseReadLock();
        }

        // only read pool state for VC provisioned, not on-request pools that haven't hit the max size limit
        if ((maxVMs <= 0 || totalVMsInPool < maxVMs)
                && poolInfo.getPoolType().isVcProvisioned() && !poolInfo.getPoolType().isOnRequest()) {
            // serverSuffix stays -1 when the pool state is not read. Any failure here, including a
            // non-numeric suffix, marks the pool with a "config" error and skips this pass.
            try {
                serverSuffix = readPoolState(poolInfo.getVmFolder(), poolInfo.getVmNamePrefix());
            }
            catch (Exception e) {
                if (poolInfo.isProvisioningEnabled()) {
                    log.warn ("Could not determine naming suffix for VMs in pool "+poolInfo.getName()+", reason: "+e.getMessage());
                    log.debug(e, e);
                }
                poolInfo.setError("config");
                poolInfo.onCloneError(e, null);
                return;
            }
        }

        log.trace("About to lock VCDriver for write");

        // Lock order is driver write lock, then pool read lock, then pool write lock. Each is
        // released in its own finally block.
        if (!LockForWrite()) {
            return;
        }
        try {
            if (!DesktopTracker.getInstance().isInitialized) {
                return;
            }
            if (!isInitialized()) {
                return;
            }

            if (!poolInfo.lockForRead()) {
                log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for read");
                return;
            }

            try {
                // Deletions are decided before any other change. A disabled pool uses a ratio of
                // 1.0; otherwise icDelProvRatio (0.5) is used.
                resubmitRequiredOperations();
                // Deletions are determined before the other operations
                determineDeletingChanges(poolInfo, (poolInfo.isDisabled() ? 1.0 : icDelProvRatio));
            }catch (Exception e) {
                // log and stop instead of rethrowing
                log.debug("Unexpected error in determineActions: "+e, e);
                return;
            } finally {
                poolInfo.releaseReadLock();
            }

            if (!poolInfo.lockForWrite()) {
                log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for write");
                return;
            }

            try {
                // only process pool if it's completely initialized
                if (!poolInfo.isConsistent()) {
                    if (log.isDebugEnabled()) {
                        log.debug("Pool Info currently inconsistent, skipping determineActions for pool: "+poolInfo.getItemDn());
                    }
                    return;
                }

                PoolInformation.PoolStats stats = poolInfo.buildStats();
                int vmMaximumCount = poolInfo.getVmMaximumCount();
                int vmMinimumCount = poolInfo.getVmMinimumCount();
                int vmHeadroomCount = poolInfo.getVmHeadroomCount();
                String poolDn = poolInfo.getItemDn();
                if (log.isDebugEnabled()) {
                    log.debug("Determine actions for "+poolDn+": stats="+stats.toMap()+", vmMaximumCount="+vmMaximumCount+", vmMinimumCount="+vmMinimumCount+", vmHeadroomCount="+vmHeadroomCount);
                }

                determineImageOperations(poolInfo);

                determineRecoveryOperations(poolInfo, stats);

                // Image and recovery operations above still run while temporarily disabled; only
                // power, provisioning and scheduled operations are skipped.
                if (temporarilyDisabled) {
                    if (log.isDebugEnabled()) {
                        String msg = ", skipping determineActions for pool: "+poolInfo.getItemDn();
                        log.debug("Temporarily disabled" + msg);
                    }
                    return; // skip provisioning
                }

                int headroomVMsToClone =  determinePowerChanges(poolInfo, poolDn, vmHeadroomCount, stats);
                serverSuffix = determineProvisioningWithUdd(poolInfo, serverSuffix);
                determineProvisioningChanges(poolInfo, headroomVMsToClone, poolDn, vmMinimumCount, vmMaximumCount, serverSuffix, stats);
                // Process any scheduled operations remaining
                determineScheduledOperations(poolInfo, stats);

                // For NGVC provisioned pools, deletions are determined a second time at ratio 1.0,
                // after provisioning has run.
                if (poolInfo.getPoolType().isNgvcProvisioned()) {
                    determineDeletingChanges(poolInfo, 1.0);
                }

            }catch (Exception e) {
                // log and stop instead of rethrowing
                log.debug("Unexpected error in determineActions: "+e, e);
                return;
            } finally {
                poolInfo.releaseWriteLock();
            }
        } finally {
            ReleaseWriteLock();
        }
    }

    /**
     * Recovery is done for pools with error VMs:
     * (1) always when the pool is marked for deletion
     * (2) otherwise only for enabled VC provisioned pools with recovery enabled
     * @param poolInfo
     * @param stats
     * @return whether recovery should run for the pool
     */
    private boolean isPoolEligibleForRecovery(PoolInformation poolInfo,
            PoolInformation.PoolStats stats) {
        int errorCount = stats.getErrorVMs();
        if (errorCount == 0) {
            if (log.isTraceEnabled()) {
                log.trace("Pool "+poolInfo.getName()+" recovery: no error VMs found");
            }
            return false;
        }

        if (log.isDebugEnabled()) {
            log.debug("Pool "+poolInfo.getName()+" recovery: "+errorCount+" error VMs found");
        }

        // Pool deletion comes before the disabled, pool type and recovery setting checks, so a
        // pool being deleted always has its error VMs handled.
        if (poolInfo.getMarkedForDelete()) {
            if (errorCount != 0) {
                if (log.isDebugEnabled()) {
                    log.debug("Deleting error VMs in pool "+poolInfo.getName()+" due to pool deletion");
                }
            }
            return true;
        }

        if (temporarilyDisabled || poolInfo.isDisabled()) {
            if (log.isDebugEnabled()) {
                String msg = ", skipping determineActions for pool: "+poolInfo.getItemDn();
                if (temporarilyDisabled) {
                    log.debug("Temporarily disabled" + msg);
                }
                else if (poolInfo.isDisabled()){
                    log.debug("Pool is disabled" + msg);
                }
            }
            return false; // skip recovery
        }

        if (!poolInfo.getPoolType().isVcProvisioned()) {
            if (errorCount != 0) {
                if (log.isDebugEnabled()) {
                    log.debug("Skipping recovery for pool "+poolInfo.getName()+" due to pool type");
                }
            }
            return false;
        }
        if (autoRecoveryDisabledGlobal) {
            if(log.isDebugEnabled()){
                log.debug("Skipping recovery for pool as recovery is disabled globally.");
            }
            return false;
         }
            if (poolInfo.isRecoveryDisabled()) {
          if(log.isDebugEnabled()){
            log.debug("Skipping recovery for pool "+poolInfo.getName()+" as recovery is disabled.");
            }
          return false;
        }
        return true;
    }

}
