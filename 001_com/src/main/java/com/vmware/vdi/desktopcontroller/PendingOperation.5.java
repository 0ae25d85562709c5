/*
 * Runs one queued maintenance operation on a linked-clone VM and keeps the VM's directory entry
 * and desktop state in step with it. maintainVm checks the pool, then chooses a branch by
 * effectiveSviOperation: checkpoint, resync, rebalance, refresh, or attaching, detaching or
 * replacing a user data disk. Before that branch runs it checks twice for cancellation, powers the
 * VM off and marks the status progressing. Any failure, whether thrown or returned, ends up in one
 * variable and goes to refitLCError or diskReconfigError depending on doingVmRefresh.
 * logoutSession polls the VM state before forcing a logout, and always ends with finishOperation.
 */
package com.vmware.vdi.desktopcontroller;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.ProfilingLog.Message;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25.CurrentDatastoreAllocation;
import com.vmware.vdi.vcsupport25.DatastoresReservedException25;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.SVIDatastore.DiskType;
import com.vmware.vdi.vcsupport25.SVIDatastoreSelector25;
import com.vmware.vdi.vcsupport25.VmConfigException25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDiskException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmResourceException25;
import com.vmware.vdi.vcsupport25.VmThinDiskUtil25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import java.util.Date;
import java.util.HashMap;

/**
 * Shared by all the steps below: the VM identity (moid, vmPath), its pool and tracker records, and
 * the driver that supplies connections, the SVI service and the clone lock.
 */
public class PendingOperation implements Runnable {
  protected static final Logger log = Logger.getLogger(PendingOperation.class);

  private static final Logger profilingLog =
      ProfilingLog.getLogger(PendingOperation.class);

  /**
   * Compared against "WarningThenRefitting" once the VM is stopped, and rewritten to "Refitting"
   * at that point.
   */
  public String operationType;

  /**
   * Passed to the two-argument logoutSession overload, together with the 120 second value.
   */
  public String taskInfo = null;
  public String vmPath;
  public String moid;
  public PoolInformation poolInfo;
  public VmInformation vmInfo;

  protected VirtualCenterDriver myVcDriver;

  public DatastoreSelector25 selector;

  /**
   * Restored by checkAndHandleCancellation when the status is cancelling or holding, unless the VM
   * is being deleted by then.
   */
  private VmInformation.VmState vmSavedState = null;
  /**
   * Picks the branch in maintainVm; null makes it clear the pending operation from the directory
   * entry instead of running anything.
   */
  private SVIConstants.SviOperation effectiveSviOperation = null;

  /**
   * When set, cancellation and holding statuses are ignored, the pre-start profiling is skipped,
   * and the VM status is saved before it is overwritten.
   */
  private boolean isAutoRefreshing = false;
  /**
   * Captured in maintainVm before the status becomes progressing, and only when auto-refreshing
   * while another SVI operation is pending.
   */
  private SviOperationStatus savedSviStatusForSecondarySviOperation;

  /**
   * Polls up to eight times, 15 seconds apart (at most 120 s), and returns as soon as the VM
   * leaves LOGOUT; the finally block runs finishOperation on every exit, including interrupts,
   * early returns and exceptions.
   */
  private void logoutSession() {
    try {
      int i = 0;
      for (; i < 8; i++) {
        try {
          // An interrupted sleep ends the wait without forcing a logout; otherwise the loop only
          // ends early when the state leaves LOGOUT.
          Thread.sleep(15 * 1000);
        } catch (InterruptedException e) {
          // Restores the interrupt flag that catching InterruptedException cleared, so code
          // further up can still see it.
          Thread.currentThread().interrupt();
          return;
        }
        VM.VmState vmState = vmInfo.getVmState();
        if (vmState != VM.VmState.LOGOUT) {
          return; // user has already logged in
        }
      }
      // Reached only when the VM was still in LOGOUT on all eight checks.
      logoutSession(taskInfo, 120);
    } catch (Exception e) {
      // The exception is swallowed and not included in the log message, so a failed logout does
      // not stop finishOperation from running.
      log.error("Failed to logout VM session");
    } finally {
      finishOperation();
    }
  }

  /**
   * Check the current state and SVI operation status of the VM and handle a
   * cancellation of this operation.
   * @param operation operation to perform
   * @return true if an operation was cancelled
   */
  private boolean checkAndHandleCancellation(SVIConstants.SviOperation operation)
      throws Exception {
    if (vmInfo == null) {
      throw new UnsupportedOperationException(
          "checkAndHandleCancellation() is only supported for POps with a VMInfo");
    }

    // A VM being deleted takes priority over every status check and ends the operation without
    // restoring the saved state.
    if (vmInfo.getVmState() == VM.VmState.DELETING) {
      log.debug("Operation cancelled - VM is deleting");
      finishOperation();
      return true;
    }
    
    // Read once, so the later branches all act on the same snapshot; auto-refresh and checkpoints
    // return false before it is used, so they continue even when the status is cancelling.
    SviOperationStatus opStatus = vmInfo.getSviOperationStatus();

    // ignore SVI warnings during auto refreshing and mk_checkpoint
    if (isAutoRefreshing || operation == SviOperation.mkChkPoint) {
      if (log.isDebugEnabled()) {

        log.debug("Ignoring cancelling or holding "
            + operation + " for " + vmInfo.getVmPath());
      }
      return false;
    }

    // Holding is handled exactly like cancelling: clear the transition flag, clean up, restore the
    // saved state, then finish.
    if (opStatus == SviOperationStatus.cancelling || opStatus == SviOperationStatus.holding) {
      // our operation has been cancelled or is on hold - restore the desktop state.

      log.debug("Operation cancelled - state is cancelling or holding");
      vmInfo.setInTransition(false);
      cleanupSviOperation(opStatus);

      // The state is read again because it may have turned to DELETING during cleanup; in that
      // case the saved state is not published back.
      if (vmInfo.getVmState() != VM.VmState.DELETING) {
        vmInfo.publishStateChange(vmSavedState); // restore the state to what it was before
      }

      finishOperation();
      return true;
    } else if (opStatus != SviOperationStatus.scheduled) {
      // The operation is no longer scheduled; clean up now anyway.
      log.debug("Operation cancelled - state is not scheduled");
      // Any other status that is not scheduled, such as progressing or completed, finishes the
      // operation without cleanup and without restoring the state.
      finishOperation();
      return true;
    }

    return false;
  }

  /**
   * Order: validate the pool, check for cancellation, publish MAINTENANCE, check for cancellation
   * again, power off, mark progressing, then run the branch. Each branch either sets problem or
   * finishes through its own completion call.
   */
  private void maintainVm() throws Exception {

    // Holds either a failure returned by refreshLC or rebalance, or a caught exception; if it is
    // non-null at the end, the matching error handler runs.
    Throwable problem = null;
    // Chooses the error handler at the end: true goes to refitLCError, false goes to
    // diskReconfigError.
    boolean doingVmRefresh = true;

    // Used in log and profiling names; it stays "refit" only when no operation is set.
    String opName = "refit";

    // Used below for shutdown, for looking up the replica datastore, and for rebalancing.
    VmController25 vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);

    SviOperation operation = effectiveSviOperation;
    if (operation != null) {
      opName = operation.toString();
    }

    // Save vm status before we update it to progressing
    if (isAutoRefreshing && vmInfo.getSviPendingOperation() != null) {
      // Saved here because the status is overwritten with progressing after the VM is powered off.
      savedSviStatusForSecondarySviOperation = vmInfo.getSviOperationStatus();
    }

    if (profilingLog.isDebugEnabled() && !isAutoRefreshing) {
      try {
        // A schedule of 10:00:00 read at 10:00:30 logs a wait of 30000 ms.
        Date ts = vmInfo.getSviOperationSchedule();
        if (ts != null) {
          profilingLog.debug(ProfilingLog.message(
              ProfilingLog.operationName("WaitingToStartCloneMaintenance", opName),
              "VmPath",
              vmPath,
              new Date().getTime() - ts.getTime()));
        }
      } catch (Exception e) {
        // Ignore errors: we want profiling to have no side effects on production code
      }
    }

    // Failures thrown from here on, including validation failures, are caught below and reported
    // through the same error path.
    try {
      // Check that the hosts of the pool's resource cluster support SVI

      if (!poolInfo.isPoolResourceValidForSVI()) {
        String msg = "A ESX host with a version lower than 4.0 was found for the pool "
            + poolInfo.getName() + " in vSphere mode.";
        log.error(msg);
        throw new VmException25(msg);
      }

      if (poolInfo.isPoolResourceUseable()) {
        String msg = "All hosts in the resource cluster of the pool " + poolInfo.getName()
                     + " are either disconnected or in maintenance.";
        log.error(msg);
        throw new VmException25(msg);
      }
      
      // Ensure that the vm corresponds to a valid svi operation
      if (operation == null ||
          (operation == SviOperation.mkChkPoint && vmInfo.getVmState() != VM.VmState.CUSTOMIZING)) {
        // Reached when the operation is null, or when a checkpoint is requested while the VM is
        // not CUSTOMIZING.
        if (operation == null) {
          log.error("VM " + vmInfo.getVmPath() + " ::Invalid pending operation name: " + operation);
        }
        else {
          log.debug("Invalid state (" + vmInfo.getVmState().toString()
              + ") to take checkpoint snapshot of VM " + vmInfo.getVmPath());
        }
        // Clears the schedule, the pending operation and the policy, and marks the operation
        // completed, so the entry no longer carries it.
        VM vmEntry = getAdamVm();
        vmEntry.setSviOperationSchedule(null);
        vmEntry.setSviPendingOperation(null);
        vmEntry.setSviPendingOperationPolicy(null);
        vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
        updateAdamVm(vmEntry);
        finishOperation();
        return;
      }

      // Abort the current operation without error if it was cancelled
      if (checkAndHandleCancellation(operation)) {
        return;
      }

      // Don't change the VM state if doing a checkpoint
      if (operation != SviOperation.mkChkPoint) {
        // Checkpoints leave the desktop state unchanged; every other operation shows MAINTENANCE
        // while it runs.
        vmInfo.publishStateChange(VmInformation.VmState.MAINTENANCE);
      }

      // Abort the current operation without error if it was cancelled
      if (checkAndHandleCancellation(operation)) {
        // Checked again after the state change, because the status may have moved to cancelling or
        // holding in the meantime.
        return;
      }

      // Start point for both the power-off timing and the timing of the whole operation.
      long taskStarted = System.currentTimeMillis();
      // A negative value means no priority is set yet, so it is reset before being lowered; it is
      // lowered during power-off and reset again afterwards.
      if (vmInfo.getSchedulingPriority() < 0) { // no priority set yet
        vmInfo.resetSchedulingPriority();
      }
      vmInfo.lowerSchedulingPriority();         // Lower the priority

      if (operation == SviOperation.mkChkPoint) {
        // Checkpoints wait at most 5 * 60 * 1000 = 300000 ms for the power-off; other operations
        // use the default overload.
        shutdownVm(vm, 5 * 60 * 1000);
      }
      else {
        shutdownVm(vm);
      }
      if (profilingLog.isDebugEnabled()) {
        profilingLog
            .debug(ProfilingLog
                .messageWithAttempt(
                    "PoweringOffVm@CloneMaintenance",
                    "VmPath",
                    vmPath,
                    System.currentTimeMillis() - taskStarted,
                    vmInfo.getSchedulingPriority()));
      }
      vmInfo.resetSchedulingPriority();           // Reset the priority

      log.debug("Pool " + poolInfo.getName() + "::Stopped VM " + vmPath
          + " successfully");

      // operationType must be non-null here; a null value throws NullPointerException, which the
      // generic catch turns into a reported problem.
      if (operationType.equals("WarningThenRefitting")) {
        log.debug("VM operation type switched to VM_REFITTING");
        operationType = "Refitting";
      }

      // Set only once the power-off has succeeded; a failure before this point leaves the status
      // as it was.
      vmInfo.setSviOperationStatus(SviOperationStatus.progressing);
      
      SviService sviService = myVcDriver.getSviSerivce();
      // The same clone id in two forms: a String[] for refreshLC and rebalance, and an
      // ArrayOfstring for moveSviClones.
      String[] cloneIds = new String[] { vmInfo.getSviCloneId() };
      
      ArrayOfstring cloneIdArr = new ArrayOfstring();
      cloneIdArr.getString().add(vmInfo.getSviCloneId());

      vmInfo.setSviOperationStartTime(new Date());
      // The snapshot is taken only if the pool has checkpoints enabled, but
      // refreshLCCompleted(true) runs either way.
      if (operation == SVIConstants.SviOperation.mkChkPoint) { // checkpoint case
        if (poolInfo.isCheckpointEnabled()) {
          vmInfo.takeCheckpointSnapshot();
        }
        else {
          log.warn("Checkpoint operation requested for " + vmPath
              + " but feature is not enabled");
        }

        // Complete the operation with minimal extra work.
        refreshLCCompleted(true);
      }
      else if (operation == SviOperation.resync) {

        // possible move to deployment group of pending operation
        String deploymentGroup = vmInfo.getSviPendingDeploymentGroup();
        // A pending deployment group means the clone is moved there and the group upgraded before
        // the resync.
        if (deploymentGroup != null) { // move then refresh
          sviService.moveSviClones(deploymentGroup,
              cloneIdArr);
          upgradeSviDeploymentGroup();
        }

        String replicaDatastore = poolInfo.getSviReplicaDatastore();
        String newReplicaDatastoreMoid = null;
        // The replica datastore path is turned into a moid through the VM controller; with no path
        // configured, null is passed on.
        if (replicaDatastore != null) {
          newReplicaDatastoreMoid = vm.findDatastoreByPath(replicaDatastore).getValue();
          log.debug("Resyncing VM " + vmInfo.getVmPath() + " with replica datastore " + replicaDatastore);
        }
        else {
          log.debug("Resyncing VM " + vmInfo.getVmPath() + " with null replica datastore");
        }

        // Full refresh against the replica datastore, syncing ADAM.
        problem = refreshLC(sviService,
            cloneIds,
            true,
            false,
            newReplicaDatastoreMoid,
            true);
      }
      else if (operation == SviOperation.rebalance) {

        // Check that the hosts of the pool's resource cluster support SVI

        if (!poolInfo.isPoolResourceValidForSVI()) {
          throw
              new VmException25("A ESX host with a version lower than 4.0 was found for the pool "
                                + poolInfo.getName() + " in vSphere mode.");
        }

        // rebalance operation involves selecting a datastore and moving disks
        // to the datastore.
        boolean useCached = myVcDriver.GetPoolManager().isCachedDSSelection();
        // Built with the inherited disk keys and the user profile disk key, and passed to
        // rebalance in both the VSAN and non-VSAN cases.
        VmThinDiskUtil25 vmDiskUtil = new VmThinDiskUtil25(
            moid,
            vmPath,
            poolInfo.getVmResourcePool(),
            myVcDriver.serviceConnection25,
            vmInfo.getInheritedDiskKeys(),
            vmInfo.getUserProfileDiskKey());

        CurrentDatastoreAllocation currentDSAlloc = null;
        String parentVMMoid = null;

        HashMap<DiskType, String> dsMap = null;
        // On VSAN no datastore is selected and the clone lock is not taken; the single datastore
        // is used for both OS and UserData disks.
        if (poolInfo.isUseVSAN()) {
          if (poolInfo.getSviDatastores() == null) {
            throw new PBMException("Missing VSAN datastore for pool");
          }

          // More than one entry is accepted only when isListOfSameDatastorePaths holds, for
          // example two entries with the same path; the first entry is then used.
          if (poolInfo.getSviDatastores().size() != 1
              && !isListOfSameDatastorePaths(poolInfo.getSviDatastores())) {
            throw new PBMException("Only one VSAN datastore can be selected for a pool");
          }

          SVIDatastore ds = poolInfo.getSviDatastores().get(0);

          dsMap = new HashMap<DiskType, String>();
          dsMap.put(DiskType.OS, ds.getPath());
          dsMap.put(DiskType.UserData, ds.getPath());

          problem = rebalance(
              vm,
              sviService,
              cloneIds,
              dsMap,
              vmDiskUtil);
        }
        else {
          // Cached selection needs the current allocation and the parent VM moid, which are
          // fetched here before the clone lock is taken.
          if (useCached) {
            Message currentDsAllocationProfilingMessage = ProfilingLog.beginMessage(
                "GettingCurrentDatastoreAllocation@Rebalance", "VmPath", vmPath);
            currentDSAlloc = vmDiskUtil.getCurrentDSAllocation();
            currentDsAllocationProfilingMessage.finishAndLog(profilingLog);
            if (log.isDebugEnabled()) {
              log.debug("Current datastore allocation for " + vmPath
                  + ": system disk datastore = " + currentDSAlloc.getCurrentSystemSizeMB()
                  + " MB, user disk datastore = " + currentDSAlloc.getCurrentUDDSizeMB()
                  + " MB");
            }
            parentVMMoid = vmInfo.getSviVmParentVMMOID();
          }

          long beforeCloneLock = TimeUtil.getElapsedTimeMillis();

          // Records an early unlock so the finally block releases the lock only once.
          boolean freedCloneLock = false;
          myVcDriver.cloneLock.lock();
          try {
            if (profilingLog.isDebugEnabled()) {
              profilingLog.debug(ProfilingLog.message("AcquireCloneLock@Rebalance",
                  "VmPath",
                  vmPath,
                  TimeUtil.getElapsedTimeMillis() - beforeCloneLock));
            }
            log.debug("Pool " + poolInfo.getName()
                + ":: Calling SVIDatastore Selector to determine the "
                + " best datastore for a "
                + " re-balance operation");

            Message dsSelectionProfilingMessage =
                ProfilingLog.beginMessage(
                    "SelectingRebalanceDatastore@Rebalance",
                    "VmPath",
                    vmPath);
            if (useCached) {
              // Create the cached datastore selector; the clone lock is released
              // as soon as the selection is made.
              final DatastoreSelectorCached25 selector = new DatastoreSelectorCached25(
                  poolInfo.getSviDatastores(),
                  null,
                  poolInfo.getName(),
                  myVcDriver.getName(),
                  parentVMMoid,
                  vmInfo.getMoid());
              selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());
              dsMap = selector.selectDatastoresForSviClone(
                  true,
                  currentDSAlloc,
                  poolInfo.isAutomatedLinkedCloneFarm());
              dsSelectionProfilingMessage.finishAndLog(profilingLog);
              // The cached path releases the lock straight after selection; the non-cached path
              // keeps it through rebalance until the finally block.
              myVcDriver.cloneLock.unlock();
              freedCloneLock = true;
            }
            else {
              final SVIDatastoreSelector25 selector =
                  new SVIDatastoreSelector25(poolInfo.getSviDatastores(),
                      poolInfo.getName(),
                      myVcDriver.serviceConnection25,
                      vm);
              selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());
              dsMap = selector.selectDatastoresForSviClone(true, poolInfo.isAutomatedLinkedCloneFarm());
              dsSelectionProfilingMessage.finishAndLog(profilingLog);
            }

            problem = rebalance(
                vm,
                sviService,
                cloneIds,
                dsMap,
                vmDiskUtil);
          }
          finally {
            if (!freedCloneLock) {
              myVcDriver.cloneLock.unlock();
            }
          }
        }
      }
      else if (operation == SviOperation.refresh) {
        // Refresh uses the four-argument refreshLC; resync above uses the six-argument form with
        // the replica datastore moid.
        problem = refreshLC(sviService,
                            cloneIds,
                            false,
                            true);
      }
      else if (operation == SviOperation.attachUdd) {
        // Disk operations report failures through diskReconfigError rather than refitLCError.
        doingVmRefresh = false;

        SVIOperationFlags flags = vmInfo.getSviOperationFlags();
        String diskId = flags.getDataDiskId();

        // Read before the checkpoint is removed, so a checkpoint is taken again only if one
        // existed and the pool has the feature enabled.
        boolean hadCheckpointPreviously = !vmInfo.isCheckpointCleared();

        // Attach, detach and replace all run the same sequence before changing a disk: revert to
        // the checkpoint, remove it, then collapse all snapshots.
        vmInfo.revertToCheckpointSnapshot();
        vmInfo.removeCheckpointSnapshot();
        vmInfo.collapseAllSnapshots();

        vmInfo.attachUDD(diskId);

        if (poolInfo.isCheckpointEnabled()
            && hadCheckpointPreviously) {
          vmInfo.takeCheckpointSnapshot();
        }
        diskReconfigCompleted();
      }
      else if (operation == SviOperation.detachUdd) {
        doingVmRefresh = false;

        SVIOperationFlags flags = vmInfo.getSviOperationFlags();
        String diskId = flags.getDataDiskId();
        String archiveDatastorePath = flags.getArchiveDatastorePath();
        // A null archive path is passed on unchanged; otherwise surrounding whitespace is removed
        // first.
        if (archiveDatastorePath != null) {
          archiveDatastorePath = archiveDatastorePath.trim();
        }

        boolean hadCheckpointPreviously = !vmInfo.isCheckpointCleared();

        vmInfo.revertToCheckpointSnapshot();
        vmInfo.removeCheckpointSnapshot();
        vmInfo.collapseAllSnapshots();

        vmInfo.detachUDD(diskId, archiveDatastorePath);

        if (poolInfo.isCheckpointEnabled()
            && hadCheckpointPreviously) {
          vmInfo.takeCheckpointSnapshot();
        }
        diskReconfigCompleted();
      }
      else if (operation == SviOperation.replaceUdd) {
        // Failures up to and including replaceUDD go to diskReconfigError; after that the flag is
        // set to true so refresh failures go to refitLCError.
        doingVmRefresh = false;

        SVIOperationFlags flags = vmInfo.getSviOperationFlags();

        String idOfNewDisk = flags.getDataDiskId();
        String archiveDatastorePathForOldDisk = flags.getArchiveDatastorePath();
        if (archiveDatastorePathForOldDisk != null) {
          archiveDatastorePathForOldDisk = archiveDatastorePathForOldDisk.trim();
        }

        // Unlike attach and detach, no checkpoint is taken again after the replacement.
        vmInfo.revertToCheckpointSnapshot();
        vmInfo.removeCheckpointSnapshot();
        vmInfo.collapseAllSnapshots();

        // Replace
        vmInfo.replaceUDD(idOfNewDisk, archiveDatastorePathForOldDisk);

        doingVmRefresh = true;

        problem = refreshLC(sviService, cloneIds, false, false);
      }
      else {
        // An unknown operation gets the same directory clean-up as above, except that the pending
        // operation policy is left in place.
        log.error("VM " + vmInfo.getVmPath() + " ::Invalid pending operation name: " + operation);
        VM vmEntry = getAdamVm();
        vmEntry.setSviOperationSchedule(null);
        vmEntry.setSviPendingOperation(null);
        vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
        updateAdamVm(vmEntry);
        finishOperation();
        return;
      }

      // Logs the total time since taskStarted, covering the power-off and the branch.
      if (profilingLog.isDebugEnabled()) {
        profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName("CloneMaintenance", opName),
            "VmPath",
            vmPath,
            System.currentTimeMillis() - taskStarted));
      }
    }
    catch (VmConfigException25 e) {
      // Each VM exception subtype sets its own pool error code; the generic catch below sets none.
      problem = e;
      poolInfo.setError("config");
    }
    catch (VmDiskException25 e) {
      problem = e;
      poolInfo.setError("disk");
    }
    catch (VmResourceException25 e) {
      problem = e;
      poolInfo.setError("resource");
    }
    catch (DatastoresReservedException25 e) {
      problem = e;
      poolInfo.setError("lc_disk_reservation");
    }

    catch (Exception e) {
      // Exceptions that carry an SviFault are wrapped with the VM name; all others are reported as
      // they are.
      final SviFault sviFault = SVIException.getSviFault(e);
      if (null != sviFault) {
        problem = SVIException.fromFault(e, vmInfo.getName());
      }
      else {
        problem = e;
      }
    }

    // Also covers failures returned by refreshLC or rebalance without any exception being thrown.
    if (problem != null) {
      if (doingVmRefresh) {
        refitLCError(problem, opName);
      }
      else {
        diskReconfigError(problem, opName);
      }
    }
  }
}
