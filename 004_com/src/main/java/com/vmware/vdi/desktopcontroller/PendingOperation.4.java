/*
 * Runs one queued maintenance operation on a linked-clone VM, such as a checkpoint, resync,
 * rebalance, refresh or user-data-disk change, against vCenter and the SVI service. maintainVm
 * first validates the pool and drops a missing operation or a checkpoint on a VM that is not
 * customizing. It then checks for cancellation, publishes the MAINTENANCE state, powers the VM
 * off, marks the operation progressing and dispatches on effectiveSviOperation. Failures, whether
 * thrown or returned by refreshLC or rebalance, are gathered into one Throwable and sent to either
 * refit or disk-reconfiguration error handling. The public fields and the private state flags
 * describe the VM, pool and driver that this run works on.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.SviService.SviFault;
import com.vmware.SviService.SviService;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.DatastoresReservedException25;
import com.vmware.vdi.vcsupport25.SVIDatastore;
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
import org.apache.log4j.Logger;

/**
 * Runnable carrying one pending VM operation; the public fields must be filled in before
 * maintainVm can use them.
 */
public class PendingOperation implements Runnable
{
   protected static final Logger log = Logger.getLogger(PendingOperation.class);

   /**
    * Timing logger; every use in the shown code is guarded by isDebugEnabled, so building a
    * message costs nothing when debug is off.
    */
   private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

   /**
    * Compared with "WarningThenRefitting" and rewritten to "Refitting" once the VM has been
    * stopped.
    */
   public String operationType;

   public String vmPath;

   /**
    * moid and vmPath identify the VM to VmController25 and VmThinDiskUtil25.
    */
   public String moid;
   public PoolInformation poolInfo;
   public VmInformation vmInfo;
   /**
    * Supplies the service connection, the SVI service, the pool manager and the shared clone lock
    * used during rebalance datastore selection.
    */
   protected VirtualCenterDriver myVcDriver;

   public DatastoreSelector25 selector;

   /**
    * State republished when a cancelling or holding operation is cleaned up; it is not assigned in
    * the shown code, so it stays null unless set elsewhere.
    */
   private VmInformation.VmState vmSavedState = null;

   /**
    * Operation maintainVm performs; null makes the profiling name "refit" and causes the operation
    * to be dropped as invalid.
    */
   private SVIConstants.SviOperation effectiveSviOperation = null;

   /**
    * When true, cancellation checks ignore the operation status and the wait-time profiling is
    * skipped.
    */
   private boolean isAutoRefreshing = false;

   /**
    * SVI operation status of the VM saved when an auto-refresh (secondary operation) is started
    * while another SVI operation is pending.
    */
   private SVIConstants.SviOperationStatus savedSviStatusForSecondarySviOperation;
   /**
    * Returns true only after finishOperation has run, meaning the caller must stop; false means
    * carry on. A DELETING VM is cancelled first, even for auto-refresh or checkpoint operations.
    * Throws if vmInfo is null.
    */
   private boolean checkAndHandleCancellation(SVIConstants.SviOperation operation) throws Exception
   {
      if (vmInfo == null) {
         throw new UnsupportedOperationException("checkAndHandleCancellation() is only supported for POps with a VMInfo");
      }

      /**
       * If VM is in deleting state (a cancellation request by user during
       * scheduling of maintenance operation) cancel the maintenance operation
       */
      if (vmInfo.getVmState() == VM.VmState.DELETING) {
         log.debug("Operation cancelled - VM is deleting");

         finishOperation();
         return true;
      }

      SVIConstants.SviOperationStatus opStatus = vmInfo.getSviOperationStatus();

      /**
       * Cancelling, holding or no longer scheduled operations are cancelled here,
       * except for auto-refresh and checkpoint operations.
       */
      if (isAutoRefreshing == false && operation != SVIConstants.SviOperation.mkChkPoint) {
         // Cancelling or holding: the transition flag is cleared and the SVI operation cleaned up
         // before finishing. The DELETING test is repeated because the state can change during
         // cleanup, and a deleting VM gets no state republished.
         if (opStatus == SVIConstants.SviOperationStatus.cancelling || opStatus == SVIConstants.SviOperationStatus.holding) {
            log.debug("Operation cancelled - state is cancelling or holding");
            vmInfo.setInTransition(false);
            // Clean up the SVI operation
            cleanupSviOperation(opStatus);

            // only report back the state when VM is not deleting
            if (vmInfo.getVmState() != VM.VmState.DELETING) {
               vmInfo.publishStateChange(this.vmSavedState);
            }

            finishOperation();

            return true;
         } else if (opStatus != SVIConstants.SviOperationStatus.scheduled) {
            log.debug("Operation cancelled - state is not scheduled");
            finishOperation();
            return true;
         }
      } else {
         if (log.isDebugEnabled()) {
            log.debug("Ignoring cancelling or holding " + operation + " for " + vmInfo.getVmPath());
         }
      }
      return false;
   }

   /**
    * Result comes from side effects only: the VM entry, vmInfo and poolInfo are updated and any
    * failure goes to refitLCError or diskReconfigError. Exceptions from the controller constructor
    * and from the wait-time profiling setup are outside the try block.
    */
   private void maintainVm() throws Exception
   {
      Throwable problem = null;
      VmController25 vm = new VmController25(moid, vmPath,
                                             myVcDriver.serviceConnection25);

      // Operation name used in profiling messages and error reporting
      SVIConstants.SviOperation operation = effectiveSviOperation;
      String opName;
      if (operation != null) {
         opName = operation.toString();
      } else {
         opName = "refit";
      }
      // Captured before this run sets the status to progressing, so the status of the other
      // pending SVI operation is kept.
      if (isAutoRefreshing && vmInfo.getSviPendingOperation() != null) {
         /**
          * Saving the status for the secondary SVI operation here.
          */
         savedSviStatusForSecondarySviOperation = vmInfo.getSviOperationStatus();
      }

      // Whether a failure is reported as a refresh error or as a disk reconfiguration error
      boolean doingVmRefresh = true;

      // Logs how long the operation waited, in ms: a schedule 5 seconds in the past logs 5000.
      // Errors here are swallowed so profiling can never stop maintenance.
      if (profilingLog.isDebugEnabled() && !isAutoRefreshing) {
         try {
            Date ts = vmInfo.getSviOperationSchedule();
            if (ts != null) {
               profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName("WaitingToStartCloneMaintenance", opName),
                                          "VmPath", vmPath, new Date().getTime() - ts.getTime()));
            }
         } catch (Exception ignored) {
         }
      }
      try {
         // A VmException25 thrown here lands in the generic catch and, with doingVmRefresh still
         // true, is reported through refitLCError.
         if (!poolInfo.isPoolResourceValidForSVI()) {
            String msg = "A ESX host with a" + " version lower than 4.0 was found for the pool " + poolInfo.getName() +
                         " in vSphere mode.";
            log.error(msg);
            throw new VmException25(msg);
         }

         if (poolInfo.isPoolResourceUseable()) {
            String msg = "All hosts in the resource cluster of the pool " + poolInfo.getName() +
                         " are either disconnected or in maintenance.";
            log.error(msg);
            throw new VmException25(msg);
         }

         /**
          * A missing operation, or a checkpoint request for a VM that is not
          * customizing, is dropped and the operation status set to completed.
          */
         if (operation == null ||
             (operation == SVIConstants.SviOperation.mkChkPoint &&
              vmInfo.getVmState() != VM.VmState.CUSTOMIZING)) {

            if (operation == null) {
               log.error("VM " + vmInfo.getVmPath() +
                         " ::Invalid pending operation name: " + operation);
            } else {
               log.debug("Invalid state (" + vmInfo.getVmState().toString() +
                         ") to take checkpoint snapshot of VM " +
                         vmInfo.getVmPath());
            }
            // The drop is written straight to the stored VM entry, clearing the schedule, pending
            // operation and policy and marking the status completed, so it is not picked up again.
            VM vmEntry = getAdamVm();
            vmEntry.setSviOperationSchedule(null);
            vmEntry.setSviPendingOperation(null);
            vmEntry.setSviPendingOperationPolicy(null);
            vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
            updateAdamVm(vmEntry);
            finishOperation();
            return;
         }

         // Stop here if the maintenance operation was cancelled
         if (checkAndHandleCancellation(operation)) {
            return;
         }

         // only publish the status change event for non-checkpoint operations
         if (operation != SVIConstants.SviOperation.mkChkPoint) {
            vmInfo.publishStateChange(VmInformation.VmState.MAINTENANCE);
         }

         if (checkAndHandleCancellation(operation)) {
            return;
         }

         long taskStarted = System.currentTimeMillis();

         // Selectively boost the priority by lowering the level
         if (vmInfo.getSchedulingPriority() < 0) {
            vmInfo.resetSchedulingPriority();
         }
         vmInfo.lowerSchedulingPriority();

         // Checkpoints give the shutdown 300000 ms, that is 5 minutes; other operations use the
         // default overload.
         if (operation == SVIConstants.SviOperation.mkChkPoint) {
            shutdownVm(vm, 300000L); // timeout in 5 minutes
         } else {
            shutdownVm(vm);
         }
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.messageWithAttempt("PoweringOffVm@CloneMaintenance", "VmPath", this.vmPath,
                                                  System.currentTimeMillis() - taskStarted, this.vmInfo.getSchedulingPriority()));
         }
         // Reset the priority
         vmInfo.resetSchedulingPriority();
         log.debug("Pool " + poolInfo.getName() + "::Stopped VM " + vmPath +
                   " successfully");

         if (this.operationType.equals("WarningThenRefitting")) {
            log.debug("VM operation type switched to VM_REFITTING");
            this.operationType = "Refitting";
         }
         // Set only after shutdown; until here the cancellation checks could still stop the run.
         vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.progressing);

         SviService sviService = myVcDriver.getSviSerivce();
         // The SVI calls take an array of clone ids; this VM contributes the only element.
         String[] cloneIds = new String[] {vmInfo.getSviCloneId()};
         vmInfo.setSviOperationStartTime(new Date());

         // Run the requested operation
         if (operation == SVIConstants.SviOperation.mkChkPoint) {
            // Without the checkpoint feature no snapshot is taken, but refreshLCCompleted(true)
            // still runs, so the operation is completed anyway.
            if (poolInfo.isCheckpointEnabled())
               vmInfo.takeCheckpointSnapshot();
            else {
               log.warn("Checkpoint operation requested for " + vmPath + " but feature is not enabled");
            }

            refreshLCCompleted(true);
         } else if (operation == SVIConstants.SviOperation.resync) {
            // A pending deployment group moves the clone and upgrades the group before the resync
            // itself.
            String deploymentGroup = vmInfo.getSviPendingDeploymentGroup();
            if (deploymentGroup != null) {
               sviService.moveSviClones(deploymentGroup, cloneIds);
               upgradeSviDeploymentGroup();
            }

            String replicaDatastore = poolInfo.getSviReplicaDatastore();
            String newReplicaDatastoreMoid = null;
            // The replica datastore path is turned into a moid through the VM controller; when the
            // pool has no replica datastore, null is passed to refreshLC.
            if (replicaDatastore != null) {
               newReplicaDatastoreMoid = vm.findDatastoreByPath(replicaDatastore)
                  .get_value();
               log.debug("Resyncing VM " + vmInfo.getVmPath() +
                         " with replica datastore " + replicaDatastore);
            } else {
               log.debug("Resyncing VM " + vmInfo.getVmPath() +
                         " with null replica datastore");
            }
            problem = refreshLC(sviService, cloneIds, true, false,
            newReplicaDatastoreMoid, true);
         } else if (operation == SVIConstants.SviOperation.rebalance) {
            if (!poolInfo.isPoolResourceValidForSVI()) {
               throw new VmException25("A ESX host with a" +
                             " version lower than 4.0 was found for the pool " +
                              poolInfo.getName() + " in vSphere mode.");
            }
            // Chooses between the cached selector, which is given the current allocation and
            // parent moid, and SVIDatastoreSelector25, which queries through the service
            // connection.
            boolean useCached = myVcDriver.GetPoolManager().isCachedDSSelection();

            VmThinDiskUtil25 vmDiskUtil = new VmThinDiskUtil25(moid,
                                                               vmPath,
                                                               poolInfo.getVmResourcePool(),
                                                               myVcDriver.serviceConnection25,
                                                               vmInfo.getInheritedDiskKeys(),
                                                               vmInfo.getUserProfileDiskKey());

            DatastoreSelectorCached25.CurrentDatastoreAllocation currentDSAlloc = null;
            String parentVMMoid = null;
            HashMap<SVIDatastore.DiskType, String> dsMap = null;

            // vSAN pools bypass datastore selection and the clone lock. The list must be non-null
            // and hold either one entry or entries with the same path; two different paths throw
            // PBMException. The first entry's path is used for both OS and user-data disks.
            if (poolInfo.isUseVSAN()) {
               if (poolInfo.getSviDatastores() == null) {
                  throw new PBMException("Missing VSAN datastore for pool");
               }
               if (poolInfo.getSviDatastores().size() != 1 &&
                   !isListOfSameDatastorePaths(poolInfo.getSviDatastores())) {
                  throw new PBMException("Only one VSAN datastore can be selected for a pool");
               }
               SVIDatastore ds = poolInfo.getSviDatastores().get(0);
               dsMap = new HashMap<SVIDatastore.DiskType, String>();
               dsMap.put(SVIDatastore.DiskType.OS, ds.getPath());
               dsMap.put(SVIDatastore.DiskType.UserData, ds.getPath());
               problem = rebalance(vm, sviService, cloneIds, dsMap, vmDiskUtil);
            } else {
               if (useCached) {
                  ProfilingLog.Message currentDsAllocationProfilingMessage = ProfilingLog.beginMessage("GettingCurrentDatastoreAllocation@Rebalance",
                                                                             "VmPath",
                                                                             this.vmPath);
                  // Measured before the clone lock is taken, so this vCenter query does not hold
                  // up other clone operations.
                  currentDSAlloc = vmDiskUtil.getCurrentDSAllocation();
                  currentDsAllocationProfilingMessage.finishAndLog(profilingLog);
                  if (log.isDebugEnabled()) {
                     log.debug("Current datastore allocation for " + this.vmPath +
                               ": system disk " + "datastore = " +
                               currentDSAlloc.getCurrentSystemSizeMB() + " MB" +
                               ", user disk datastore = " +
                               currentDSAlloc.getCurrentUDDSizeMB() + " MB");
                  }
                  parentVMMoid = vmInfo.getSviVmParentVMMOID();
               }

               // Datastore selection and the rebalance run under the driver's clone lock;
               // the cached selector releases it as soon as the datastores are chosen
               long beforeCloneLock = TimeUtil.getElapsedTimeMillis();
               // Records whether the cached path already unlocked, so the finally block unlocks
               // only when it has not.
               boolean freedCloneLock = false;
               myVcDriver.cloneLock.lock();
               try {
                  if (profilingLog.isDebugEnabled()) {
                     profilingLog.debug(ProfilingLog.message("AcquireCloneLock@Rebalance", "VmPath", this.vmPath,
                                                TimeUtil.getElapsedTimeMillis() - beforeCloneLock));
                  }
                  log.debug("Pool " + poolInfo.getName() + ":: Calling SVIDatastore Selector " +
                              "to determine the " + " best datastore for a  re-balance operation");

                  ProfilingLog.Message dsSelectionProfilingMessage = ProfilingLog.beginMessage("SelectingRebalanceDatastore@Rebalance",
                                                                     "VmPath", this.vmPath);
                  if (useCached) {
                     DatastoreSelectorCached25 selector = new DatastoreSelectorCached25(poolInfo.getSviDatastores(),
                                                                                        null,
                                                                                        poolInfo.getName(),
                                                                                        myVcDriver.getName(),
                                                                                        parentVMMoid,
                                                                                        vmInfo.getMoid());
                     selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());

                     dsMap = selector.selectDatastoresForSviClone(true, currentDSAlloc,
                                                                  poolInfo.isAutomatedLinkedCloneFarm());

                     dsSelectionProfilingMessage.finishAndLog(profilingLog);

                     // The cached path releases the lock as soon as datastores are chosen, so its
                     // rebalance runs unlocked; the uncached path keeps the lock through
                     // rebalance.
                     myVcDriver.cloneLock.unlock();
                     freedCloneLock = true;
                  } else {
                     SVIDatastoreSelector25 selector = new SVIDatastoreSelector25(poolInfo.getSviDatastores(),
                                                                                 poolInfo.getName(),
                                                                                 myVcDriver.serviceConnection25, vm);
                     selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());
                     dsMap = selector.selectDatastoresForSviClone(true, poolInfo.isAutomatedLinkedCloneFarm());

                     dsSelectionProfilingMessage.finishAndLog(profilingLog);
                  }

                  problem = rebalance(vm, sviService, cloneIds, dsMap, vmDiskUtil);
               } finally {
                  if (!freedCloneLock) {
                     myVcDriver.cloneLock.unlock();
                  }
               }
            }
         }
         else {
            if (operation == SVIConstants.SviOperation.refresh) {
               // Refresh errors are returned, not thrown, and still reach refitLCError through
               // problem.
               problem = refreshLC(sviService, cloneIds, false, true);
            } else if (operation == SVIConstants.SviOperation.attachUdd) {
               // Disk operations report failures through diskReconfigError. Whether a checkpoint
               // existed is read before it is removed, and a new one is taken only if the feature
               // is on and one existed before.
               doingVmRefresh = false;
               SVIOperationFlags flags = vmInfo.getSviOperationFlags();
               String diskId = flags.getDataDiskId();

               boolean hadCheckpointPreviously = !vmInfo.isCheckpointCleared();

               vmInfo.revertToCheckpointSnapshot();
               vmInfo.removeCheckpointSnapshot();

               vmInfo.collapseAllSnapshots();
               vmInfo.attachUDD(diskId);

               if (poolInfo.isCheckpointEnabled() && hadCheckpointPreviously) {
                  vmInfo.takeCheckpointSnapshot();
               }

               diskReconfigCompleted();
            } else if (operation == SVIConstants.SviOperation.detachUdd) {
               doingVmRefresh = false;
               SVIOperationFlags flags = vmInfo.getSviOperationFlags();
               String diskId = flags.getDataDiskId();
               String archiveDatastorePath = flags.getArchiveDatastorePath();
               // The archive path is trimmed only when present; null is passed on unchanged to
               // detachUDD.
               if (archiveDatastorePath != null) {
                  archiveDatastorePath = archiveDatastorePath.trim();
               }

               boolean hadCheckpointPreviously = !vmInfo.isCheckpointCleared();

               vmInfo.revertToCheckpointSnapshot();
               vmInfo.removeCheckpointSnapshot();

               vmInfo.collapseAllSnapshots();
               vmInfo.detachUDD(diskId, archiveDatastorePath);

               if (poolInfo.isCheckpointEnabled() && hadCheckpointPreviously) {
                  vmInfo.takeCheckpointSnapshot();
               }

               diskReconfigCompleted();
            } else if (operation == SVIConstants.SviOperation.replaceUdd) {
               // Starts as a disk reconfiguration so failures in the snapshot and disk steps go to
               // diskReconfigError, then switches back so a failed refreshLC is reported as a
               // refit error. No checkpoint is retaken on this path.
               doingVmRefresh = false;
               SVIOperationFlags flags = vmInfo.getSviOperationFlags();
               String idOfNewDisk = flags.getDataDiskId();
               String archiveDatastorePathForOldDisk = flags.getArchiveDatastorePath();
               if (archiveDatastorePathForOldDisk != null) {
                  archiveDatastorePathForOldDisk = archiveDatastorePathForOldDisk.trim();
               }

               vmInfo.revertToCheckpointSnapshot();
               vmInfo.removeCheckpointSnapshot();

               vmInfo.collapseAllSnapshots();
               vmInfo.replaceUDD(idOfNewDisk, archiveDatastorePathForOldDisk);

               doingVmRefresh = true;
               problem = refreshLC(sviService, cloneIds, false, false);
            } else {
               log.error("VM " + vmInfo.getVmPath() +
                         " ::Invalid pending operation name: " + operation);
               // Unknown operations are cleared from the stored entry and marked completed, like
               // the earlier drop, so they are not retried.
               VM vmEntry = getAdamVm();
               vmEntry.setSviOperationSchedule(null);
               vmEntry.setSviPendingOperation(null);
               vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
               updateAdamVm(vmEntry);
               finishOperation();
               return;
            }
         }
         // Reached whenever nothing was thrown, even if refreshLC or rebalance returned a problem.
         // The time is measured from before the shutdown, so power-off is included.
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName("CloneMaintenance", opName), "VmPath", this.vmPath,
                                       System.currentTimeMillis() - taskStarted));
         }
      } catch (VmConfigException25 e) {
         problem = e;
         poolInfo.setError("config");
      } catch (VmDiskException25 e) {
         problem = e;
         poolInfo.setError("disk");
      } catch (VmResourceException25 e) {
         problem = e;
         poolInfo.setError("resource");
      } catch (DatastoresReservedException25 e) {
         problem = e;
         poolInfo.setError("lc_disk_reservation");
      } catch (SviFault sviFault) {
         problem = SVIException.fromFault(sviFault, vmInfo.getName());
      } catch (Exception e) {
         problem = e;
      }

      // problem is either the returned or the caught failure. doingVmRefresh, as last set, picks
      // which handler receives it together with the operation name.
      if (problem != null) {
         if (doingVmRefresh) {
            refitLCError(problem, opName);
         } else {
            diskReconfigError(problem, opName);
         }
      }
   }

}
