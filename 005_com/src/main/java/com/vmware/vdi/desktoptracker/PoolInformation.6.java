package com.vmware.vdi.desktoptracker;

import com.vmware.daas.cloneprep.service.CustomizationStrategy;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.logger.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import org.apache.commons.lang3.StringUtils;

public class PoolInformation extends InformationBase {
   /** Logger for this class. */
   private static final Logger log = Logger.getLogger(PoolInformation.class);

   /** VM information as refreshed from the pool. */
   private final Map<String, VmInformation> memberVms = Collections.synchronizedMap(new HashMap<String, VmInformation>());

   /**
    * Map of all machines with the assigned Sid as assigned as the key for this
    * map.
    */
   private final Map<String, MachineInformation> sidMachineMap = Collections
         .synchronizedMap(new HashMap<String, MachineInformation>());

   /** Type of this pool. */
   private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;

   private DesktopPool.Image currentImage = new DesktopPool.Image();

   /** In-process image upgrade. */
   private DesktopPool.Image pendingImage = new DesktopPool.Image();

   /** Stores next scheduled NGVC operation tobe performed on the pool. */
   private DesktopPool.NgvcOperation ngvcOperation = new DesktopPool.NgvcOperation();

   /** Flag indicating whether sysprep domain join is currently active. */
   private boolean sysprepDomainJoinEnabled = false;

   /** Flag indicate if there is new machine config map. */
   private boolean poolConfigChanged = false;

   /** Cached pool config map. */
   private Map<String, String> unmanagedMachineConfig = null;

   /**
    * Holds the collections passed in without copying them; the getters return the same instances.
    */
   public static class DetailedPoolStats {
      private Map<String, Integer> vmStateCounterMap;
      private List<String> userWithSession;
      private Set<String> assignedUsers;

      public DetailedPoolStats(Map<String, Integer> vmStateCounterMap,
            List<String> userWithSession, Set<String> assignedUsers) {
         this.vmStateCounterMap = vmStateCounterMap;
         this.userWithSession = userWithSession;
         this.assignedUsers = assignedUsers;
      }

      public Map<String, Integer> getVmStateCounterMap() {
         return this.vmStateCounterMap;
      }

      public List<String> getUserWithSession() {
         return this.userWithSession;
      }

      public Set<String> getAssignedUsers() {
         return this.assignedUsers;
      }
   }

   /** Minimum count of VMs in this pool. */
   private int vmMinimumCount = 0;

   /** Maximum count of VMs in this pool. */
   private int vmMaximumCount = 0;

   /** Headroom count of VMs in this pool. */
   private int vmHeadroomCount = 0;

   /** VMs in pool must have vTPM support. */
   private boolean addVirtualTPM = false;

   /** Flag used to prevent error messages from flooding the logs. */
   private boolean errorOnVmMinimumCount = false;

   /** Flag used to prevent error messages from flooding the logs. */
   private boolean errorOnVmMaximumCount = false;

   /** Flag used to prevent error messages from flooding the logs. */
   private boolean errorOnVmHeadroomCount = false;

   public void checkNicCompatibility(VirtualCenterDriver vcd) {
      try {
         // This compares the NICs of the pending parent VM with those of the current parent
         // snapshot. Network label attributes are cleared only when they differ.
         if (!NgvcHelper.areNicsCompatible(vcd, pendingImage.getParentVmMOID(),
               currentImage.getParentVMSnapshotMOID())) {
            clearNetworkLabelAttributes();
         }
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to verify if NIC count/type has changed for pool {}", new Object[] { getName() });
            log.debug("Verification of NIC count/type failed: ", e);
         }
      }
   }

   public void scheduledFinalUnpublishNgvcOperation() {
      // Scheduled for the current time, and it goes through the same LDAP-first update as other
      // operations.
      DesktopPool.NgvcOperation newNgvcOp = new DesktopPool.NgvcOperation();
      newNgvcOp.setOperationSchedule(new Date());
      newNgvcOp.setOperationType(DesktopPool.NgvcOperationType.NgvcFinalUnpublish);
      updateNgvcOperationInLdap(newNgvcOp);
   }

   public void resetScheduledNgvcOperation(boolean forceReset) {
      boolean clear = true;
      DesktopPool.NgvcOperationType opType = ngvcOperation.getOperationType();

      // Check to see if we need to schedule a recurring maintenance operation
      if (!forceReset && opType == DesktopPool.NgvcOperationType.RecurringSchedulePushImage) {
         NgvcHelper.updateNextRecurringMaintenanceTime(this);

         // No need to clear anything since we updated the existing one
         clear = false;
      } else if (!forceReset && (opType == DesktopPool.NgvcOperationType.InfrastructureChange)) {
         // Get recurring maintenance settings
         String startTime = ngvcOperation.getNgvcRecurringMaintenanceStartTime();
         DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod opPeriod = ngvcOperation
               .getNgvcRecurringMaintenancePeriod();
         // An infrastructure change becomes recurring maintenance only when both a start time and
         // a period are set; otherwise it falls through and is cleared.
         if (startTime != null && opPeriod != null) {
            // Convert infrastructure change to a recurring maintenance
            ngvcOperation.setOperationType(DesktopPool.NgvcOperationType.RecurringSchedulePushImage);
            updateNgvcOperationInLdap(ngvcOperation);
            NgvcHelper.updateNextRecurringMaintenanceTime(this);

            // No need to clear anything since we updated the existing one
            clear = false;
         }
      }

      if (clear) {
         // Only do this if the existing operation should not be resumed
         DesktopPool.NgvcOperation newNgvcOp = new DesktopPool.NgvcOperation();

         // Need to copy the hold and policy flags
         if (ngvcOperation.isPendingParentImageHeld() ||
               (pendingImage != null && DesktopPool.ImageState.READY_HELD == pendingImage.getParentImageState())) {
            newNgvcOp.setOperationFlags(ngvcOperation.getOperationFlags());
            newNgvcOp.setOperationPolicy(ngvcOperation.getOperationPolicy());
         }

         updateNgvcOperationInLdap(newNgvcOp);
      }
   }

   public void resetScheduledNgvcOperationAndImage() {
      DesktopPool.Image newPendingImage = new DesktopPool.Image();
      DesktopPool.NgvcOperation newNgvcOp = new DesktopPool.NgvcOperation();
      boolean requireReschedule = false;
      DesktopPool.NgvcOperationType opType = ngvcOperation.getOperationType();

      /*
       * Check if the operation being canceled is a push image and if there's a valid
       * recurring maintenance schedule set
       */
      if (opType == DesktopPool.NgvcOperationType.CancelScheduledPushImage && getCurrentImage() != null
            && getCurrentImage().getParentImageState() == DesktopPool.ImageState.READY) {
         String startTime = ngvcOperation.getNgvcRecurringMaintenanceStartTime();
         DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod opPeriod = ngvcOperation
               .getNgvcRecurringMaintenancePeriod();
         if (startTime != null && opPeriod != null) {
            // This reuses the existing operation object, so the type and flag changes below are
            // made on ngvcOperation itself, before the LDAP write.
            newNgvcOp = ngvcOperation;

            /*
             * Convert the push image operation to a recurring maintenance which will be
             * re-scheduled
             */
            newNgvcOp.setOperationType(DesktopPool.NgvcOperationType.RecurringSchedulePushImage);

            /*
             * If the recurring maintenance schedule is for imediate operation then clear the
             * MaintenceMode flag
             */
            if (newNgvcOp.getOperationFlags().isImmediateMaintenance()) {
               newNgvcOp.getOperationFlags().setMaintenanceMode(null);
            }
            requireReschedule = true;
            log.debug("Push cancelled, resuming recurring maintenance");
         } else {
            log.debug("Push cancelled, no valid recurring maintenance");
         }
      }

      /*
       * Things are reset to default here. However some flags from the pending image
       * need to be retained. (Such as VmTemplateCustomizeSpec)
       */
      newPendingImage.setVmTemplateCustomizeSpec(pendingImage.getVmTemplateCustomizeSpec());

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         // LDAP is written first. The in-memory operation and pending image are replaced only if
         // that write succeeds; on failure the method returns and leaves both as they were.
         AdamPoolManager.getInstance().updateScheduledNgvcOperationAndImageAttributes(defaultCtx, getName(), newNgvcOp,
               newPendingImage);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to reset ngvc operation for pool " + getName(), e);
         }
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      ngvcOperation = newNgvcOp;
      pendingImage = newPendingImage;
      if (requireReschedule) {
         // Runs only after the new operation is stored on this pool.
         NgvcHelper.updateNextRecurringMaintenanceTime(this);
      }
   }

   public void updateNgvcOperationInLdap(DesktopPool.NgvcOperation newNgvcOp) {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         // Failures are logged only at debug level and are not passed to the caller. ngvcOperation
         // keeps its old value unless the write succeeds.
         AdamPoolManager.getInstance().updateScheduledNgvcOperationAttributes(defaultCtx, getName(), newNgvcOp);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to reset ngvc operation for pool " + getName(), e);
         }
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      ngvcOperation = newNgvcOp;
   }

   /**
    * Update extra config values in LDAP.
    *
    * @param poolExtraConfig extra config values of the pool
    */
   public void updateExtraConfig(Map<String, String> poolExtraConfig) {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         // Failures are only logged at debug level; the caller is not told whether the write took
         // effect.
         AdamPoolManager.getInstance().updateVirtualCenterExtraConfig(defaultCtx, getName(), poolExtraConfig);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to update virtual center extra config for pool " + getName(), e);
         }
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   public void flipAddVTPMFlag() {
      Boolean newAddVTPM = !(this.addVirtualTPM);

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         // The in-memory flag flips only after LDAP accepts the new value, so the two stay in step
         // when the write fails.
         AdamPoolManager.getInstance().updateAddVTPM(defaultCtx, getName(), newAddVTPM);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to change state of current image for pool " + getName(), e);
         }
         return;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      this.addVirtualTPM = newAddVTPM;
   }

   public void setSysprepDomainJoinEnabled(Attributes poolEntry) {
      boolean newSysprepDomainJoinEnabled = parseBooleanAttr(poolEntry, "pae-icSysprepDomainJoinEnabled",
            false, sysprepDomainJoinEnabled);

      // The strategy is recomputed only when the flag actually changes. The flag is stored first,
      // because the strategy is derived from this pool.
      if (this.sysprepDomainJoinEnabled == newSysprepDomainJoinEnabled) {
         return;
      }

      this.sysprepDomainJoinEnabled = newSysprepDomainJoinEnabled;
      updatePendingCustomizationStrategy(poolEntry);
   }

   /**
    * Update customization strategy on pending image.
    *
    * @param poolEntry pool attributes, may be null
    */
   public void updatePendingCustomizationStrategy(Attributes poolEntry) {

      if (this.pendingImage == null) {
         log.warn("Pending Image not found on pool {}.Ignoring update to customization strategy.",
               new Object[] { getName() });
         return;
      }

      String newCustomizationStrategy = null;
      CustomizationStrategy customizationStrategy = NgvcHelper.determineCustomizationStrategy(this);
      if (customizationStrategy != null) {
         newCustomizationStrategy = customizationStrategy.toString();
      }

      String existingCustomizationStrategy = pendingImage.getCustomizationStrategy();
      // A value in the given entry wins over the one cached on the pending image, so the
      // comparison runs against the latest LDAP state.
      if (poolEntry != null) {
         existingCustomizationStrategy = parseStringAttr(poolEntry,
               "pae-PendingCustomizationStrategy", null, existingCustomizationStrategy);
      }

      // Compare ignoring case
      if (StringUtils.equalsIgnoreCase(existingCustomizationStrategy, newCustomizationStrategy)) {
         return;
      }

      DesktopPool.ImageState pendingImgState = this.pendingImage.getParentImageState();

      // Only a pending image with no state or in PENDING_PUBLISH can have its strategy changed;
      // any other state leaves it until the next image push.
      if (pendingImgState != null && !pendingImgState.equals(DesktopPool.ImageState.PENDING_PUBLISH)) {
         if (pendingImgState.equals(DesktopPool.ImageState.READY_HELD)) {
            log.warn("Customization strategy for pool {} cannot be updated while secondary image is published."
                  + "Skipping update to customization strategy untill push image.", new Object[] { getName() });
         } else {
            log.warn("Pending image for pool {} is in {} state."
                  + "Skipping update to customization strategy untill push image.",
                  new Object[] { getName(), this.pendingImage.getParentImageState() });
         }
         return;
      }

      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamPoolManager.getInstance().updatePendingCustomizationStrategy(defaultCtx, getName(),
               newCustomizationStrategy);
      } catch (Exception e) {
         // A failed write is logged and the method continues: the context is released and the
         // cached strategy is still set below.
         log.debug("Unable to update pending customization strategy for pool {}.", new Object[] { getName(), e });
         log.error("Unable to update pending customization strategy for pool {}. Error: {}",
               new Object[] { getName(), e.getMessage() });
      }
      VDIContext.release(defaultCtx);
      defaultCtx = null;

      this.pendingImage.setCustomizationStrategy(newCustomizationStrategy);
      log.debug("Pending image customization strategy for pool {} updated from {} to {}.",
            new Object[] { getName(), existingCustomizationStrategy, newCustomizationStrategy });
   }

   /** Check unmanaged machine configs for change. */
   private void checkUnmanagedConfigChanged() {
      Map<String, String> newMap = new HashMap<String, String>();

      // Collect the current machine config values
      newMap.put("pae-OptDisconnectLimitTimeout", Integer.toString(getVmDisconnectTimeout()));
      newMap.put("pae-MirageServerURL", getMirageServerURL());
      newMap.put("pae-VCOpsServerURL", getVCOpsServerURL());
      newMap.put("pae-OptLogoffEmptySessionOnTimeout", Boolean.toString(getEmptySessionLogoff()));
      newMap.put("pae-OptEmptyLimitTimeout", Integer.toString(getEmptySessionTimeout()));
      newMap.put("pae-OptPreLaunchLimitTimeout", Integer.toString(getPreLaunchSessionTimeout()));

      // The first call only seeds the cache and does not mark a change. Later calls set
      // poolConfigChanged only when some value differs. Nothing here resets it to false.
      if (unmanagedMachineConfig == null) {
         unmanagedMachineConfig = newMap;
      } else if (!newMap.equals(unmanagedMachineConfig)) {
         if (log.isDebugEnabled()) {
            log.debug("Pool machine config map changed: " + newMap);
         }
         unmanagedMachineConfig = newMap;
         poolConfigChanged = true;
      }
   }

   /** Calculate pool minimum/maximum/headroom counts. */
   private void recalculatePoolSizing(Attributes poolEntry) throws NumberFormatException, NamingException {
      // Each new value starts as the current one, so an absent or empty attribute leaves that
      // count unchanged. A non-numeric value makes Integer.parseInt throw out of this method
      // before any field is assigned, so none of the three counts change.
      boolean maxChanged = false, minChanged = false, headroomChanged = false;
      int newMax = vmMaximumCount;
      int newMin = vmMinimumCount;
      int newHeadroom = vmHeadroomCount;

      // Gather pool max
      Attribute attr = poolEntry.get("pae-VmMaximumCount");
      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();
         newMax = Integer.parseInt(newCountS);
         if (newMax != vmMaximumCount) {
            maxChanged = true;
         }
      }

      // Gather pool min
      attr = poolEntry.get("pae-VmMinimumCount");
      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();
         newMin = Integer.parseInt(newCountS);
         if (newMin != vmMinimumCount) {
            minChanged = true;
         }
      }

      // Gather pool headroom
      attr = poolEntry.get("pae-VmHeadroomCount");
      if (attr != null && attr.get() != null) {
         String newCountS = attr.get().toString().trim();
         newHeadroom = Integer.parseInt(newCountS);
         if (newHeadroom != vmHeadroomCount) {
            headroomChanged = true;
         }
      }

      // Check max and min counts
      if (maxChanged || minChanged) {
         // Max count should be not less than the min count and not negative
         if (newMax < newMin || newMax < 0) {
            // Each error flag makes an invalid value log once; only a later valid value clears it
            // and lets a new error log again.
            if (!errorOnVmMaximumCount) {
               log.error("Pool::" + getItemDn() + "::vmMaximumCount value of " + newMax + " is invalid");
            }
            errorOnVmMaximumCount = true;
         } else {
            if (maxChanged) {
               log.debug("Pool::" + getItemDn() + "::vmMaximumCount is now " + newMax);
            }
            vmMaximumCount = newMax;
            errorOnVmMaximumCount = false;
         }
      }

      // Min is compared with vmMaximumCount after the max step has run, so it sees either the
      // newly accepted max or the previous one. Min and headroom are not applied at all while the
      // max is in error.
      if (minChanged && !errorOnVmMaximumCount) {
         // Min count must be >= 0 and <= maximum count
         if (newMin > vmMaximumCount || newMin < 0) {
            if (!errorOnVmMinimumCount) {
               log.error("Pool::" + getItemDn() + "::vmMinimumCount value of " + newMin + " is invalid");
            }
            errorOnVmMinimumCount = true;
         } else {
            log.debug("Pool::" + getItemDn() + "::vmMinimumCount is now " + newMin);
            vmMinimumCount = newMin;
            errorOnVmMinimumCount = false;
         }
      }

      // Check headroom (always >= 0; for provisioned pools not on request, at most the maximum count)
      if (headroomChanged && !errorOnVmMaximumCount) {
         // The upper bound applies only to provisioned pools that are not on request; for other
         // pool types any headroom of 0 or more is accepted, even one above the maximum.
         if ((poolType.isVcProvisioned() && !poolType.isOnRequest() && newHeadroom > vmMaximumCount)
               || newHeadroom < 0) {
            if (!errorOnVmHeadroomCount) {
               log.error("Pool::" + getItemDn() + "::vmHeadroomCount value of " + newHeadroom + " is invalid");
            }
            errorOnVmHeadroomCount = true;
         } else {
            log.debug("Pool::" + getItemDn() + "::vmHeadroomCount is now " + newHeadroom);
            vmHeadroomCount = newHeadroom;
            errorOnVmHeadroomCount = false;
         }
      }
   }

   /**
    * Compute how many VMs there are in the pool.
    *
    * @return - Total count of member VMs
    */
   public int calculateTotalVMs() {
      return memberVms.size();
   }

   /**
    * Builds the detailed pool stats with session and assignment info.
    */
   public DetailedPoolStats buildStatsWithSessionAndAssignmentInfo() {
      long startTime = System.nanoTime();
      PoolStats stats = new PoolStats();
      List<String> userWithSession = new ArrayList<String>();
      int beingClonedCount = 0;
      Set<MachineInformation> machines = getAllMachines();
      Iterator<MachineInformation> machineInfoIterator = machines.iterator();
      while (machineInfoIterator.hasNext()) {
         MachineInformation machineInfo = machineInfoIterator.next();
         String traceLogForEntry = String.format("%s[%s] ", machineInfo.getName(),
               machineInfo.getFormattedIpHostNumber());
         machineInfo.addUserWithSession(userWithSession);
         incrementCountersBasedOnLdapConfigData(stats, machineInfo, traceLogForEntry);

         // There are potentially a few more pool stats gathered if machine is a VM
         if (machineInfo instanceof VmInformation) {
            VmInformation vmInfo = (VmInformation) machineInfo;
            // CHECK ERROR STATES
            countErrorVMs(stats, traceLogForEntry, vmInfo);

            countRecentlyRecoveredVms(stats, traceLogForEntry, vmInfo);

            if (VmInformation.VmState.CUSTOMIZING.equals(vmInfo.getState())) {
               log.trace("{} added to customizingVMs", new Object[] { traceLogForEntry });
               stats.customizingVMs++;
               continue;
            }

            // Checked after the customizing state, so a customizing VM that is not ready is
            // counted only as customizing.
            if (!vmInfo.isReady()) {
               log.trace("{} added to beingClonedCount", new Object[] { traceLogForEntry });
               beingClonedCount++;
               continue;
            }

            // CHECK POWER STATES
            if (!vmInfo.isPoweredOn()) {
               if (vmInfo.isSuspended()) {
                  log.trace("{} added to suspendedVMs", new Object[] { traceLogForEntry });
                  stats.suspendedVMs++;
                  continue;
               }

               log.trace("{} added to poweredOffVMs", new Object[] { traceLogForEntry });
               stats.poweredOffVMs++;
               continue;
            }
         }

         // Count by agent state if the machine is alive
         if (machineInfo.isAlive()) {
            incrementCountersBasedOnAgentState(stats, machineInfo, traceLogForEntry);
         } else {
            log.trace("{} added to zombieCount", new Object[] { traceLogForEntry });
            stats.zombieCount++;
         }
      }

      Map<String, Integer> vmStateCounterMap = stats.toMap();
      // beingClonedVMs is not a PoolStats field, so it is added to the map after conversion.
      vmStateCounterMap.put("beingClonedVMs", beingClonedCount);
      // A copy of the assigned SIDs, so later changes to sidMachineMap do not alter the returned
      // stats.
      Set<String> assignedUsers = new HashSet<String>(sidMachineMap.keySet());

      long endTime = System.nanoTime();
      log.trace("{} nano time taken to complete the DetailedPoolStats ",
            new Object[] { Long.valueOf(endTime - startTime) });
      DetailedPoolStats detailedpoolStats = new DetailedPoolStats(vmStateCounterMap, userWithSession, assignedUsers);
      return detailedpoolStats;
   }

   private void countRecentlyRecoveredVms(PoolStats stats, String traceLogForEntry, VmInformation vmInfo) {
      if (vmInfo.isRecoveryComplete()) {
         log.trace("{} added to recentlyRecoveredVMs", new Object[] { traceLogForEntry });
         stats.recentlyRecoveredVMs++;
      }
   }

   private void countErrorVMs(PoolStats stats, String traceLogForEntry, VmInformation vmInfo) {
      if (vmInfo.isInError() || vmInfo.isCloningError()) {
         log.trace("{} added to errorVMs", new Object[] { traceLogForEntry });
         stats.errorVMs++;
      }
   }
}
