package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.NgvcRecurringPushImagePO;
import com.vmware.vdi.pendingoperations.StartVmPO;
import java.util.Date;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

   /**
    * Links a recovery pending operation to the VM it recovers. Each finished operation raises the
    * recovery count, and recoverErrorVm uses that count to pick the next step.
    */
   private static final class VmRecoveryOpMonitor extends PendingOpCallback {
      private VmInformation vm;
      private EventType eventType;

      public VmRecoveryOpMonitor(VmInformation theVm, EventType eventTypeToLog) {
         vm = theVm;
         eventType = eventTypeToLog;
      }

      @Override
      public void onRunning(PendingOperation op) {
         // Marks the start of the recovery action. The event is logged only when one was given.
         vm.setRecoveryActionStarted();
         if (eventType != null) {
            vm.logRecoveryEvent(eventType);
         }
      }

      @Override
      public void onFinished(PendingOperation op) {
         vm.incrementRecoveryCount();
      }


   };

   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   /**
    * Cap on outstanding power operations across all pools. A value of 0 or less turns the cap off.
    */
   protected int vmPowerLimit = 50;

   protected PendingOperationSet pendingOperationSet;

   private void initiateRecurringMaintenanceIfNeeded(PoolInformation poolInfo) {
      DesktopPool.NgvcOperation operation = poolInfo.getNgvcOperation();
      DesktopPool.NgvcOperationType ngvcOperationType = operation.getOperationType();

      // If no recurring option is set, we are done:
      if (ngvcOperationType == null || ngvcOperationType != DesktopPool.NgvcOperationType.RecurringSchedulePushImage) {
         if (log.isTraceEnabled()) {
            log.trace("Recurring maintenance not configured for " + poolInfo.getName());
         }
         return;
      }

      // Is it time for the next operation?
      Date currentTime = new Date();
      Date scheduledTime = operation.getOperationSchedule();
      // With no schedule yet, only the next time is computed. Maintenance starts on a later pass,
      // once that time has passed.
      if (scheduledTime == null) {
         // No schedule yet, so compute the next one.
         NgvcHelper.updateNextRecurringMaintenanceTime(poolInfo);
      } else if (scheduledTime.after(currentTime)) {
         if (log.isTraceEnabled()) {
            log.trace("Next recurring maintenance for " + poolInfo.getName() + " planned for " + scheduledTime
                  + ", skipping for now.");
         }
         return;
      } else {
         log.info("Starting recurring maintenance on " + poolInfo.getName() + " planned for " + scheduledTime);
         NgvcRecurringPushImagePO.start(this, poolInfo, true);
      }
   }

   /**
    * This method is used to determine what recovery operations to start. It has a broad set of
    * checks to make sure that we only attempt an operation if all other activity with the VM has
    * completed, and to make sure that we have not exceeded our recovery count or time.
    *
    * @param poolInfo
    * @param stats
    */

   private void determineRecoveryOperations(PoolInformation poolInfo, PoolInformation.PoolStats stats) {
      boolean isFloatingNgvcPool;
      boolean isNgvcPool;
      int recoveryFailedCount = 0;
      // The scan for completed recoveries runs only when the stats report recently recovered VMs.
      int recoveredCount = stats.getRecentlyRecoveredVMs();

      // mark recently recovered VMs as succeeded
      if (recoveredCount == 0) {
         if (log.isTraceEnabled()) {
            log.trace("Pool " + poolInfo.getName() + ": no recovered VMs found");
         }
      } else {
         for (VmInformation vm : poolInfo.getVms()) {
            if (vm.isRecoveryComplete()) {
               vm.setRecoverySucceeded();
               // log the recovery complete event unless the VM is being deleted
               if (vm.getState() != VmInformation.VmState.DELETING) {
                  vm.logRecoveryEvent(EventType.BROKER_PROVISIONING_RECOVERY_COMPLETE);
               }
               if (log.isDebugEnabled()) {
                  log.debug("Pool " + poolInfo.getName() + ": recovery complete for " + vm.getName() + " (state="
                        + vm.getState().toString() + ")");
               }
            }
         }
      }

      // Successes are recorded above even when the pool may not start new recovery.
      if (!isPoolEligibleForRecovery(poolInfo, stats)) {
         return;
      }
      isFloatingNgvcPool = poolInfo.isFloatingNgvcPool();
      isNgvcPool = poolInfo.getPoolType().isNgvcProvisioned();

      for (VmInformation vm : poolInfo.getVms()) {
         if (!vm.isInError() && !vm.isCloningError()) {
            continue;
         }
         // Counted only for the summary log at the end of the method.
         if (vm.isRecoveryFailed()) {
            if (log.isTraceEnabled()) {
               log.trace("Pool " + poolInfo.getName() + " recovery: recovery already failed for " + vm.getName());
            }
            recoveryFailedCount++;
            continue;
         }
         // isEmpty treats a null MOID and an empty MOID the same. Failing here is permanent,
         // because later passes skip VMs whose recovery failed.
         if (StringUtils.isEmpty(vm.getMoid()) && isNgvcPool == false) {
            /**
             * We cannot recover if the MOID is null, except for NGVC pools
             */
            vm.setRecoveryFailed();
            if (log.isDebugEnabled()) {
               log.debug("Pool " + poolInfo.getName() + ": unable to recover " + vm.getName() + " as MOID is null");
            }
            continue;
         }
         // Busy and in-transition VMs are not failed. They are looked at again on a later pass.
         if (vm.isInTransition()) {
            if (log.isDebugEnabled()) {
               log.debug("Pool " + poolInfo.getName() + " recovery: waiting on current operation for " + vm.getName());
            }
            continue;
         }
         if (vm.isBusy()) {
            if (log.isDebugEnabled()) {
               log.debug("Pool " + poolInfo.getName() + " recovery: waiting for session to disconnect for " + vm.getName());
            }
            continue;
         }
         // A count of 0 or more means recovery has begun (-1 means not yet). After each action,
         // wait 900 seconds (15 minutes) before trying another, so the last action has time to
         // take effect.
         if (vm.getRecoveryCount() >= 0 && vm.getRecoveryActionDurSecs() < 900) {
            if (log.isDebugEnabled()) {
               log.debug("Pool " + poolInfo.getName() + " recovery: waiting for result of recovery action for "
                     + vm.getName());
            }
            continue;
         }
         // This limit is checked only after the 900-second wait above has passed. Once 10800
         // seconds (3 hours) of total recovery time are used up, the VM is marked failed and later
         // passes skip it.
         if (vm.getRecoveryTotalDurSecs() > 10800) {
            vm.setRecoveryFailed();
            vm.logRecoveryEvent(EventType.BROKER_PROVISIONING_RECOVERY_FAILED);
            log.error("Pool " + poolInfo.getName() + " recovery: all recovery attempts failed for " + vm.getName());
            continue;
         }
         // skip recovery for devices in error state that are marked dirty for new sessions
         // when the pool dirty policy is 0
         if (vm.getState() == VmInformation.VmState.ERROR
               && vm.isDirtyForNewSessions()
               && poolInfo.getVmDirtyPolicy() == 0) {
            if (log.isDebugEnabled()) {
               log.debug("Pool " + poolInfo.getName() + " recovery: no recovery for  " + vm.getName()
                     + " which is marked as dirty for new sessions");
            }
            continue;
         }
         // Exceptions are caught per VM, so one failure does not stop recovery of the rest of the
         // pool.
         try {
            // check if we need to record the start of recovery
            if (vm.getRecoveryCount() == -1) {
               vm.setRecoveryStarted();
               vm.logRecoveryEvent(EventType.BROKER_PROVISIONING_RECOVERY_START);
               if (log.isDebugEnabled()) {
                  log.debug("Pool " + poolInfo.getName() + ": beginning recovery for " + vm.getName());
               }
            }

            // if this VM is in cloning error or in error held at SVI due to a fault will need to perform a delete
            // on floating NGVC pools VMs are always deleted on first error
            if (vm.isCloningError()
                  || (vm.isInError() && vm.getSviOperationStatus() == SVIConstants.SviOperationStatus.fault)
                  || isFloatingNgvcPool) {
               recoverCloningErrorVm(vm, poolInfo);
               continue;
            }
            // if this VM is in SVI functional error, then press on with standard recovery operations
            if (vm.isInError()) {
               if (poolInfo.isPersistentNgvcPool()) {
                  recoverResyncErrorVm(vm, poolInfo);
               } else {
                  recoverErrorVm(vm, poolInfo);
               }
               continue;
            }
         } catch (Exception e) {
            String msg = "Pool " + poolInfo.getName() + " recovery: exception during recovery of " + vm.getName();
            log.error(msg + ": " + e);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      }
      if (recoveryFailedCount > 0 && log.isDebugEnabled()) {
         log
               .debug("Pool "
                     + poolInfo.getName()
                     + " recovery: "
                     + recoveryFailedCount
                     + " error VMs have exceeded maximum recovery time and will require manual cleanup.");
      }
   }

   private boolean isVmEligibleForDeletion(VmInformation vm, PoolInformation poolInfo) {
      // pool is marked for delete
      if (poolInfo.getMarkedForDelete()) {
         return true;
      }
      // VM is assigned
      if (vm.isAssigned()) {
         return false;
      }
      // pool can not provision
      if (poolInfo.isProvisioningEnabled() == false) {
         return false;
      }
      return true;
   }

   private void recoverVmRestart(VmInformation vm, PoolInformation poolInfo) {
      if (log.isDebugEnabled()) {
         String vmStateMsg = " (state=" + vm.getState().toString() + ", recoveryCount=" + vm.getRecoveryCount()+ ")";
         log.debug("Pool " + poolInfo.getName() + " recovery: attempting to reboot " + vm.getName() + vmStateMsg);
      }
      PendingOperation.ReStartVm(this, poolInfo, vm, true, false,
            new VmRecoveryOpMonitor(vm, EventType.BROKER_PROVISIONING_RECOVERY_VM_RESTART));
   }

   private void recoverVmDelete(VmInformation vm, PoolInformation poolInfo) {
      if (log.isDebugEnabled()) {
         String vmStateMsg = " (state=" + vm.getState().toString() + ", recoveryCount=" + vm.getRecoveryCount()+ ")";
         log.debug("Pool " + poolInfo.getName() + " recovery: attempting to delete " + vm.getName() + vmStateMsg);
      }
      PendingOperation.DeleteVm(this, poolInfo, vm, false,
            new VmRecoveryOpMonitor(vm, EventType.BROKER_PROVISIONING_RECOVERY_VM_DELETE));
   }

   private void recoverVmResync(VmInformation vm, PoolInformation poolInfo) {
      if (log.isDebugEnabled()) {
         String vmStateMsg = " (state=" + vm.getState().toString() + ", recoveryCount=" + vm.getRecoveryCount()+ ")";
         log.debug("Pool " + poolInfo.getName() + " recovery: attempting to resync " + vm.getName() + vmStateMsg);
      }
      PendingOperation.ResyncVm(this, poolInfo, vm, true,
            new VmRecoveryOpMonitor(vm, EventType.BROKER_PROVISIONING_RECOVERY_VM_RESYNC));
   }

   /**
    * Recovery for error VMs in persistent NGVC pools: resync the VM, or fail once the
    * resync attempts are used up.
    */
   private void recoverResyncErrorVm(VmInformation vm, PoolInformation poolInfo) {
      // adjust the recovery count when the pool is being deleted
      if (poolInfo.getMarkedForDelete()) {
         // Adjust the count before the check below reads it.
         vm.setRecoveryCountForPoolDeletion();
      }
      // Only counts below 2 get a resync; any higher count ends recovery.
      if (vm.getRecoveryCount() < 2) {
         recoverVmResync(vm, poolInfo);
      } else {
         vm.setRecoveryFailed();
         log.error("Pool " + poolInfo.getName() + " recovery: recovery failed for " + vm.getName()
               + "(resync inappropriate for this VM)");
      }
   }

   /**
    * Recovery for error VMs, chosen by the recovery count: restart the vm, delete vm, or fail.
    */
   private void recoverErrorVm(VmInformation vm, PoolInformation poolInfo) {
      // adjust the recovery count when the pool is being deleted
      if (poolInfo.getMarkedForDelete()) {
         // Adjust the count before the switch reads it, so a pool being deleted can move to a
         // later step.
         vm.setRecoveryCountForPoolDeletion();
      }
      // Escalation by recovery count: 0 to 2 restart; 3 and 4 delete, or restart if deletion is
      // not allowed. Any other value deletes, or marks recovery failed if deletion is not allowed.
      switch (vm.getRecoveryCount()) {
         case 0:
            recoverVmRestart(vm, poolInfo);
            break;
         case 1:
            recoverVmRestart(vm, poolInfo);
            break;
         case 2:
            recoverVmRestart(vm, poolInfo);
            break;
         case 3:
         case 4:
            if (isVmEligibleForDeletion(vm, poolInfo)) {
               recoverVmDelete(vm, poolInfo);
            } else {
               // restart instead if deletion is inappropriate
               recoverVmRestart(vm, poolInfo);
            }
            break;
         default:
            if (isVmEligibleForDeletion(vm, poolInfo)) {
               recoverVmDelete(vm, poolInfo);
            } else {
               vm.setRecoveryFailed();
               log.error("Pool " + poolInfo.getName() + " recovery: all recovery attempts failed for " + vm.getName()
                     + "(deletion inappropriate for this VM)");
            }
            break;
      }
   }

   /**
    * Recovery for cloning error VMs: delete the VM if it is eligible, otherwise fail.
    */
   private void recoverCloningErrorVm(VmInformation vm, PoolInformation poolInfo) {
      // Cloning errors do not escalate. The VM is either deleted or failed at once.
      if (isVmEligibleForDeletion(vm, poolInfo)) {
         recoverVmDelete(vm, poolInfo);
      } else {
         // mark recovery failed so that later passes skip this VM
         vm.setRecoveryFailed();
         log.error("Pool " + poolInfo.getName() + " recovery: recovery failed for " + vm.getName()
               + "(deletion inappropriate for this VM)");
      }
   }

   /**
    * Implements the headroom and always on power policies.
    *
    * @param poolInfo
    * @param stats
    * @return number of VMs started
    */
   private int determinePowerChanges(PoolInformation poolInfo, String poolDn, 
	 int vmHeadroomCount, PoolInformation.PoolStats stats) {
      int numberLeftToStart, outstandingStops;

      // Under the always on policy, start powered off and suspended VMs.
      if (poolInfo.getVmPowerPolicy().equalsIgnoreCase("alwayson")) {
         if (stats.getPoweredOffVMs() + stats.getSuspendedVMs() > 0) {
            numberLeftToStart = stats.getPoweredOffVMs() + stats.getSuspendedVMs();
            // Control path is always on start
            log.debug(poolDn + "::Control path is policyAlwaysOn-start, attempting to start " + numberLeftToStart);
            if (vmPowerLimit > 0) {
               // Passing null counts outstanding starts in all pools. Example: limit 50, 45
               // outstanding, 12 off or suspended gives 5 to start. A negative result starts
               // nothing.
               numberLeftToStart = Math.min(numberLeftToStart, vmPowerLimit - 
        	     pendingOperationSet.outstandingStarts(null));
               if (log.isTraceEnabled())
                  log.trace("After power op limiting: " + numberLeftToStart);
            }
            for (VmInformation vm : poolInfo.getVms()) {
               if (numberLeftToStart <= 0) break;
               // Skip VMs that already have a pending operation, so no VM gets a second one.
               if (vm.isReady() && !vm.isPoweredOn() && !pendingOperationSet.isInSet(vm.getVmPath())) {
        	  StartVmPO.start(this, poolInfo, vm, false, false);
                  numberLeftToStart -= 1;
               }
            }
         }
      }

      // Individual manual pools are not managed by headroom.
      if (poolInfo.isIndividualManualPool()) {
         return 0;
      }

      outstandingStops = pendingOperationSet.outstandingStops(poolInfo);
      // Zombie VMs count as available, so they count toward the headroom.
      int availableCount = stats.getAvailableCount() + stats.getZombieCount();
      // A headroom of 0 or less turns headroom control off. When available equals headroom,
      // neither branch runs.
      if (vmHeadroomCount > 0 && availableCount > vmHeadroomCount) {
         // Control path is # of VMs over headroom being stopped.
         log.debug(poolDn + "::Control path is vmHeadroomCount-stop as availableVMs(" +
               availableCount + ") > vmHeadroomCount(" + vmHeadroomCount + ")");
         // Example: 8 available + 2 zombies = 10 with headroom 6 gives 4. One outstanding stop in
         // this pool leaves 3.
         int numberToStop = availableCount - vmHeadroomCount;
         if (log.isTraceEnabled()) log.trace("Initial number to stop: " + numberToStop);
         numberToStop -= outstandingStops;
         if (log.isTraceEnabled()) log.trace("After outstanding stops: " + numberToStop);
         if (vmPowerLimit > 0) {
            // Stops are capped by all outstanding power operations in every pool, not only by
            // stops.
            numberToStop = Math.min(numberToStop, vmPowerLimit -
        	  pendingOperationSet.outstandingPowerOps(null));
            if (log.isTraceEnabled()) log.trace("After power limiting: " + numberToStop);
         }
         if (numberToStop > 0) {
            stopVMs(poolInfo, numberToStop, poolInfo.getVmPowerPolicy());
         }
      }
      if (vmHeadroomCount > 0 && availableCount < vmHeadroomCount) {
         // Control path is # of VMs under headroom being started.
         log.debug(poolDn + "::Control path is vmHeadroomCount-start as availableVMs("
               + stats.getAvailableCount() + ") < vmHeadroomCount("
               + vmHeadroomCount + ")");
         // Example: headroom 10 with 4 available gives 6. Two outstanding starts in this pool
         // leave 4. With limit 50 and 48 outstanding power operations, 2 are started.
         int numberToStart = vmHeadroomCount - availableCount;
         if (log.isTraceEnabled()) log.trace("Initial number to start: " + numberToStart);
         numberToStart -= pendingOperationSet.outstandingStarts(poolInfo);
         if (log.isTraceEnabled()) log.trace("After outstanding starts: " + numberToStart);
         if (vmPowerLimit > 0) {
            numberToStart = Math.min(numberToStart, vmPowerLimit -
        	  pendingOperationSet.outstandingPowerOps(null));
         }
         if (log.isTraceEnabled()) log.trace("After power limiting: " + numberToStart);
         if (numberToStart > 0) {
            return startVMs(poolInfo, numberToStart);
         }
      }
      return 0;
   }

}
