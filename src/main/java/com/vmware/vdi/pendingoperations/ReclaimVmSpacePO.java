/*
 * Reclaims SeSparse disk space for one VM as a pending operation. start configures the operation
 * and runs it only if canProceed allows; runTheOp then calls reclaimSpace. reclaimSpace wipes the
 * VM's disks and totals their shrinkable space. Below the pool threshold, unless reclamation was
 * explicitly requested, it only records the amount; otherwise it snapshots per-disk usage,
 * shrinks, then polls usage again to compute reclaimed bytes per datastore. It finishes by logging
 * events and updating heuristic info, and any exception is logged as a failed-reclamation event
 * with the status reset to CURRENT.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.StringUtil;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.SeSparseSpaceHeuristic;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.SeSparseUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.VirtualMachineWipeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Used to initiate SeSparse disk space reclamation
 */
public class ReclaimVmSpacePO extends PendingOperation {

   /**
    * Separate logger that receives the timings of the wipe and shrink steps.
    */
   private static final Logger profilingLog = ProfilingLog
         .getLogger(ReclaimVmSpacePO.class);

   /**
    * Default constructor, is set private so that only start method can be used
    * to create an object of this type.
    *
    * @param theController
    *           VirtualCenterDriver object controlling this pool
    */
   private ReclaimVmSpacePO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "ReclaimSpace";
   }

   /**
    * Used to easily start the operation
    *
    * @param theController
    *           VirtualCenterDriver class used to control the VM
    * @param poolInfo
    *           PoolInformation object that the operation is part of
    * @param vmInfo
    *           VmInformation object of the VM that the operation is targeting
    */
   public static void start(VirtualCenterDriver theController,
         PoolInformation poolInfo, VmInformation vmInfo) {
      ReclaimVmSpacePO op = new ReclaimVmSpacePO(theController);

      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      // The lock id reuses the VM moid, so the lock is keyed to the target VM.
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.poolInfo = poolInfo;
      op.required = false;

      // When canProceed returns false the operation object is dropped without running.
      if (op.canProceed()) {
         log.info("Pool control for desktop " + poolInfo.getName()
               + " is reclaiming space for VM " + vmInfo.getName());
         op.Start();
      }
   }

   /**
    * Returns an empty string when StringUtil cannot convert the size, so the success event then
    * carries no readable amount.
    */
   private String convertByteToReadableString(long sizeInBytes) {
      StringUtil.StorageUnit value = StringUtil.byteToStorageUnit(sizeInBytes);
      if (value == null) {
         log.error("Cannot convert " + sizeInBytes + " to string.");
         return "";
      }
      return value.getSizeInUnit() + " " + value.getUnitType().toString();
   }

   /**
    * Builds a new VmController25 on each call; on VmException25 it returns an empty name, which
    * updateReclaimableAmountMap treats as blank and skips.
    */
   private String getDatastoreNameForDiskKey(int diskKey) {
      try {
         VmController25 vmController = new VmController25(vmInfo.getMoid(),
               null, myVcDriver.getServiceConnection25());
         return vmController.getDatastoreNameForDisk(diskKey);
      } catch (VmException25 e) {
         log.error("Could not look up the datastore name for VM: "
               + vmInfo.getMoid() + " , disk key: " + diskKey);
         return "";
      }
   }

   /**
    * NUM_TRIES bounds both polling loops; WAIT_BEFORE_RETRY_MS is the step of the growing wait in
    * updateReclaimedAmountMap.
    */
   private static final int NUM_TRIES = 5;
   private static final int WAIT_BEFORE_RETRY_MS = 5000;



   /**
    * Wipes and shrinks the SeSparse disks of the VM
    */
   protected void reclaimSpace() {
      try {
         long reclaimableAmount = 0;
         long reclaimedAmount = 0;

         Map<String, Long> ds2reclaimableAmount = new HashMap<String, Long>();
         List<Integer> diskKeys = new ArrayList<Integer>();

         // These early returns leave the heuristic info untouched.
         if(!vmInfo.needsSpaceReclamation()) {
            log.info("VM " + moid + " does not need space reclamation and will be skipped.");
            return;
         }

         SeSparseUtils seSparseUtils = new SeSparseUtils(
               myVcDriver.getServiceConnection25());
         if (seSparseUtils.isSeSparseTaskRunning(moid)) {
            if (log.isDebugEnabled()) {
               log.debug("VM " + moid + " has wipe/shrink already in progress");
            }
            return;
         }

         ProfilingLog.Message wipeProfilingMessage = ProfilingLog.beginMessage("WipeSeSparseDisks@ReclaimSpace", "VmPath", vmPath);

         List<VirtualMachineWipeResult> results = seSparseUtils
               .wipeSeSparseDisks(moid);

         wipeProfilingMessage.finishAndLog(profilingLog);

         for (VirtualMachineWipeResult result : results) {
            // Only disks with positive shrinkable space are collected, and only these keys are
            // later shrunk.
            if (result.getShrinkableDiskSpace() > 0) {
               int diskKey = result.getDiskId();
               // Convert from KB to B
               long diskReclaimAmount = result.getShrinkableDiskSpace() * 1024;
               diskKeys.add(diskKey);
               // For example, 2048 KB of shrinkable space adds 2,097,152 bytes.
               reclaimableAmount += diskReclaimAmount;
            }
         }
         // With nothing shrinkable the code skips to the final heuristic update, which records a
         // reclaimed amount of 0.
         if (reclaimableAmount != 0) {
            // The threshold is compared in bytes, e.g. 500 MB reclaimable against a 1 GB threshold
            // is skipped unless the status is NEEDED_EXPLICIT.
            long threshold = vmInfo.getPoolInformation()
                  .getSeSparseThreshold();
            VmInformation.SeSparseReclamationStatus status = vmInfo
                  .getSpaceReclamationStatus();

            // If we are not manually reclaiming the disks and the amount
            // reclaimable less than the
            // threshold then skip.
            if (status != VmInformation.SeSparseReclamationStatus.NEEDED_EXPLICIT
                  && reclaimableAmount < threshold) {
               log.info("Reclaimable amount: " + reclaimableAmount + " for VM "
                     + moid + " does not meet the " + threshold + " threshold.");
               // Records the reclaimable amount with no reclaimed amount, marking the VM CURRENT
               // without shrinking.
               SeSparseSpaceHeuristic.updateSeSparseHeuristicInfo(vmInfo,
                     VmInformation.SeSparseReclamationStatus.CURRENT, null,
                     reclaimableAmount);
               return;
            }

            // The usage snapshot must be taken before the shrink because it is the baseline the
            // reclaimed amount is subtracted from.
            Map<Integer, Long> disksSpaceUsage = getDisksSpaceUtilization(diskKeys);

            if(log.isDebugEnabled()) {
               log.debug("Reclaimable " + reclaimableAmount + " bytes for VM: "
                  + moid);
            }

            ProfilingLog.Message shrinkProfilingMessage = ProfilingLog.beginMessage("ShrinkSeSparseDisks@ReclaimSpace", "VmPath", vmPath);
            seSparseUtils.shrinkSeSparseDisks(moid, diskKeys);
            shrinkProfilingMessage.finishAndLog(profilingLog);


            // Fills ds2reclaimableAmount with the bytes actually freed per datastore, measured
            // from the baseline, and returns their total.
            reclaimedAmount = updateReclaimedAmountMap(disksSpaceUsage, ds2reclaimableAmount);
            if(log.isDebugEnabled()) {
               log.debug("Reclaimed " + reclaimedAmount + " bytes for VM: " + moid);
            }
            // Logs one success event per datastore that had reclaimed bytes.
            logSuccessfulReclamation(ds2reclaimableAmount);
         } else {
            log.info("VM " + vmPath + " has no shrinkable space.");
         }

         // Records the reclaimed total with no reclaimable amount.
         SeSparseSpaceHeuristic.updateSeSparseHeuristicInfo(vmInfo,
               VmInformation.SeSparseReclamationStatus.CURRENT, reclaimedAmount, null);

      } catch (Exception e) {
         // Any exception from the wipe, shrink or lookups lands here.
         log.error("Error reclaiming space for VM " + vmPath + " :" + e);
         vmInfo.logSpaceReclamationEvent(
               EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_FAILED, null,
               null);
         vmInfo.updateSeSparseInfoInLdap(
               VmInformation.SeSparseReclamationStatus.CURRENT, null, null, null);
      }
   }

   /**
    * Adds a disk's bytes to its datastore's running total; two disks on one datastore with 100 and
    * 50 bytes give 150. A disk whose datastore name is blank is left out.
    */
   private void updateReclaimableAmountMap(int diskKey, long diskReclaimableAmount, Map<String, Long> ds2amountMap) {
      String dsName = getDatastoreNameForDiskKey(diskKey);
      if(!StringUtils.isBlank(dsName)) {
         Long val = ds2amountMap.get(dsName);
         if(val == null) {
            ds2amountMap.put(dsName, diskReclaimableAmount);
         } else {
            ds2amountMap.put(dsName, val + diskReclaimableAmount);
         }
      }
   }

   /**
    * Each attempt refreshes VC storage info, waits retries times 5000 ms (0, 5 s, 10 s and so on),
    * reads current usage and sums the positive drops against the baseline. It returns on the first
    * positive total; the loop allows up to NUM_TRIES + 1 attempts and otherwise returns 0.
    * Example: baseline 10,000 bytes and current 7,000 bytes give 3,000.
    */
   private long updateReclaimedAmountMap(Map<Integer, Long> previousDisksSpaceUsage, Map<String, Long> ds2amountMap) {
      int retries = 0;
      long reclaimedAmount = 0;

      if (previousDisksSpaceUsage == null) {
         log.debug("Previous disk space usage is null. Did not update reclaimed amount");
         return 0;
      }

      log.debug("Previous disk usage for VM: " + vmInfo.getMoid() + " is: " + previousDisksSpaceUsage);
      do {
         // Reset on each attempt; the datastore map is only written on an attempt that also
         // returns, so it is never counted twice.
         reclaimedAmount = 0;
         try {
            VmController25 vmController = new VmController25(vmInfo.getMoid(),
                  null, myVcDriver.getServiceConnection25());
            myVcDriver.getServiceConnection25().refreshVMStorageInfo(vmController.getReference());
            // The wait comes after the refresh, so the first attempt reads immediately.
            Thread.sleep(retries * WAIT_BEFORE_RETRY_MS);
            Map<Integer, Long> currDisksUtilization = vmController.getVmHypervisorDisksSpaceAmount(true);
            for(Map.Entry<Integer, Long> entry : currDisksUtilization.entrySet()) {
               // Disks absent from the baseline are ignored, as are disks whose usage did not
               // drop.
               if(previousDisksSpaceUsage.containsKey(entry.getKey())) {
                  Long lastDiskAmount = previousDisksSpaceUsage.get(entry.getKey());
                  long diskSpaceReclaimed = lastDiskAmount - entry.getValue();
                  if(diskSpaceReclaimed > 0) {
                     reclaimedAmount += diskSpaceReclaimed;
                     updateReclaimableAmountMap(entry.getKey(), diskSpaceReclaimed, ds2amountMap);
                  }
               }
            }

            if(reclaimedAmount > 0) {
               return reclaimedAmount;
            }
            // Nothing reclaimed yet, retry after VC has refreshed the data
            retries++;
            if (log.isDebugEnabled()) {
               log.debug("Did not update reclaimed amount, retry count = " + retries + ", current disk utilization map: " + currDisksUtilization.toString());
            }
         } catch (VmException25 e) {
            // A failed query counts as a retry; the next attempt still waits its growing delay.
            log.error("Could not query reclaimed space for VM: " + vmInfo.getMoid());
            retries++;
         } catch (InterruptedException e) {
            // Keep the interrupt status and stop polling
            Thread.currentThread().interrupt();
            // The interrupt can only come from the sleep, before any summing, so this returns 0.
            return reclaimedAmount;
         }
      } while (retries <= NUM_TRIES);

      return reclaimedAmount;
   }

   private Map<Integer, Long> getDisksSpaceUtilization(
         List<Integer> diskKeys) {
      // Keeps only the shrink candidates that have usage data; returns an empty map if no usage
      // could be read.
      Map<Integer, Long> disksSpaceUsage = new HashMap<Integer, Long>();
      // Get the disk utilization info map from hypervisor before shrink
      Map<Integer, Long> disksUtilization = getDiskUtilization();
      if (disksUtilization != null) {
         for (Integer key : diskKeys) {
            Long value = disksUtilization.get(key);
            // Skip disks without utilization info
            if (value != null) {
               disksSpaceUsage.put(key, value);
            }
         }
      }
      return disksSpaceUsage;
   }

   // Get the disk utilization info from VC after syncing it with the
   // hypervisor
   private Map<Integer, Long> getDiskUtilization() {
      // Reads usage, asks VC to refresh from the hypervisor, then rereads every 5 s, up to
      // NUM_TRIES reads, until the result differs from the first read. If it never changes, the
      // last read is returned; if the first read throws, null is returned.
      int retries = 0;
      Map<Integer, Long> initialUsage = null;
      Map<Integer, Long> currentUsage = null;

      try {
         // Get the initial disk utilization info
         VmController25 vmController = new VmController25(vmInfo.getMoid(),
               null, myVcDriver.getServiceConnection25());
         initialUsage = vmController.getVmHypervisorDisksSpaceAmount(true);
         currentUsage = initialUsage;
         // Sync up the VC information with hypervisor
         myVcDriver.getServiceConnection25()
               .refreshVMStorageInfo(vmController.getReference());

         do {
            // Get the disk utilization info again after the sync up
            currentUsage = vmController.getVmHypervisorDisksSpaceAmount(true);
            if (!currentUsage.equals(initialUsage)) {
               // The data has been refreshed in VC
               return currentUsage;
            }
            retries++;
            if (log.isDebugEnabled()) {
               log.debug("Did not update disk usage, retry count = " + retries +
                     " , initial usage: " + initialUsage.toString() +
                     " , current usage: " + currentUsage.toString());
            }
            try {
            	// An interrupt is swallowed here, which clears the thread's interrupt flag, and
            	// polling continues.
            	Thread.sleep(5000);
            } catch(InterruptedException e) {
            	// ignore we will just continue
            }
         } while (retries < NUM_TRIES);
      } catch (VmException25 e) {
         log.error("Could not query disk space utilization for VM: " + vmInfo.getMoid());
      }
      return currentUsage;
   }

   private void logSuccessfulReclamation(
         Map<String, Long> ds2reclaimableAmount) {
      for (String datastore : ds2reclaimableAmount.keySet()) {
         Long diskAmount = ds2reclaimableAmount.get(datastore);
         // The datastore name and the readable byte total go into each success event.
         vmInfo.logSpaceReclamationEvent(
               EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_SUCCESS,
               convertByteToReadableString(diskAmount), datastore);
      }
   }

   /**
    * This is overridden method that runs the actual operation in a thread
    */
   @Override
   protected void runTheOp() {
      try {
         // The finally block runs finishOperation even if reclaimSpace throws something it does
         // not catch.
         reclaimSpace();
      } finally {
         finishOperation();
      }
   }

}
