/*
 * Reclaims unused space on one VM's sesparse disks as a pending operation. start fills the
 * operation's VM and pool fields and launches it only if canProceed allows; runTheOp runs
 * reclaimSpace and then finishOperation. reclaimSpace skips the VM if it needs no reclamation or
 * has a conflicting Composer task due. Otherwise it wipes the disks and sums the shrinkable space,
 * and tests it against the pool threshold unless the request is explicit. It then records per-disk
 * usage, shrinks the disks and polls until the usage drops. Reclaimed bytes are grouped per
 * datastore for success events, and the heuristic info is updated at the end.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.adamwrapper.objects.SVIConstants;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Pending operation to reclaim space for sesparse disks.
 */
public class ReclaimVmSpacePO extends PendingOperation {
   private static final Logger profilingLog = ProfilingLog.getLogger(ReclaimVmSpacePO.class);

   /**
    * Both polling loops use this limit differently: getDiskUtilization reads at most 5 times
    * (retries < NUM_TRIES), while updateReclaimedAmountMap makes up to 6 attempts (retries <=
    * NUM_TRIES).
    */
   private static final int NUM_TRIES = 5;
   /**
    * getDiskUtilization waits this fixed 5 s between reads. updateReclaimedAmountMap multiplies it
    * by the retry count, so it waits 0, 5, 10, 15, 20 and 25 s.
    */
   private static final int WAIT_BEFORE_RETRY_MS = 5000;

   /**
    * Private, so instances are only made and configured through start.
    */
   private ReclaimVmSpacePO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "ReclaimSpace";
   }

   /**
    * lockId is the VM's moid, the same key RecomputeVmDigestsPO uses. When canProceed returns
    * false, nothing is logged or started.
    */
   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo) {
      ReclaimVmSpacePO op = new ReclaimVmSpacePO(theController);
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.poolInfo = poolInfo;
      op.required = Boolean.FALSE;
      if (op.canProceed()) {
         log.info("Pool control for desktop " + poolInfo.getName() + " is reclaiming space for VM " + vmInfo.getName());
         op.Start();
      }
   }

   /**
    * Convert to a readable string
    *
    * @param sizeInBytes
    * @return the readable string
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
    * Builds a new controller for each lookup. On VmException25 it returns an empty name, which
    * updateReclaimableAmountMap treats as blank, so that disk drops out of the per-datastore
    * totals.
    */
   private String getDatastoreNameForDiskKey(int diskKey) {
      try {
         VmController25 vmController = new VmController25(vmInfo.getMoid(), null,
                  myVcDriver.getServiceConnection25());
         return vmController.getDatastoreNameForDisk(diskKey);
      } catch (VmException25 e) {
         log.error("Could not look up the datastore name for VM: " + vmInfo.getMoid() + " , disk key: " + diskKey);
      }
      return "";
   }

   /**
    * Reclaims the space of the VM's sesparse disks
    */
   protected void reclaimSpace() {
      try {
         long reclaimableAmount = 0;
         long reclaimedAmount = 0;
         Map<String, Long> ds2reclaimableAmount = new HashMap<String, Long>();
         List<Integer> diskKeys = new ArrayList<Integer>();
         if (!vmInfo.needsSpaceReclamation()) {
            log.info("VM " + moid + " does not need space reclamation and will be skipped.");
            return;
         }
         // The conflict check runs before any wipe is issued and logs a skipped-reclamation event.
         if (checkSviPendingTask()) {
            log.info("VM " + moid + " is scheduled for a View Composer task and will not be reclaimed.");
            vmInfo.logSpaceReclamationEvent(EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_SKIPPED_SVI_OPERATION, null, null);
            return;
         }

         SeSparseUtils seSparseUtils = new SeSparseUtils(myVcDriver.getServiceConnection25());

         // When a wipe or shrink is already running, this returns without logging an event and
         // without updating the heuristic info.
         if (seSparseUtils.isSeSparseTaskRunning(moid)) {
            if (log.isDebugEnabled()) {
               log.debug("VM " + moid + " has wipe/shrink already in progress");
            }
            return;
         }

         ProfilingLog.Message wipeProfilingMessage = ProfilingLog.beginMessage("WipeSeSparseDisks@ReclaimSpace",  "VmPath", vmPath);
         // The wipe returns one result per disk, giving its device key and shrinkable space.
         List<VirtualMachineWipeResult> results = seSparseUtils.wipeSeSparseDisks(moid);
         wipeProfilingMessage.finishAndLog(profilingLog);

         for (VirtualMachineWipeResult result : results) {
            if (result.getShrinkableDiskSpace() > 0) {
               int diskKey = result.getDiskId();
               // The reported shrinkable space is multiplied by 1024 into the byte units used for
               // the threshold. For example, 2048 becomes 2,097,152. Only disks with a positive
               // value are collected for shrinking.
               long diskReclaimAmount = result.getShrinkableDiskSpace() *1024;
               diskKeys.add(diskKey);

               reclaimableAmount += diskReclaimAmount;
            }
         }

         // With nothing shrinkable, reclaimedAmount stays 0, and the heuristic is still updated
         // with 0 after the else branch.
         if (reclaimableAmount != 0) {
            //recheck the SVI pending task right before the reclaim
            if (checkSviPendingTask()) {
               log.info("VM " + moid + " is scheduled for a View Composer task and will not be reclaimed.");
               vmInfo.logSpaceReclamationEvent(EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_SKIPPED_SVI_OPERATION, null, null);
               return;
            }
            // find out the current reclaim threshold for the pool
            long threshold = vmInfo.getPoolInformation().getSeSparseThreshold();
            VmInformation.SeSparseReclamationStatus status = vmInfo.getSpaceReclamationStatus();
            //status might indicate an explicit operation
            //comparing for pending non-explicit operations
            if (status != VmInformation.SeSparseReclamationStatus.NEEDED_EXPLICIT
                     && reclaimableAmount < threshold) {
               log.info("Reclaimable amount: " + reclaimableAmount + " for VM " + moid
                        + " does not meet the " + threshold + " threshold.");
               SeSparseSpaceHeuristic.updateSeSparseHeuristicInfo(vmInfo, VmInformation.SeSparseReclamationStatus.CURRENT, null, reclaimableAmount);
               return;
            }
            // The usage snapshot must be taken before the shrink, because updateReclaimedAmountMap
            // measures the reclaimed space as the drop from these values. Taking it may wait up to
            // about 20 s for a fresh reading.
            Map <Integer, Long> disksSpaceUsage = getDisksSpaceUtilization(diskKeys);

            if (log.isDebugEnabled()) {
               log.debug("Reclaimable " + reclaimableAmount + " bytes for VM: " + moid);
            }

            ProfilingLog.Message shrinkProfilingMessage = ProfilingLog.beginMessage("ShrinkSeSparseDisks@ReclaimSpace",  "VmPath", vmPath);
            seSparseUtils.shrinkSeSparseDisks(moid, diskKeys);
            shrinkProfilingMessage.finishAndLog(profilingLog);

            // Diffs usage after the shrink and fills ds2reclaimableAmount with the per-datastore
            // totals.
            reclaimedAmount = updateReclaimedAmountMap(disksSpaceUsage, ds2reclaimableAmount);

            if (log.isDebugEnabled()) {
               log.debug("Reclaimed " + reclaimedAmount + " bytes for VM: " + moid);
            }

            // Sends one success event per datastore. If every datastore lookup failed, the map is
            // empty and no success event is sent.
            logSuccessfulReclamation(ds2reclaimableAmount);
         } else {
            log.info("VM " + vmPath + " has no shrinkable space.");
         }
         //updating sesparse heuristics info at the end
         SeSparseSpaceHeuristic.updateSeSparseHeuristicInfo(vmInfo, VmInformation.SeSparseReclamationStatus.CURRENT, reclaimedAmount, null);
      } catch (Exception e) {
         log.error("Error reclaiming space for VM " + vmPath + " :" + e);
         vmInfo.logSpaceReclamationEvent(EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_FAILED, null, null);
         vmInfo.updateSeSparseInfoInLdap(VmInformation.SeSparseReclamationStatus.CURRENT, null, null, null);
      }
   }

   /**
    * Adds a disk's reclaimed bytes to its datastore's total and skips disks whose datastore name
    * is blank. For example, two disks on ds1 reclaiming 100 and 50 give ds1 → 150.
    */
   private void updateReclaimableAmountMap(int diskKey, long diskReclaimableAmount, Map<String, Long> ds2amountMap) {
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
    * Correlate the previous and current disks usage information and update the map for logging based on current info
    *
    * @param previousDisksSpaceUsage
    * @param ds2amountMap
    * @return the total amount of reclaimed byte
    */
   private long updateReclaimedAmountMap(Map<Integer, Long> previousDisksSpaceUsage, Map<String, Long> ds2amountMap) {
      // Each attempt refreshes storage info, sleeps retries × 5 s, reads the usage and sums the
      // positive drops for disks present in both maps. It returns on the first attempt whose total
      // is positive. Because any positive drop makes the total positive, ds2amountMap is only
      // filled on that returning attempt.
      int retries = 0;
      long reclaimedAmount = 0;
      // An empty map passes this check. In that case no disk matches, and the loop runs all six
      // attempts, about 75 s of sleeping in total.
      if (previousDisksSpaceUsage == null)
      {
         log.debug("Previous disk space usage is null. Did not update reclaimed amount");
         return 0;
      }

      log.debug("Previous disk usage for VM: " + vmInfo.getMoid() + " is: " + previousDisksSpaceUsage);

      do {
         reclaimedAmount = 0;
         try {
            VmController25 vmController = new VmController25(vmInfo.getMoid(), null,
                     myVcDriver.getServiceConnection25());
            myVcDriver.getServiceConnection25().refreshVMStorageInfo(vmController.getReference());
            Thread.sleep(retries * WAIT_BEFORE_RETRY_MS);
            Map <Integer, Long> currDisksUtilization = vmController.getVmHypervisorDisksSpaceAmount(true);
            for (Map.Entry <Integer, Long> entry : currDisksUtilization.entrySet()) {
               if (previousDisksSpaceUsage.containsKey(entry.getKey())) {
                  Long lastDiskAmount = previousDisksSpaceUsage.get(entry.getKey());
                  // The drop is the old value minus the new one. For example, 10 GB before and 8
                  // GB after gives 2 GB, while a growth gives a negative value that is ignored.
                  long diskSpaceReclaimed = lastDiskAmount - entry.getValue();
                  if (diskSpaceReclaimed > 0) {
                     reclaimedAmount += diskSpaceReclaimed;
                     updateReclaimableAmountMap(entry.getKey(), diskSpaceReclaimed, ds2amountMap);
                  }
               }
            }
            if (reclaimedAmount > 0) {
               return reclaimedAmount;
            } else {
               retries ++;
               if (log.isDebugEnabled()) {
                  log.debug("Did not update reclaimed amount, retry count = " + retries + ", current disk utilization map: " + currDisksUtilization.toString());
               }
            }
         } catch (VmException25 e) {
            log.error("Could not query reclaimed space for VM: " + vmInfo.getMoid());
            retries++;
         } catch (InterruptedException e) {
            // Restores the interrupt flag. The total was reset before the sleep, so an interrupt
            // during the sleep returns 0.
            Thread.currentThread().interrupt();
            return reclaimedAmount;
         }
      } while (retries <= NUM_TRIES);
      // When all attempts are used up without a positive drop, the result is 0 and no datastore
      // entries are added.
      return reclaimedAmount;
   }
   /**
    * Checks the initial usage for the disks that were reclaimed.
    *
    * @return initial disk space usage
    */
   private Map<Integer, Long> getDisksSpaceUtilization(List<Integer> diskKeys) {
      // Keeps only the disks being shrunk. Disks missing from the reading are omitted, and a null
      // reading yields an empty map rather than null.
      Map <Integer, Long> disksSpaceUsage = new HashMap<Integer, Long>();
      Map <Integer, Long> disksUtilization = getDiskUtilization();

      if (disksUtilization != null)
      {
         for (Integer key: diskKeys) {
            Long value = disksUtilization.get(key);

            if (value != null)
            {
               disksSpaceUsage.put(key, value);
            }
         }
      }
      return disksSpaceUsage;
   }

   /**
    * Waits until a new disk usage is returned
    *
    * @return current disks usage or previous usage if the current usage could
    *         not be retrieved
    */
   private Map<Integer, Long> getDiskUtilization() {
      // Reads the usage, asks vCenter to refresh storage info, then re-reads until a reading
      // differs from the first, up to 5 reads with 5 s between them. If no reading differs, the
      // last one is returned. If the first read throws, the result is null.
      int retries = 0;
      Map<Integer, Long> currentUsage = null;
      try {
         VmController25 vmController = new VmController25(vmInfo.getMoid(), null, myVcDriver.getServiceConnection25());
         Map<Integer, Long> initialUsage = vmController.getVmHypervisorDisksSpaceAmount(true);
         currentUsage = initialUsage;
         myVcDriver.getServiceConnection25().refreshVMStorageInfo(vmController.getReference());

         do {
            currentUsage = vmController.getVmHypervisorDisksSpaceAmount(true);
            if (!currentUsage.equals(initialUsage)) {
               return currentUsage;
            }
            retries++;
            if (log.isDebugEnabled()) {
               log.debug("Did not update disk usage, retry count = " + retries + " , initial usage: " + initialUsage.toString() + " , current usage: " + currentUsage.toString());
            }
            try {
               Thread.sleep(WAIT_BEFORE_RETRY_MS);
            } catch (InterruptedException e) {
            }
         } while(retries < NUM_TRIES);

      } catch (VmException25 e) {
         log.error("Could not query disk space utilization for VM: " + vmInfo.getMoid());
      }
      return currentUsage;
   }

   /**
    * Log an event about how big and on which parts of datastore was reclaimed the space
    *
    * @param ds2reclaimableAmount
    */
   private void logSuccessfulReclamation(Map<String, Long> ds2reclaimableAmount) {
      // Each datastore entry becomes one event, with its byte total converted into a readable
      // size.
      String datastore;
      Long diskAmount;

      for (Iterator<String> iter = ds2reclaimableAmount.keySet().iterator(); iter.hasNext();) {
         datastore = iter.next();
         diskAmount = ds2reclaimableAmount.get(datastore);
         vmInfo.logSpaceReclamationEvent(EventType.BROKER_MACHINE_SESPARSE_RECLAMATION_SUCCESS,
                  convertByteToReadableString(diskAmount), datastore);
      }
   }


   /**
    * Return true if the desktop has a svi operation that conflicts with reclaim operation.
    *
    * @return true if there is a conflicting pending SVI operation
    */
   private boolean checkSviPendingTask() {
      // Returns true only when the pool is SVI-provisioned, the pending operation is refresh,
      // resync or rebalance, and its schedule is null or not in the future. For example, a refresh
      // scheduled an hour ahead gives false. Errors also give false, so a failed check never
      // blocks reclamation.
      try {
         if (!vmInfo.getPoolInformation().getPoolType().isSviProvisioned()) {
            return false;
         }

         //checking for conflicting svi operations only
         SVIConstants.SviOperation pendingSviOp = vmInfo.getSviPendingOperation();

         if (pendingSviOp != SVIConstants.SviOperation.refresh &&
             pendingSviOp != SVIConstants.SviOperation.resync &&
             pendingSviOp != SVIConstants.SviOperation.rebalance) {
            return false;
         }

         Date scheduledTime = vmInfo.getSviOperationSchedule();
         Date currentTime = new Date();
         if (scheduledTime != null &&
             scheduledTime.after(currentTime)) {
            return false;
         }
         return true;
      } catch (Exception e) {
         log.error("Could not check if VM " + moid + " has a pending SVI task:" + e);
         return false;
      }
   }

   @Override
   protected void runTheOp() {
      // The finally block makes finishOperation run even if reclaimSpace throws something it does
      // not catch.
      try {
         reclaimSpace();
      }
      finally {
         finishOperation();
      }
   }
}
