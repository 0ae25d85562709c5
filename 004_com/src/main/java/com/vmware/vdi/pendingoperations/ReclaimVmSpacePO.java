/*
 * Reclaims wasted space from a VM's SE sparse disks as a pending operation, then records the
 * outcome as events and heuristic status. The static start method fills in the operation and
 * queues it; runTheOp then runs reclaimSpace. reclaimSpace wipes the disks, sums the shrinkable
 * space, and checks it against the pool threshold. It takes a per-disk usage baseline, shrinks,
 * and polls usage until it drops. The drops are added up per datastore for the success events. A
 * View Composer refresh, resync or rebalance that is due is checked both before the wipe and again
 * before the shrink.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.StringUtil;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.SeSparseSpaceHeuristic;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.desktoptracker.VmInformation.SeSparseReclamationStatus;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.vcsupport25.SeSparseUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.VirtualMachineWipeResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The pending operation that reclaims wasted space from
 * a linked clone VM.
 */
public class ReclaimVmSpacePO extends PendingOperation {
   private static final Logger profilingLog = ProfilingLog
         .getLogger(ReclaimVmSpacePO.class);
   /**
    * getDiskUtilization makes at most this many polls after its first read.
    * updateReclaimedAmountMap loops while its counter is at most this value, which gives up to six
    * passes.
    */
   private static final int NUM_TRIES = 5;
   /**
    * getDiskUtilization sleeps this fixed delay between polls. updateReclaimedAmountMap multiplies
    * it by the retry count, so its passes wait 0, 5, 10, 15, 20 and 25 seconds.
    */
   private static final int WAIT_BEFORE_RETRY_MS = 5000;

   private ReclaimVmSpacePO(VirtualCenterDriver theController) {
      super(theController);
      this.operationType = "ReclaimSpace";
   }

   /**
    * The lock key is the VM's moid, so it matches the key the other VM operations in this package
    * use. The operation is not required. If canProceed refuses, nothing is logged and nothing
    * runs.
    */
   public static void start(VirtualCenterDriver theController,
         PoolInformation poolInfo, VmInformation vmInfo) {
      ReclaimVmSpacePO op = new ReclaimVmSpacePO(theController);
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.poolInfo = poolInfo;
      op.required = false;

      if (op.canProceed()) {
         log.info("Pool control for desktop " + poolInfo.getName()
               + " is reclaiming space for VM " + vmInfo.getName());
         op.Start();
      }
   }

   /**
    * Returns an empty string when StringUtil cannot convert the size, so the success event still
    * goes out with a blank amount.
    */
   private String convertByteToReadableString(long sizeInBytes) {
      StringUtil.StorageUnit value = StringUtil.byteToStorageUnit(sizeInBytes);
      if (value == null) {
         log.error("Cannot convert " + sizeInBytes + " to string.");
         return "";
      }
      return "" + value.getSizeInUnit() + " " + value.getUnitType().toString();
   }

   /**
    * Returns an empty string if the lookup fails, and updateReclaimableAmountMap then leaves that
    * disk out of the per-datastore totals.
    */
   private String getDatastoreNameForDiskKey(int diskKey) {
      try {
         VmController25 vmController =
               new VmController25(vmInfo.getMoid(), null,
                     myVcDriver.getServiceConnection25());
         return vmController.getDatastoreNameForDisk(diskKey);
      } catch (VmException25 e) {
         log.error("Could not look up the datastore name for VM: "
               + vmInfo.getMoid() + " , disk key: " + diskKey);
         return "";
      }
   }

   /**
    * Every exception from the steps below is caught here. It logs a failure event and resets the
    * LDAP status to CURRENT, so nothing propagates to runTheOp.
    */
   protected void reclaimSpace() {
      try {
         /**
          * reclaimableAmount is in Bytes Reclaimable amount is the sum of how
          * much space can be shrunk from each VM disk. It is returned by the
          * wipeSeSparseDisk call.
          */
         long reclaimableAmount = 0L;
         /* This is the amount of space that is actually reclaimed */
         long reclaimedAmount = 0L;
         // Map each datastore to the amount reclaimed
         Map<String, Long> ds2reclaimableAmount =
               new HashMap<String, Long>();
         /* List of disk keys for the VM disks */
         List<Integer> diskKeys = new ArrayList<Integer>();

         // This returns early with no event and no status update, so the VM's reclamation status
         // stays as it was.
         if (!vmInfo.needsSpaceReclamation()) {
            log.info("VM " + this.moid
                  + " does not need space reclamation and will be skipped.");
            return;
         }

         // This check comes first so that a VM about to be refreshed, resynced or rebalanced never
         // gets a wipe.
         if (checkSviPendingTask()) {
            log.info("VM " + this.moid + " is scheduled for a View Composer"
                  + " task and will not be reclaimed.");
            vmInfo.logSpaceReclamationEvent(
                  EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_SKIPPED_SVI_OPERATION,
                  null, null);
            return;
         }

         SeSparseUtils seSparseUtils =
               new SeSparseUtils(myVcDriver.getServiceConnection25());

         /**
          * Checking for possible already running clean-up operations on the VM.
          */

         if (seSparseUtils.isSeSparseTaskRunning(moid)) {
            if (log.isDebugEnabled()) {
               log.debug("VM " + moid
                     + " has wipe/shrink already in progress");
            }
            return;
         }

         ProfilingLog.Message wipeProfilingMessage =
               ProfilingLog.beginMessage("WipeSeSparseDisks@ReclaimSpace",
                     "VmPath", this.vmPath);

         // The wipe returns one result per disk, and each result reports how much of that disk
         // could be shrunk.
         VirtualMachineWipeResult[] results =
               seSparseUtils.wipeSeSparseDisks(moid);

         wipeProfilingMessage.finishAndLog(profilingLog);

         /* Save disk keys and measure the amount of reclaimable space */
         for (int i = 0; i < results.length; i++) {
            // Disks reporting zero shrinkable space are left out of diskKeys. That list sets both
            // the baseline disks and the disks passed to shrink.
            if (results[i].getShrinkableDiskSpace() > 0) {
               int diskKey = results[i].getDiskId();
               // Multiplied by 1024 so the sum is in bytes, which is the unit the threshold
               // comparison and the logs use.
               long diskReclaimAmount = results[i].getShrinkableDiskSpace() * 1024L;
               diskKeys.add(diskKey);
               reclaimableAmount += diskReclaimAmount;
            }
         }

         if (reclaimableAmount == 0) {
            log.info("VM " + this.vmPath + " has no shrinkable space.");
         } else {
            // The check runs again because the wipe takes time, and a scheduled Composer task may
            // have come due meanwhile.
            if (checkSviPendingTask()) {
               log.info("VM " + this.moid
                     + " is scheduled for a View Composer"
                     + " task and will not be reclaimed.");
               vmInfo.logSpaceReclamationEvent(
                     EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_SKIPPED_SVI_OPERATION,
                     null, null);
               return;
            }

            /**
             * Proceed with shrinking when the reclaimable amount is above the
             * configured threshold or if it was explicitly requested.
             */
            long threshold =
                  vmInfo.getPoolInformation().getSeSparseThreshold();
            SeSparseReclamationStatus status =
                  vmInfo.getSpaceReclamationStatus();
            // An explicit request skips the threshold. For example, with a threshold of 1073741824
            // and 500000000 reclaimable, a VM with any other status stops here.
            if ((status != SeSparseReclamationStatus.NEEDED_EXPLICIT)
                  && (reclaimableAmount < threshold)) {
               log.info("Reclaimable amount: " + reclaimableAmount
                     + " for VM " + this.moid
                     + " does not meet the " + threshold + " threshold.");

               // The estimated reclaimable amount is recorded for the heuristic, not a reclaimed
               // amount, because nothing was shrunk.
               SeSparseSpaceHeuristic.updateSeSparseHeuristicInfo(vmInfo,
                     SeSparseReclamationStatus.CURRENT, null,
                     reclaimableAmount);

               return;
            }

            // The baseline is read after the wipe and before the shrink. updateReclaimedAmountMap
            // later subtracts the post-shrink usage from it.
            Map<Integer, Long> disksSpaceUsage = getDisksSpaceUtilization(diskKeys);

            if (log.isDebugEnabled()) {
               log.debug("Reclaimable " + reclaimableAmount
                     + " bytes for VM: " + this.moid);
            }

            // Try to shrink those disks
            ProfilingLog.Message shrinkProfilingMessage =
                  ProfilingLog.beginMessage("ShrinkSeSparseDisks@ReclaimSpace",
                        "VmPath", this.vmPath);
            // Only the disks with positive shrinkable space from the wipe results are shrunk.
            seSparseUtils.shrinkSeSparseDisks(moid, diskKeys);
            shrinkProfilingMessage.finishAndLog(profilingLog);

            // Update the reclaimed amount map
            reclaimedAmount =
                  updateReclaimedAmountMap(disksSpaceUsage,
                        ds2reclaimableAmount);

            if (log.isDebugEnabled()) {
               log.debug("Reclaimed " + reclaimedAmount
                     + " bytes for VM: " + this.moid);
            }

            /**
             * Log end of reclamation event only if it is successful, log
             * failure anywhere an exception occurred
             */
            logSuccessfulReclamation(ds2reclaimableAmount);
         }

         // This is reached both when nothing was shrinkable, with reclaimedAmount still 0, and
         // after a shrink, with the measured drop in usage.
         SeSparseSpaceHeuristic.updateSeSparseHeuristicInfo(vmInfo,
               SeSparseReclamationStatus.CURRENT, reclaimedAmount, null);
      } catch (Exception e) {
         log.error("Error reclaiming space for VM " + this.vmPath + " :" + e);
         // Any failure in the wipe, the shrink or the measurement ends here with a failure event
         // in place of a success event.
         vmInfo.logSpaceReclamationEvent(
               EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_FAILED, null,
               null);
         vmInfo.updateSeSparseInfoInLdap(SeSparseReclamationStatus.CURRENT,
               null, null, null);
      }
   }

   /**
    * Adds a disk's amount to its datastore's running total. For example, disks of 100 and 50 bytes
    * on the same datastore give a total of 150. A disk whose datastore name is blank still counts
    * toward the VM total, but not toward any datastore.
    */
   private void updateReclaimableAmountMap(int diskKey,
         long diskReclaimableAmount, Map<String, Long> ds2amountMap) {
      String dsName = getDatastoreNameForDiskKey(diskKey);
      if (!StringUtils.isBlank(dsName)) {
         Long val = ds2amountMap.get(dsName);
         if (val == null) {
            ds2amountMap.put(dsName, diskReclaimableAmount);
         } else {
            ds2amountMap.put(dsName, val + diskReclaimableAmount);
         }
      }
   }

   /**
    * Returns the total bytes freed across the baseline disks and fills ds2amountMap per datastore.
    * Each pass refreshes the storage info, waits longer than the last pass, and re-reads usage. It
    * returns on the first pass that shows any decrease, and returns 0 after six passes with none.
    */
   private long updateReclaimedAmountMap(
         Map<Integer, Long> previousDisksSpaceUsage,
         Map<String, Long> ds2amountMap) {
      int retries = 0;
      long reclaimedAmount = 0;

      if (previousDisksSpaceUsage == null) {
         log.debug("Previous disk space usage is null. "
               + "Did not update reclaimed amount");
         return 0L;
      }

      log.debug("Previous disk usage for VM: " + vmInfo.getMoid() + " is: "
            + previousDisksSpaceUsage);

      do {
         // The sum is reset at the start of each pass, so a failed or empty pass leaves no partial
         // total behind.
         reclaimedAmount = 0;
         try {
            VmController25 vmController =
                  new VmController25(vmInfo.getMoid(), null,
                        myVcDriver.getServiceConnection25());
            // refresh the VM storage info
            myVcDriver.getServiceConnection25().refreshVMStorageInfo(
                  vmController.getReference());

            // wait for refresh to complete
            Thread.sleep(retries * WAIT_BEFORE_RETRY_MS);

            // get latest disk space usage
            Map<Integer, Long> currDisksUtilization =
                  vmController.getVmHypervisorDisksSpaceAmount(true);

            for (Entry<Integer, Long> entry : currDisksUtilization.entrySet()) {
               // Disks missing from the baseline are ignored. A disk whose usage rose or stayed
               // the same adds nothing.
               if (previousDisksSpaceUsage.containsKey(entry.getKey())) {
                  Long lastDiskAmount =
                        previousDisksSpaceUsage.get(entry.getKey());
                  long diskSpaceReclaimed =
                        lastDiskAmount - entry.getValue().longValue();
                  if (diskSpaceReclaimed > 0) {
                     reclaimedAmount += diskSpaceReclaimed;
                     updateReclaimableAmountMap(entry.getKey(),
                           diskSpaceReclaimed, ds2amountMap);
                  }
               }
            }

            if (reclaimedAmount > 0) {
               return reclaimedAmount;
            }

            retries++;
            if (log.isDebugEnabled()) {
               log.debug("Did not update reclaimed amount, retry count = "
                     + retries + ", current disk utilization map: "
                     + currDisksUtilization.toString());
            }
         } catch (VmException25 e) {
            log.error("Could not query reclaimed space for VM: "
                  + vmInfo.getMoid());
            // A query failure still uses up a pass, so repeated errors end the loop after six
            // passes.
            retries++;
         } catch (InterruptedException e) {
            // Keep the interrupt status and stop polling
            Thread.currentThread().interrupt();
            // The sleep happens before any summing in the pass, so this returns 0.
            return reclaimedAmount;
         }
      } while (retries <= NUM_TRIES);

      return reclaimedAmount;
   }

   /**
    * Keeps only the usage entries for the given disk keys. It returns an empty map, never null,
    * when the usage query fails or none of the keys are reported.
    */
   private Map<Integer, Long> getDisksSpaceUtilization(
         List<Integer> diskKeys) {
      Map<Integer, Long> disksSpaceUsage =
            new HashMap<Integer, Long>();

      Map<Integer, Long> disksUtilization = getDiskUtilization();

      if (disksUtilization != null) {
         for (Integer key : diskKeys) {
            Long value = disksUtilization.get(key);
            if (value != null) {
               disksSpaceUsage.put(key, value);
            }
         }
      }

      return disksSpaceUsage;
   }

   /**
    * Reads usage once, then refreshes the storage info. It then polls up to five times, five
    * seconds apart, until the reading differs from the first one. If no change shows up, the last
    * reading is returned. The result is null only if the first query throws.
    */
   private Map<Integer, Long> getDiskUtilization() {
      int retries = 0;
      Map<Integer, Long> currentUsage = null;

      try {
         VmController25 vmController =
               new VmController25(vmInfo.getMoid(), null,
                     myVcDriver.getServiceConnection25());

         Map<Integer, Long> initialUsage =
               vmController.getVmHypervisorDisksSpaceAmount(true);
         currentUsage = initialUsage;
         boolean equalUtilization = true;

         // refresh the VM storage info
         myVcDriver.getServiceConnection25().refreshVMStorageInfo(
               vmController.getReference());

         do {
            currentUsage = vmController.getVmHypervisorDisksSpaceAmount(true);
            // Map equality compares every disk key and value, so a change on any single disk ends
            // the polling.
            equalUtilization = currentUsage.equals(initialUsage);

            if (!equalUtilization) {
               return currentUsage;
            }
            retries++;
            if (log.isDebugEnabled()) {
               log.debug("Did not update disk usage, retry count = " + retries
                     + " , initial usage: " + initialUsage.toString()
                     + " , current usage: " + currentUsage.toString());
            }
            try {
               Thread.sleep(WAIT_BEFORE_RETRY_MS);
            } catch (InterruptedException e) {
            }
         } while (retries < NUM_TRIES);

      } catch (VmException25 e) {
         log.error("Could not query disk space utilization for VM: "
               + vmInfo.getMoid());
      }
      return currentUsage;
   }

   /**
    * Sends one success event per datastore. An empty map means no success event is logged at all.
    */
   private void logSuccessfulReclamation(Map<String, Long> ds2reclaimableAmount) {
      // Log bytes per datastore as the linked clone VM may span multiple
      // datastores
      for (String datastore : ds2reclaimableAmount.keySet()) {
         Long diskAmount = ds2reclaimableAmount.get(datastore);
         vmInfo.logSpaceReclamationEvent(
               EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_SUCCESS,
               convertByteToReadableString(diskAmount), datastore);
      }
   }

   /**
    * Returns true only for an SVI-provisioned pool whose VM has a pending refresh, resync or
    * rebalance that is due now or has no schedule. Any error counts as false.
    */
   private boolean checkSviPendingTask() {
      boolean success = false;
      try {
         // only perform checks for SVI linked clones
         if (vmInfo.getPoolInformation().getPoolType().isSviProvisioned()) {
            SviOperation pendingSviOp = vmInfo.getSviPendingOperation();
            if (pendingSviOp == SVIConstants.SviOperation.refresh
                  || pendingSviOp == SVIConstants.SviOperation.resync
                  || pendingSviOp == SVIConstants.SviOperation.rebalance) {
               // Check if the SVI task is due now
               Date scheduledTime = vmInfo.getSviOperationSchedule();
               Date currentTime = new Date();
               // A schedule one hour in the future returns false. A schedule in the past, or no
               // schedule at all, returns true.
               if (scheduledTime == null || !scheduledTime.after(currentTime)) {
                  success = true;
               }
            }
         }
      } catch (Exception e) {
         log.error("Could not check if VM " + this.moid
               + " has a pending SVI task:" + e);
         success = false;
      }

      return success;
   }

   /**
    * The finally block makes sure finishOperation runs even if something escapes reclaimSpace's
    * own catch, such as an Error.
    */
   @Override
   protected void runTheOp() {
      try {
         reclaimSpace();
      } finally {
         finishOperation();
      }
   }
}
