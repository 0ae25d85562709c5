package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.vmnameparser.ExpansionObject;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VmException25;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

/**
 * Drives the pools managed through vCenter. It is designed to be run in a thread. Operations on VMs are queued as
 * pending operations, limited by the configured provisioning and refit limits.
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController,
      IReconfigureNotification {

   static Logger                           log                                        = Logger
                                                                                         .getLogger(VirtualCenterDriver.class);

   private final LdapContextManager        ldap                                       = LdapContextManager
                                                                                         .getInstance();

   /**
    * A value of 0 or less makes determineDeletingChanges fall back to a fixed limit of 5.
    */
   protected int                           vmProvisionLimit                           = 20;

   /**
    * A value of 0 or less makes determineDeletingChanges fall back to a fixed limit of 5.
    */
   protected int                           vmNgvcProvisionLimit                       = 20;

   protected int                           vmAllRefitLimit                            = 12;

   /**
    * Window in seconds during which a VM first seen alive gets no power operation.
    */
   private long                            startupProtectionWindowForPoolPowerOps     = 300;

   /**
    * used to keep track of dups created when solely relying on outstanding VM tasks
    */
   protected PendingOperationSet           pendingOperationSet;

   private static class VmNameAllocationResult {
      private String vmName;
      private int nextServerSuffix;
      private int nextStartIndex;
      
      /**
       * The next server suffix never moves backward, and the search resumes after the index just
       * taken. For example, incoming 7 and found 3 give suffix 7 and next start index 4.
       */
      public VmNameAllocationResult(String vmName, int incomingSuffix, int newServerSuffix) {
         this.vmName = vmName;
         this.nextServerSuffix = Math.max(incomingSuffix, newServerSuffix);
         this.nextStartIndex = newServerSuffix + 1;
      }
      
      public String getVmName() {
         return vmName;
      }
      
      public int getNextServerSuffix() {
         return nextServerSuffix;
      }
      
      public int getNextStartIndex() {
         return nextStartIndex;
      }
   }
   
   /**
    * Returns the first index from startIndex whose generated name is not in the pool, not pending
    * and not in LDAP. The loop ends only by returning such a name or by an exception.
    */
   private VmNameAllocationResult findDeletedVMIndex(PoolInformation poolInfo, int startIndex, int incomingSuffix, List<ExpansionObject> expansionObjects)
         throws Exception {
      if (poolInfo == null) {
         log.debug("Invalid PoolInfo object");
         throw new VmException25("PoolInfo Object is null");
      }

      if (log.isDebugEnabled()) {
         log.debug("Finding deleted VMs in the pool:" + poolInfo.getName());
      }

      Set<String> vmNames = poolInfo.getVmNames();

      int missingVMIndex = startIndex;
      while (true) {
         String vmName = generateVmName(missingVMIndex, expansionObjects);
         if (!vmNames.contains(vmName)) {
            String vmPath = poolInfo.getVmFolder() + vmName;
            if (serverNameAvailable(vmPath)) {
               if (log.isDebugEnabled()) {
                  log.debug("Returning deleted VM index: " + missingVMIndex);
               }
               return new VmNameAllocationResult(vmName, incomingSuffix, missingVMIndex);
            } else if (log.isTraceEnabled()) {
               log.trace("Name clash found for: " + vmPath + ", trying again");
            }
         }

         missingVMIndex++;
      }

   }

   /**
    * Checks if the vmPath is available in LDAP. Returns false if it is taken, true if it is not.
    */
   private boolean serverNameAvailable(String vmPath) throws NamingException {

      // A pending operation on the path counts as taken and saves the LDAP query.
      if (pendingOperationSet.isInSet(vmPath)) {
         if (log.isTraceEnabled()) {
            log.trace("serverNameAvailable - PendingOperation clash found for " + vmPath);
         }
         return false;
      }

      /*
       * Now search LDAP for record with this vmPath.
       */
      DirContext context = null;
      try {
         context = ldap.getLdapContext();

         String searchString = "(pae-vmPath=" + vmPath + ")";
         SearchControls controls = new SearchControls();
         // A null attribute list asks JNDI for all attributes. Only the presence of a match is
         // used.
         controls.setReturningAttributes(null);
         controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration<SearchResult> vmQuery = context.search("ou=Servers", searchString,
               controls);

         boolean available = true;
         // All results are consumed so that each clash is logged. Any single match makes the name
         // unavailable.
         while (vmQuery != null && vmQuery.hasMoreElements()) {
            SearchResult sr = vmQuery.next();
            available = false;
            if (log.isTraceEnabled()) {
               log.trace("serverNameAvailable - LDAP record clash found for " + sr.getNameInNamespace());
            }
         }
         return available;
      } finally {
         // The context is closed even when the search throws.
         Util.closeContext(context, false);
      }
   }

   /**
    * stopVMs stops VMs of the pool up to the number specified, in the order the pool returns them.
    * 
    * @param poolInfo
    *           - the pool information
    * @param numberToStop
    *           - the number of VMs to stop
    * @param vmDeletePolicy
    *           - the policy being used
    */
   private void stopVMs(PoolInformation poolInfo, int numberToStop, String vmDeletePolicy) {
      // Check the deletion policy, and check if we actually need to do anything.
      if (!vmDeletePolicy.equalsIgnoreCase("suspend")
            && !vmDeletePolicy.equalsIgnoreCase("poweroff")
            && !vmDeletePolicy.equalsIgnoreCase("delete")) {
         if (log.isDebugEnabled()) {
            log.debug(poolInfo.getItemDn() + "::Not stopping VMs as policy is " + vmDeletePolicy);
         }
         return;
      }

      // Check how many we have to stop. Return if it is not suitable.
      if (numberToStop <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting stop of " + numberToStop);
         return;
      }

      log.debug(poolInfo.getItemDn() + "::Attempting stop of " + numberToStop);

      Iterator<VmInformation> pos;
      VmInformation theVm;

      // The window is in seconds and is converted to milliseconds. With 300 the threshold lies
      // 300000 ms, or five minutes, before now.
      long aliveThreshold = System.currentTimeMillis()
            - (startupProtectionWindowForPoolPowerOps * 1000);

      // Look for the VMs which we can stop.
      pos = poolInfo.getVms().iterator();
      while (pos.hasNext() && numberToStop > 0) {
         theVm = pos.next();

         // Only ready, powered-on, alive, idle and unassigned VMs are candidates.
         if (theVm.isReady() && !theVm.isInTransition() && theVm.isPoweredOn()
               && !theVm.isSuspended() && !theVm.isBusy() && theVm.isAlive() && !theVm.isAssigned()) {

            // This is to prevent more operations for a period of time
            // (protection window) after the
            // virtual machine has been seen first alive
            if (theVm.getFirstAliveTimestamp() >= aliveThreshold) {
               if (log.isDebugEnabled()) {
                  log.debug("VM " + theVm.getName()
                        + " has only recently been seen alive, no power operation will be performed");
               }
               continue;
            }

            // Dedicated instant clones are stopped for both suspend and poweroff policies.
            if (poolInfo.isPersistentNgvcPool()
                  && (vmDeletePolicy.equalsIgnoreCase("suspend") || vmDeletePolicy
                        .equalsIgnoreCase("poweroff"))) {
               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn()
                        + "::stopVMs: Attempting stop non-assigned dedicated instant clone "
                        + theVm.getName() + " with power policy " + vmDeletePolicy);
               }
               PendingOperation.StopVm(this, poolInfo, theVm, false);
            } else if (vmDeletePolicy.equalsIgnoreCase("suspend")) {
               PendingOperation.SuspendVm(this, poolInfo, theVm, false);
            } else if (vmDeletePolicy.equalsIgnoreCase("poweroff")) {
               PendingOperation.StopVm(this, poolInfo, theVm, false);
            } else if (vmDeletePolicy.equalsIgnoreCase("delete")) {
               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::stopVMs: Attempting deletion of "
                        + theVm.getFormattedIpHostNumber() + " (VM is not in use)");
               }
               PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            }

            // Only VMs for which an operation was queued count toward numberToStop.
            numberToStop--;
         }
      }

      return;
   }

   /**
    * deleteVMs attempts to remove up to the given number of VMs from the pool, starting with the ones marked for
    * deletion and skipping those in transition or in use.
    */
   private void deleteVMs(PoolInformation poolInfo, int numberToDelete) {
      if (numberToDelete <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting delete of " + numberToDelete);
         return;
      }

      log.debug(poolInfo.getItemDn() + "::Attempting delete of " + numberToDelete);

      Set<VmInformation> vms;
      Iterator<VmInformation> pos;
      VmInformation theVm;
      DesktopTracker tracker = DesktopTracker.getInstance();

      vms = poolInfo.getVms();

      // First find all VMs marked for deletion and remove them if not in transition
      pos = vms.iterator();
      while (pos.hasNext() && numberToDelete > 0) {
         theVm = pos.next();

         if (theVm.getState() == VmInformation.VmState.DELETING) {
            if (!theVm.isInTransition()) {
               // Removing the VM from the set keeps the later passes, which walk the same set
               // again, from queueing it twice.
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber() + " (VM was marked for deletion)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            }

            // A DELETING VM still in transition is not queued, but it still counts toward the
            // number. Its deletion is taken as already under way, so no other VM is picked in its
            // place.
            numberToDelete--;
         }
      }

      /*
       * Attempt to get rid of powered off ready VMs for which deletion is in order, skipping machines that are held.
       */
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            theVm = pos.next();

            if (!theVm.isAssigned() && theVm.isReady() && !theVm.isInTransition()
                  && !theVm.isPoweredOn() && !theVm.isSuspended()
                  && !tracker.isMachineHeld(theVm.getCn())) {
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber()
                        + " (VM was unassigned and powered off)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);

               numberToDelete--;
            }
         }
      }

      /*
       * Next priority should be given for ready suspended VMs for which deletion is in order.
       */
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            theVm = pos.next();

            if (!theVm.isAssigned() && theVm.isReady() && !theVm.isInTransition()
                  && theVm.isSuspended() && !tracker.isMachineHeld(theVm.getCn())) {
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber()
                        + " (VM was unassigned and suspended)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);

               numberToDelete--;
            }
         }
      }

      /*
       * Finally the other VMs for which deletion is in order.
       */
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            theVm = pos.next();

            // The last pass accepts powered-on or suspended VMs as long as they are not busy. Held
            // machines are still excluded.
            if (!theVm.isAssigned() && theVm.isReady() && !theVm.isInTransition()
                  && !theVm.isBusy() && !tracker.isMachineHeld(theVm.getCn())) {
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber()
                        + " (VM was unassigned and not busy)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);

               numberToDelete--;
            }
         }
      }

      if (numberToDelete > 0) {
         log.debug("Could not find enough VMs to delete all that were required, number left: "
               + numberToDelete);
      }

      return;
   }

   /**
    * Schedules deletion of VMs that are marked for deletion (or all VMs of a pool marked for deletion), limited by the
    * number of outstanding provisioning operations.
    */
   private void determineDeletingChanges(PoolInformation poolInfo, double currentICDelProvRatio)
         throws Exception {
      // Initialize.
      int numToDelete = 0;

      // First get the maximum number of deleted VMs that we can
      // worry about at one time
      if (poolInfo.getPoolType().isNgvcProvisioned()) {

         // Share of the instant clone provisioning limit given to deletions.
         if (vmNgvcProvisionLimit > 0) {
            // The share of the instant clone limit given to deletions, minus outstanding provision
            // ops, truncated by the cast. For example, 20 * 0.33 = 6.6, minus 2 outstanding gives
            // 4.6, so 4 VMs.
            numToDelete = (int) ((vmNgvcProvisionLimit * currentICDelProvRatio) - pendingOperationSet
                  .outstandingNgvcProvisionOps(null));
         }
         // Fall back to a fixed limit when no provisioning limit is set.
         else {
            numToDelete = 5 - pendingOperationSet.outstandingNgvcProvisionOps(null);
         }
      }
      else if (poolInfo.getPoolType().isVcManaged()) {
         if (vmProvisionLimit > 0) {
            // reduce by the number of outstanding provision ops.
            numToDelete = vmProvisionLimit - pendingOperationSet.outstandingProvisionOps(null);
         }
         // Fall back to a fixed limit when no provisioning limit is set.
         else {
            numToDelete = 5 - pendingOperationSet.outstandingProvisionOps(null);
         }

      }

      // Pool types that are neither NGVC provisioned nor vCenter managed leave the count at 0 and
      // return here. Saturated limits do the same.
      if (numToDelete <= 0) {
         return;
      }

      Iterator<VmInformation> pos;
      VmInformation theVm;

      pos = sortBySchedulingPriority(poolInfo.getVms()).iterator();
      while (numToDelete > 0 && pos.hasNext()) {
         theVm = pos.next();
         if (log.isTraceEnabled()) {
            log.trace(poolInfo.getItemDn() + "::determineDeletingChanges::IPHost="
                  + theVm.getFormattedIpHostNumber() + "IsTransition="
                  + theVm.isInTransition() + "isBusy=" + theVm.isBusy());
         }

         // Skip it if it is in transition or busy
         if (theVm.isInTransition() || theVm.isBusy()) {
            continue;
         }

         // Check if this is a machine that is already marked for deletion.
         if (theVm.getState() == VmInformation.VmState.DELETING
               || poolInfo.getMarkedForDelete()) {
            numToDelete--;

            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn()
                     + "::determineDeletingChanges::Attempting deletion of "
                     + theVm.getFormattedIpHostNumber() + " (VM was marked for deletion)");
            }

            PendingOperation.DeleteVm(this, poolInfo, theVm, false);

            continue;
         }
      }
   }

   /**
    * Starts scheduled maintenance operations of the pool's VMs within the refit capacity, and queues VMs with
    * sessions for logoff notification where needed.
    */
   private void determineScheduledOperations(PoolInformation poolInfo, PoolInformation.PoolStats stats)
         throws Exception {
      Iterator<VmInformation> pos = null;
      if (poolInfo.isAutomatedInstantCloneFarm()) {
         pos = sortBySchedulingPriorityAndSessions(poolInfo.getVms()).iterator();
      } else {
         pos = sortBySchedulingPriority(poolInfo.getVms()).iterator();
      }

      Date currentTime = new Date();
      String logoffMsg = "Your desktop is scheduled for an important update and will be restarted in 300000 minutes. Please save any unsaved work now.";
      long gracefulTime = 300000L;
      boolean showLogoffMessage = true;
      boolean hasRefitVmCapacity = true;
      // How many more VMs may be put in the logoff notification list: the refit limit minus refit
      // ops already outstanding for this pool.
      int notificationCapacity = vmAllRefitLimit - pendingOperationSet.outstandingRefitOps(poolInfo);
      boolean icSysprepCustomizingLimitReached = false;
      List<VmInformation> vmsToNotify = new LinkedList<>();
      int refitsScheduled = 0;
      SVIConstants.SviOperation operation = null;
      boolean rollingRefitDisabled = true;
      CommonConfiguration commonConfig = null;

      try {
         // If the common configuration cannot be read, rolling refit is disabled and the default
         // message, timeout and show flag are kept.
         commonConfig = getCommonConfig();
         if (commonConfig == null) {
            log.error("Failed to retrieve CommonConfig object.");
            rollingRefitDisabled = true;
         } else {
            rollingRefitDisabled = commonConfig.getRollingRefitDisabled();
            showLogoffMessage = commonConfig.isShowForcedLogoffMessage();
            logoffMsg = commonConfig.getForcedLogoffMessage();
            // The timeout is in minutes and converted to milliseconds, e.g. 5 gives 300000.
            gracefulTime = commonConfig.getForcedLogoffTimeout() * 60 * 1000;
         }
      } catch (Exception e) {
         log.error("Failed to retrieve CommonConfig object:" + e.getMessage());
         rollingRefitDisabled = true;
      }

      // Number of ready VMs that may be taken for a rolling refit
      int minNumReadyVMs = poolInfo.getSviRollingRefitMinReadyVM();
      boolean applyRollingRefit = minNumReadyVMs > 0;
      // Rolling refit budget is ready VMs, minus disabled VMs, minus the required minimum. For
      // example, 10 ready, 1 disabled and a minimum of 4 leave 5 VMs that may be taken.
      int refitVMforRolling = poolInfo.getVmCountByState(VmInformation.VmState.READY)
            - poolInfo.getDisabledVmCount() - minNumReadyVMs;

      if (poolInfo.isSysprepNgvcPool()
            && stats.getCustomizingVMs() >= getICSysprepCustomizingLimit(poolInfo)) {
         icSysprepCustomizingLimitReached = true;
      }

      while (pos.hasNext()) {
         VmInformation vmInfo = pos.next();
         VmInformation.VmState s = vmInfo.getState();
         if (s != VmInformation.VmState.MAINTENANCE && s != VmInformation.VmState.MAINTENANCE_INTERNAL
               && s != VmInformation.VmState.CUSTOMIZING && s != VmInformation.VmState.READY
               && s != VmInformation.VmState.ERROR && s != VmInformation.VmState.MAINTENANCE_ADMIN) {
            continue;
         }

         // Check the locally known status first to avoid reading from ADAM
         SVIConstants.SviOperationStatus rstatus = vmInfo.localSviOperationStatus();
         SVIConstants.SviOperationPolicy autoRefreshPolicy = vmInfo.localSviPendingAutoRefreshPolicy();
         // && binds tighter than ||, so the VM is skipped if it has no scheduled, cancelling or
         // auto-refresh work, or if it is in transition or already has a pending operation. The
         // local check avoids an ADAM read for VMs with nothing to do.
         if (rstatus != SVIConstants.SviOperationStatus.scheduled
               && rstatus != SVIConstants.SviOperationStatus.cancelling && autoRefreshPolicy == null
               || vmInfo.isInTransition() || pendingOperationSet.isInSet(vmInfo.getVmPath())) {
            continue;
         }

         VM vm;
         try {
            vm = vmInfo.getAdamVm();
            vmInfo.setVmSviOperationStatus(vm.getSviOperationStatus());
         } catch (Exception e) {
            log.error("Error getting VM " + vmInfo.getName() + " from ADAM:");
            if (log.isDebugEnabled()) {
               log.debug("Error getting VM " + vmInfo.getName() + " from ADAM:", e);
            }
            continue;
         }

         if (icSysprepCustomizingLimitReached
               && vm.getSviPendingOperation() != SVIConstants.SviOperation.finalize) {
            continue;
         }

         rstatus = vm.getSviOperationStatus();
         autoRefreshPolicy = vm.getSviPendingAutoRefreshPolicy();
         // Because of short-circuiting, startSheduledOperations runs only for VMs that are
         // scheduled or have an auto-refresh policy. A true result means the VM is already handled
         // and is skipped here.
         if (rstatus != SVIConstants.SviOperationStatus.scheduled && autoRefreshPolicy == null
               || startSheduledOperations(vmInfo, poolInfo, vm.getSviPendingOperation())) {
            continue;
         }

         if (hasRefitVmCapacity) {
            hasRefitVmCapacity = hasCapacity("Refitting");
            if (vm.getSviPendingOperation() == SVIConstants.SviOperation.archive) {
               // For archive, the ArchiveNGVC capacity replaces the Refitting result.
               hasRefitVmCapacity = hasCapacity("ArchiveNGVC");
            }
         }

         // Stop when nothing can be scheduled and the notification list is full; no later VM could
         // be handled.
         if (!hasRefitVmCapacity && notificationCapacity == vmsToNotify.size()) {
            break;
         }

         VM.VmState theVmState = vm.getState();
         if (theVmState != VM.VmState.READY && theVmState != VM.VmState.ERROR
               && theVmState != VM.VmState.CUSTOMIZING && theVmState != VM.VmState.MAINTENANCE
               && theVmState != VM.VmState.MAINTENANCE_ADMIN
               && theVmState != VM.VmState.MAINTENANCE_INTERNAL) {
            continue;
         }

         // Not yet due
         if (autoRefreshPolicy == null) {
            Date scheduledTime = vm.getSviOperationSchedule();
            if (scheduledTime != null && scheduledTime.after(currentTime)) {
               continue;
            }
         }

         boolean hasSessions = !vmInfo.isEmptyOrNoSessions();
         if (hasSessions) {
            // These policies wait for users to log off. If the maintenance feature is on and
            // rolling budget remains, the host is marked for maintenance, which uses up one unit
            // of the budget.
            if (autoRefreshPolicy == SVIConstants.SviOperationPolicy.nextLogoff || autoRefreshPolicy == null
                  && vm.getSviPendingOperationPolicy() != SVIConstants.SviOperationPolicy.immediate) {
               if (CommonConfigCache.getInstance().isDisableRDSHostForMaintenanceFeatureEnabled()
                     && refitVMforRolling > 0) {
                  vmInfo.changeMachineStatusForMaintenance(true);
                  refitVMforRolling--;
               }
               continue;
            }

            if (showLogoffMessage) {
               // Still waiting for the users to log off
               if (vmInfo.isInNotificationQueue() && !vmInfo.isMarkedForLogoff()) {
                  continue;
               }

               if (!vmInfo.isInNotificationQueue() && !vmInfo.isMarkedForLogoff()) {
                  if (notificationCapacity > vmsToNotify.size()) {
                     vmsToNotify.add(vmInfo);
                     // The operation of the first VM queued for notification is passed to the
                     // queue query; auto-refresh counts as refresh.
                     if (operation == null) {
                        if (autoRefreshPolicy != null) {
                           operation = SVIConstants.SviOperation.refresh;
                           continue;
                        }
                        operation = vm.getSviPendingOperation();
                     }
                     continue;
                  }
                  if (!hasRefitVmCapacity) {
                     break;
                  }
                  continue;
               }

               // Marked for logoff: the flag is cleared only when the VM will be scheduled now.
               // Without capacity it stays marked for a later pass.
               if (hasRefitVmCapacity) {
                  vmInfo.setMarkedForLogoff(false);
                  if (log.isDebugEnabled()) {
                     log.debug("VM " + vmInfo.getName()
                           + " out of logoff notification queue and about to be scheduled. Extra time waited "
                           + (TimeUtil.getElapsedTimeMillis() - vmInfo.getTimeForLogoff()) / 1000L + " secs");
                  }
               }
            }
         }

         // Rolling refit limits only READY VMs with an operation id. Once the budget is spent, the
         // rest wait until more VMs become ready.
         if (!rollingRefitDisabled && applyRollingRefit && vmInfo.getSviOperationId() != null
               && theVmState == VM.VmState.READY) {
            if (refitVMforRolling <= 0) {
               if (log.isDebugEnabled()) {
                  log.debug("Rolling refit limit exceed for pool: " + poolInfo.getName()
                        + ". Resume when more VMs becomes ready.");
               }
               continue;
            }
            refitVMforRolling--;
         }

         if (hasRefitVmCapacity) {
            startSheduledMaintenance(vmInfo, poolInfo, false, vm.getSviPendingOperation());
            refitsScheduled++;
         }
      }

      // Keep the rolling refit limit for automated instant clone farms, dropping VMs without immediate maintenance
      if (applyRollingRefit && !vmsToNotify.isEmpty() && poolInfo.getPoolType().isNgvcProvisioned()
            && poolInfo.isAutomatedInstantCloneFarm()) {
         // Trims the notification list to the rolling budget. For example, a budget of 2 with 5
         // queued removes 3, taken only from VMs without immediate maintenance, so immediate ones
         // may exceed the budget.
         int numToRemove = 0;
         if (refitVMforRolling <= 0) {
            numToRemove = vmsToNotify.size();
         } else if (refitVMforRolling < vmsToNotify.size()) {
            numToRemove = vmsToNotify.size() - refitVMforRolling;
         } else {
            numToRemove = 0;
         }

         if (numToRemove > 0) {
            Iterator<VmInformation> iterator = vmsToNotify.iterator();
            while (iterator.hasNext()) {
               if (!iterator.next().getSviOperationFlags().isImmediateMaintenance()) {
                  iterator.remove();
                  if (--numToRemove == 0) {
                     break;
                  }
               }
            }
         }
      }

      if (!vmsToNotify.isEmpty()) {
         int additionalVmsToQueue = queryNotificationQueueForAdditionalSpace(refitsScheduled, operation,
               gracefulTime);
         // VMs scheduled in this pass plus the extra room the queue reports. For example, 2 plus 1
         // queues the first 3 of 5 listed VMs.
         int sizeToQueue = refitsScheduled + additionalVmsToQueue;
         if (log.isDebugEnabled()) {
            log.debug("Number of vms we can surely queue=" + refitsScheduled
                  + " Additional capacity that the queue can take=" + additionalVmsToQueue);
         }

         if (sizeToQueue > 0) {
            if (sizeToQueue > vmsToNotify.size()) {
               addVmsToNotify(vmsToNotify, gracefulTime, logoffMsg);
            } else {
               addVmsToNotify(vmsToNotify.subList(0, sizeToQueue), gracefulTime, logoffMsg);
            }
         }
      }
   }

   /**
    * Always reports true once the logout operation has been queued.
    */
   public boolean logoutSession(VmInformation vmInfo, PoolInformation poolInfo, String sessionId) {
      PendingOperation.logoutSession(this, vmInfo, poolInfo, sessionId);
      return true;
   }

}
