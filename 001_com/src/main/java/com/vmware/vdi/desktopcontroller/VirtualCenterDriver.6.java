package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.vmnameparser.ExpansionObject;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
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

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

   static Logger log = Logger.getLogger( VirtualCenterDriver.class);

   private final LdapContextManager ldap = LdapContextManager.getInstance();
   
   protected String vcDn;

   /**
    * A limit of zero or less makes determineDeletingChanges fall back to 5 operations at once.
    */
   protected int vmProvisionLimit = 20;      // Default provision limit allowed (without SVI)
   protected int vmNgvcProvisionLimit = 20;  // Default provision limit allowed (ngvc)
   protected int vmLcProvisionLimit = 8;     // Default provision limit allowed (with SVI)
   protected int vmAllRefitLimit = 12;       // Default refit limit
   protected PendingOperationSet pendingOperationSet;

   private static class VmNameAllocationResult {
      private String vmName;
      private int nextServerSuffix;
      private int nextStartIndex;
      public VmNameAllocationResult(
            String vmName,
            int incomingSuffix,
            int newServerSuffix) {
         super();
         this.vmName = vmName;
         // The suffix never moves backwards, so reusing a low gap does not lower it; the next
         // search resumes just past the index that was used.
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
    * Seconds; stopVMs multiplies by 1000 to compare against millisecond timestamps.
    */
   private long startupProtectionWindowForPoolPowerOps = 300L;

   /*
    * Finds the first index, starting at startIndex, whose generated name is neither in the pool
    * nor used by a pending operation or an LDAP record.
    */
   private VmNameAllocationResult findDeletedVMIndex(PoolInformation poolInfo, int startIndex, int incomingSuffix,
         List<ExpansionObject> expansionObjects) throws Exception {
      if (poolInfo == null) {
         log.debug("Invalid PoolInfo object");
         throw new VmException25("PoolInfo Object is null");
      }
      if (log.isDebugEnabled())
         log.debug("Finding deleted VMs in the pool:" + poolInfo.getName());
      Set<String> vmNames = poolInfo.getVmNames();
      int missingVMIndex = startIndex;
      // Only returns once a generated name passes both checks; until then the index keeps rising
      // from startIndex.
      while (true) {
         String vmName = generateVmName(missingVMIndex, expansionObjects);
         // Names already in the pool are skipped without the pending-operation or LDAP check.
         if (!vmNames.contains(vmName)) {
            String vmPath = poolInfo.getVmFolder() + vmName;
            // A name missing from the pool may still be reserved by a pending operation or an
            // existing LDAP record under the same folder path.
            if (serverNameAvailable(vmPath)) {
               if (log.isDebugEnabled())
                  log.debug("Returning deleted VM index: " + missingVMIndex);
               // For example, incomingSuffix 7 and a free index 4 give a next server suffix of 7
               // and a next start index of 5.
               return new VmNameAllocationResult(vmName, incomingSuffix, missingVMIndex);
            }
            if (log.isTraceEnabled())
               log.trace("Name clash found for: " + vmPath + ", trying again");
         }
         missingVMIndex++;
      }
   }

   /*
    * Is the server called vmPath available, not only is it not used by a pending operation, but is it not used in LDAP?
    */
   private boolean serverNameAvailable(String vmPath) throws NamingException {
      // The in-memory pending set is checked first, so a clash there needs no LDAP query.
      if (pendingOperationSet.isInSet(vmPath)) {
         if (log.isTraceEnabled())
            log.trace("serverNameAvailable - PendingOperation clash found for " + vmPath);
         return false;
      }
      DirContext context = null;
      try {
         context = ldap.getLdapContext();
         // pae-vmPath needs to be escaped when generating LDAP query to make sure we do not run into problems
         // with characters that LDAP treats as special characters; the filter argument takes care of that.
         String searchString = "(pae-vmPath={0})";
         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(null);
         // Search the whole subtree below the servers container
         controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration<SearchResult> vmQuery = context.search("ou=Servers", searchString, new Object[] { vmPath }, controls);
         boolean available = true;
         // Any match makes the name unavailable; the rest of the results are read only for trace
         // logging.
         while (vmQuery != null && vmQuery.hasMoreElements()) {
            SearchResult sr = vmQuery.next();
            // Name clash! The path was found in LDAP
            available = false;
            if (log.isTraceEnabled())
               log.trace("serverNameAvailable - LDAP record clash found for " + sr.getNameInNamespace());
         }
         return available;
      }
      finally {
         // Runs on both the normal return and a NamingException, so the context is always handed
         // back.
         Util.closeContext(context, false);
      }
   }

   /**
    * Stop, suspend or delete the specified number of VMs in a pool, according to the delete policy.
    *
    * Only ready, idle, powered-on, alive and unassigned VMs are affected, and VMs that were
    * only recently seen alive are skipped.
    *
    * @param poolInfo
    * @param numberToStop
    * @param vmDeletePolicy
    */
   private void stopVMs(PoolInformation poolInfo, int numberToStop, String vmDeletePolicy) {
      // Policies are compared case-insensitively; any other value leaves every VM running.
      if (!vmDeletePolicy.equalsIgnoreCase("suspend") &&
            !vmDeletePolicy.equalsIgnoreCase("poweroff") &&
            !vmDeletePolicy.equalsIgnoreCase("delete")) {
         if (log.isDebugEnabled())
            log.debug(poolInfo.getItemDn() + "::Not stopping VMs as policy is " + vmDeletePolicy);
         return;
      }
      // Zero or a negative count is logged as an error and nothing is done.
      if (numberToStop <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting stop of " + numberToStop);
         return;
      }
      log.debug(poolInfo.getItemDn() + "::Attempting stop of " + numberToStop);

      // For example, with the default 300 seconds, a VM first seen alive less than 300000 ms ago
      // is left alone.
      long aliveThreshold = System.currentTimeMillis() - (startupProtectionWindowForPoolPowerOps*1000L);

      // VMs that are recently reported alive we aren't bothering with here.
      Iterator<VmInformation> pos = poolInfo.getVms().iterator();
      // Stops after numberToStop VMs or at the end of the pool, so fewer may be acted on.
      while (pos.hasNext() && numberToStop > 0) {
         VmInformation theVm = pos.next();

         // Only act on ready, idle, powered-on, alive and unassigned VMs
         if (!theVm.isReady() || theVm.isInTransition() || !theVm.isPoweredOn() || theVm.isSuspended() || theVm.isBusy() || !theVm.isAlive() || theVm.isAssigned())
            continue; // Can't do anything about this VM

         // Skip VMs that have only recently been seen alive
         if (theVm.getFirstAliveTimestamp() >= aliveThreshold) {
            if (log.isDebugEnabled())
               log.debug("VM " + theVm.getName() + " has only recently been seen alive, no power operation will be performed");
            continue;
         }

         if (vmDeletePolicy.equalsIgnoreCase("suspend"))
            PendingOperation.SuspendVm(this, poolInfo, theVm, false);
         if (vmDeletePolicy.equalsIgnoreCase("poweroff"))
            PendingOperation.StopVm(this, poolInfo, theVm, false);
         if (vmDeletePolicy.equalsIgnoreCase("delete")) {
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::stopVMs: Attempting deletion of " +
                     theVm.getFormattedIpHostNumber() + " (VM is not in use)");
            }
            PendingOperation.DeleteVm(this, poolInfo, theVm, false);
         }
         // Counts each VM handed to an operation; the three policies are exclusive, so at most one
         // operation is issued per VM.
         numberToStop--;
      }
   }

   /**
    * Up to four passes over the same set, in falling order of preference: VMs already marked
    * DELETING, then unassigned powered-off ones, then unassigned suspended ones, then any
    * unassigned VM that is not busy.
    */
   private void deleteVMs(PoolInformation poolInfo, int numberToDelete) {
      if (numberToDelete <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting delete of " + numberToDelete);
         return;
      }
      log.debug(poolInfo.getItemDn() + "::Attempting delete of " + numberToDelete);

      // First delete those marked as for deletion
      Set<VmInformation> vms = poolInfo.getVms();
      Iterator<VmInformation> pos = vms.iterator();
      
      while (pos.hasNext() && numberToDelete > 0) {
         VmInformation theVm = pos.next();
         
         if (theVm.getState() == VmInformation.VmState.DELETING) {
            // Can only delete if the VM is not in transition
            if (!theVm.isInTransition()) {
               // Remove it from the pool of VMs first
               pos.remove();
               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of " +
                        theVm.getFormattedIpHostNumber() + " (VM was marked for deletion)");
               }
               PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            }
            // Every DELETING VM counts towards the target, including one in transition that is
            // left for now.
            numberToDelete--;
         }
      }
      // If there are not already enough for deletion, delete further on the basis of
      //  - Is the VM unassigned?  AND Is the VM ready? AND Is the VM powered off? AND Is the VM not suspended?
      if (numberToDelete > 0) {
         // A fresh iterator over the same set; VMs removed by earlier passes are not revisited.
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            VmInformation theVm = pos.next();
            if (theVm.isAssigned() ||
                  !theVm.isReady() ||
                  theVm.isInTransition() ||
                  theVm.isPoweredOn() ||
                  theVm.isSuspended())
               continue; // Can't do anything about this VM
   
            // Remove it from the pool of VMs first
            pos.remove();
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of " +
                     theVm.getFormattedIpHostNumber() + " (VM was unassigned and powered off)");
            }
            PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            numberToDelete--;
         }
      }
      // If there are not already enough for deletion, delete further on the basis of
      //  - Is the VM unassigned?  AND Is the VM ready? AND Is the VM suspended?
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            VmInformation theVm = pos.next();
            if (theVm.isAssigned() ||
                  !theVm.isReady() ||
                  theVm.isInTransition() ||
                  !theVm.isSuspended())
               continue; // Can't do anything about this VM
   
            // Remove it from the pool of VMs first
            pos.remove();
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of " +
                     theVm.getFormattedIpHostNumber() + " (VM was unassigned and suspended)");
            }
            PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            numberToDelete--;
         }
      }

      // If there are not already enough for deletion, delete further on the basis of
      //  - Is the VM unassigned?  AND Is the VM ready? AND Is the VM not busy?
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            VmInformation theVm = pos.next();
            if (theVm.isAssigned() ||
                  !theVm.isReady() ||
                  theVm.isInTransition() ||
                  theVm.isBusy())
               continue; // Can't do anything about this VM
   
            // Remove it from the pool of VMs first
            pos.remove();
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of " +
                     theVm.getFormattedIpHostNumber() + " (VM was unassigned and not busy)");
            }
            PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            numberToDelete--;
         }
      }
      if (numberToDelete > 0)
         log.debug("Could not find enough VMs to delete all that were required, number left: " + numberToDelete);      
   }

   /**
    * Issues deletes only for VMs already marked DELETING, bounded by the free provisioning slots
    * for the pool's type.
    */
   private void determineDeletingChanges(PoolInformation poolInfo) throws Exception {
      int numToDelete = 0;
      // For example, an SVI limit of 8 with 3 outstanding operations leaves 5 deletes. Pool types
      // are tried in this order, and a pool matching none leaves the count at 0.
      if (poolInfo.getPoolType().isSviProvisioned()) {
         if (vmLcProvisionLimit > 0)
            numToDelete = vmLcProvisionLimit - pendingOperationSet.outstandingLcProvisionOps(null);
         else
            numToDelete = 5 - pendingOperationSet.outstandingLcProvisionOps(null); // Only do 5 ops at once, no limit set
      } else if (poolInfo.getPoolType().isNgvcProvisioned()) {
         if (vmNgvcProvisionLimit > 0)
            numToDelete = vmNgvcProvisionLimit - pendingOperationSet.outstandingNgvcProvisionOps(null);
         else
            numToDelete = 5 - pendingOperationSet.outstandingNgvcProvisionOps(null); // Only do 5 ops at once, no limit set
      } else if (poolInfo.getPoolType().isVcManaged()) {
         if (vmProvisionLimit > 0)
            numToDelete = vmProvisionLimit - pendingOperationSet.outstandingProvisionOps(null);
         else
            numToDelete = 5 - pendingOperationSet.outstandingProvisionOps(null); // Only do 5 ops at once, no limit set
      }

      // No free slots, or more operations outstanding than the limit, means nothing is deleted
      // this time.
      if (numToDelete <= 0)
         return;

      Iterator<VmInformation> pos = sortBySchedulingPriority(poolInfo.getVms()).iterator();
      while (numToDelete > 0 && pos.hasNext()) {
         VmInformation theVm = pos.next();
         if (log.isTraceEnabled())
            log.trace(poolInfo.getItemDn() + "::determineDeletingChanges::" +
                "IPHost=" + theVm.getFormattedIpHostNumber() +
                "IsTransition=" + theVm.isInTransition() +
                "isBusy=" + theVm.isBusy());

         if (theVm.isInTransition() || theVm.isBusy())
            continue; // Can't do anything about this VM

         // Only VMs that have been marked for deletion are processed here
         if (theVm.getState() == VmInformation.VmState.DELETING) {
            // Only DELETING VMs use up the count; others are passed over.
            numToDelete--;
            if (log.isDebugEnabled())
               log.debug(poolInfo.getItemDn() +
                     "::determineDeletingChanges::Attempting deletion of " +
                     theVm.getFormattedIpHostNumber() + " (VM was marked for deletion)");
            PendingOperation.DeleteVm(this, poolInfo, theVm, false);
         }
      }
   }

   private void determineScheduledOperations(PoolInformation poolInfo) throws Exception {
      // VMs are processed in scheduling priority order
      Iterator<VmInformation> pos = sortBySchedulingPriority(poolInfo.getVms()).iterator();
      Date currentTime = new Date(); // Time this method was started
      String logoffMsg = "Your desktop is scheduled for an important update and will be restarted in 5 minutes. Please save any unsaved work now.";
      // Milliseconds; used when no configuration can be read.
      long gracefulTime = 300000L;
      boolean showLogoffMessage = true;
      boolean hasRefitVmCapacity = true; /* initialized irrespective of flag from Common config */

      // VMs with sessions are collected for the logoff notification queue, up to the
      // remaining notification capacity.
      int notificationCapacity= vmAllRefitLimit - pendingOperationSet.outstandingRefitOps(poolInfo);
      List<VmInformation> vmsToNotify = new LinkedList<>();
      int refitsScheduled = 0;
      SVIConstants.SviOperation operation = null;
      boolean rollingRefitDisabled = true;

      CommonConfiguration commonConfig = null;
      try {
          commonConfig = getCommonConfig();
          if (commonConfig == null) {
              log.error("Failed to retrieve CommonConfig object.");
              // Without configuration the rolling refit quota is never applied.
              rollingRefitDisabled = true;
          } else {
              rollingRefitDisabled = commonConfig.getRollingRefitDisabled();

              /* read the user preference for showing or not the logoff message/timeout */
              showLogoffMessage = commonConfig.isShowForcedLogoffMessage();

              logoffMsg = commonConfig.getForcedLogoffMessage();

              /* convert the timeout from minutes to milliseconds */
              gracefulTime = commonConfig.getForcedLogoffTimeout() * 60 * 1000;
          }
      } catch (Exception e) {
          log.error("Failed to retrieve CommonConfig object:" + e.getMessage());
          rollingRefitDisabled = true;
      }

      /*
       * Rolling refit: keep at least minNumReadyVMs ready VMs in the pool and only
       * refit ready VMs beyond that number.
       */
      int minNumReadyVMs = poolInfo.getSviRollingRefitMinReadyVM();

      boolean applyRollingRefit = minNumReadyVMs > 0;

      // For example, 10 ready VMs with a minimum of 3 allow 7 refits; the value can be zero or
      // negative.
      int refitVMforRolling = poolInfo.getVmCountByState(VmInformation.VmState.READY) - minNumReadyVMs;

      while (pos.hasNext()) {
          VmInformation vmInfo = pos.next();
          VmInformation.VmState s = vmInfo.getState();
          if (s != VmInformation.VmState.MAINTENANCE && s != VmInformation.VmState.CUSTOMIZING && s != VmInformation.VmState.READY && s != VmInformation.VmState.ERROR) {
              continue; // No one else can touch these
          }

          // Check the locally cached status first to avoid excessive checks against ADAM
          SVIConstants.SviOperationStatus rstatus = vmInfo.localSviOperationStatus();
          SVIConstants.SviOperationPolicy autoRefreshPolicy = vmInfo.localSviPendingAutoRefreshPolicy();
          // The cached status also lets cancelling VMs through, so they reach the cancel step
          // below.
          if (rstatus != SVIConstants.SviOperationStatus.scheduled && rstatus != SVIConstants.SviOperationStatus.cancelling && autoRefreshPolicy == null) {
              continue;
          }

          if (vmInfo.isInTransition() || pendingOperationSet.isInSet(vmInfo.getVmPath())) {
              continue; // VM is in transition or already has a pending operation
          }

          // Double check against ADAM
          VM vm;
          try {
              vm = vmInfo.getAdamVm();
              // Refreshes the local cache so the next pass can skip this VM without asking ADAM.
              vmInfo.setVmSviOperationStatus(vm.getSviOperationStatus());
          } catch (Exception e) {
              log.error("Error getting VM " + vmInfo.getName() + " from ADAM:");
              if (log.isDebugEnabled())
                  log.debug("Error getting VM " + vmInfo.getName() + " from ADAM:", e);
              continue;
          }

          rstatus = vm.getSviOperationStatus();
          autoRefreshPolicy = vm.getSviPendingAutoRefreshPolicy();
          if (rstatus != SVIConstants.SviOperationStatus.scheduled && autoRefreshPolicy == null) {
              // It's no longer scheduled, then see if we can clear out the cancelling
              if (rstatus == SVIConstants.SviOperationStatus.cancelling && PendingOperation.getLocalPOCount() < 64)
                  PendingOperation.CancelRefitVm(this, poolInfo, vmInfo);
              continue;
          }
          
          /* only re-check capacity while some is left */
          if (hasRefitVmCapacity) {
               // Once capacity runs out, it is not checked again for the rest of this pass.
               hasRefitVmCapacity = hasCapacity("Refitting");
          }
          
          // With neither refit capacity nor notification room left, no later VM can be acted on
          // either.
          if (!hasRefitVmCapacity && notificationCapacity == vmsToNotify.size()) {
              /* no refit capacity left and notification queue is full */
              break;
          }
          
          VM.VmState theVmState = vm.getState();
          if (theVmState != VM.VmState.READY && theVmState != VM.VmState.ERROR && theVmState != VM.VmState.CUSTOMIZING && theVmState != VM.VmState.MAINTENANCE)
              continue; // A known intermediate state, we will get to you
          
          if (autoRefreshPolicy == null) {
              // Respect the scheduled date unless auto-refreshing
              Date scheduledTime = vm.getSviOperationSchedule();
              // A missing schedule date means the operation is due now.
              if (scheduledTime != null && scheduledTime.after(currentTime)) {
                  continue;
              }
          }

          boolean hasSessions = !vmInfo.isEmptyOrNoSessions();
          boolean hasException = false;

          // If hasSessions and we don't need to checkpoint we have work to do.  
          if (hasSessions && (vm.getSviPendingOperation() != SVIConstants.SviOperation.mkChkPoint)) {
              // VMs with sessions wait when auto-refresh is set to next logoff, or when a
              // scheduled operation is not set to run immediately.
              hasException = ((autoRefreshPolicy == SVIConstants.SviOperationPolicy.nextLogoff) || (autoRefreshPolicy == null && vm.getSviPendingOperationPolicy() != SVIConstants.SviOperationPolicy.immediate));
              if (hasException) {
                  continue;
              }

              if (showLogoffMessage) {
                  if (vmInfo.isInNotificationQueue() && !vmInfo.isMarkedForLogoff()) {
                      /* The user has logged back before the notification window got over */
                      continue;
                  } else if (!vmInfo.isInNotificationQueue() && !vmInfo.isMarkedForLogoff()) {
                      if (notificationCapacity > vmsToNotify.size()) {
                          vmsToNotify.add(vmInfo); /* add the vm to the notification list */
                          // The operation kind is taken from the first queued VM only and is used
                          // to size the whole notification batch.
                          if (operation == null) {
                              /* operation not set yet */
                              if (autoRefreshPolicy != null) {
                                  /* scheduler is being run to auto-refresh desktops */
                                  operation = SVIConstants.SviOperation.refresh;
                              } else {
                                  operation = vm.getSviPendingOperation();
                              }
                          }
                          continue;
                      } else if (!hasRefitVmCapacity) {
                          /* our notification queue is full. There's nothing
                           * more that can be done if there's no capacity to
                           * refit. Break from the loop.
                           */
                          break;
                      } else {
                          continue;
                      }
                  } else if (hasRefitVmCapacity) {
                      // The notification window is over; the VM goes on to be scheduled with its
                      // sessions still present.
                      vmInfo.setMarkedForLogoff(false);
                      if (log.isDebugEnabled()) {
                          log.debug("VM " + vmInfo.getName() + " out of logoff notification queue and about to be scheduled." +
                                  " Extra time waited " + (TimeUtil.getElapsedTimeMillis() - vmInfo.getTimeForLogoff())/(1000) + " secs");
                      }
                  }
              }
          }

          // Ready VMs beyond the rolling refit minimum use up the rolling refit quota.
          if (!rollingRefitDisabled && applyRollingRefit && !vm.getSviOperationFlags().isImmediateMaintenance() && vmInfo.getSviOperationId() != null) {
              // Only READY VMs use up the rolling refit quota; VMs in other states are refitted
              // without counting.
              if (theVmState == VM.VmState.READY) {
                  /* only take more refit actions if the refit VM count is not exceeded */
                  if (refitVMforRolling > 0) {
                      --refitVMforRolling;
                  } else {
                      /* refit quota is exceeded - skip this VM */
                      if (log.isDebugEnabled()) {
                          log.debug("Rolling refit limit exceed for pool: " + poolInfo.getName() + ". " +
                                  "Resume when more VMs becomes ready.");
                      }
                      continue;
                  }
              }
          }
          // If there's no refit capacity then defer refit
          // until more capacity is available
          if (hasRefitVmCapacity) {
              // Passes the session state found above.
              startSheduledMaintenance(vmInfo, poolInfo, hasSessions);
              // Master Image checkpoints don't count towards the refit limit.
              if (vm.getSviPendingOperation() != SVIConstants.SviOperation.mkChkPoint) {
                  refitsScheduled ++;
              }
          }
      }

      // Trimming only applies to automated instant clone farms on ngvc pools using rolling refit.
      if (applyRollingRefit && !vmsToNotify.isEmpty() &&
              poolInfo.getPoolType().isNgvcProvisioned() &&
              poolInfo.isAutomatedInstantCloneFarm()) {
          // Trim the notification list to what the rolling refit quota still allows.

          int numToRemove = 0;
          // For example, a quota of 2 with 5 VMs listed removes 3.
          if (refitVMforRolling <= 0) {
              // We are not allowed to schedule any refit/instant clone more.
              numToRemove = vmsToNotify.size();
          } else if (refitVMforRolling < vmsToNotify.size()) {
              // We can only offer a subset of the VMs.
              numToRemove = vmsToNotify.size() - refitVMforRolling;
          } else {
              // We can afford the refit quota. Do nothing.
              numToRemove = 0;
          }

          if (numToRemove > 0) {
              // Only VMs whose operation is not an immediate maintenance are removed.
              Iterator<VmInformation> iterator = vmsToNotify.iterator();
              while (iterator.hasNext()) {
                  VmInformation vmInformation = iterator.next();
                  // VMs flagged for immediate maintenance are never removed, so the list can stay
                  // longer than the quota.
                  if (!vmInformation.getSviOperationFlags().isImmediateMaintenance()) {
                      // Queued operation.
                      iterator.remove();
                      if (--numToRemove == 0) {
                          break;
                      }
                  }
              }
          }
      }

      if (!vmsToNotify.isEmpty()) {
          int additionalVmsToQueue = queryNotificationQueueForAdditionalSpace(refitsScheduled,
                  operation, gracefulTime);
          // For example, 3 refits scheduled and 2 extra slots allow 5 VMs; with only 4 listed, all
          // 4 are queued.
          int sizeToQueue = refitsScheduled + additionalVmsToQueue;
          if (log.isDebugEnabled()) {
              log.debug("Number of vms we can surely queue=" + refitsScheduled +
                      " Additional capacity that the queue can take=" + additionalVmsToQueue);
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
    * Logs-out a user session from the VM
    * 
    * @param vmInfo VmInformation of user session.
    * @param poolInfo PoolInformation
    * @param sessionId the session to log out
    * @return always true
    */
   public boolean logoutSession(VmInformation vmInfo, PoolInformation poolInfo, String sessionId) {
      PendingOperation.logoutSession(this, vmInfo, poolInfo, sessionId);
      return true;
   }

   /**
    * Commences the scheduled maintenance job on the VM
    * 
    * @param theVm
    * @param poolInfo
    * @param hasSessions
    * @return always true
    */
   public boolean startSheduledMaintenance(VmInformation theVm, PoolInformation poolInfo, boolean hasSessions) {
      
      // ngvc pools resync or delete the VM, and all other pools go through a maintain operation.
      if (poolInfo.getPoolType().isNgvcProvisioned()) {
          if (poolInfo.isAutomatedInstantCloneFarm()) {
              // Ready VMs of an automated instant clone farm are put into maintenance first.
              if (theVm.getVmState() == VM.VmState.READY) {
                  try {
                      // A failure here only logs a warning; the resync or delete below is still
                      // issued.
                      theVm.publishStateChange(VmInformation.VmState.MAINTENANCE);
                  } catch (Exception e) {
                      log.warn("Unable to set VM " + theVm.getName() + " to maintenance mode");
                      // Remain on the current state.
                  }
              }
          }

          if (poolInfo.getPoolType().isPersistent()) {
              // Persistent: the VM is resynced.
              PendingOperation.ResyncVm(this, poolInfo, theVm, false);
          }
          else {
              // Non persistent: the VM is deleted.
              PendingOperation.DeleteVm(this, poolInfo, theVm, false);
          }
      } else {
          PendingOperation.MaintainVm(this, poolInfo, theVm, false, hasSessions);
      }
      return true;
   }

   /**
    * Requests the pending operations known to other pool managers through the HA resource manager
    * and hands the response to the pending operation set.
    */
   @Override
   public void requestPendingOperations() {
      log.debug(GetPoolManager().nodeName + " - attempting to requestPendingOperations");
      HAResourceRequest theRequest = GetPoolManager().theHAResourceManager.newStatusRequest(vcDn);
      // A null request means no other pool managers were found, so there is nothing to gather.
      if (theRequest == null) {
         log.debug(GetPoolManager().nodeName + " - no outstanding pending operations as no additional pool managers found");
         return;
      }

      // If the write lock is not obtained the method returns without processing the response.
      if (!LockForWrite())
         return;
      try {
         pendingOperationSet.requestPendingOps(theRequest);
      }
      catch (Exception e) {
         log.error("Unable to process status response - " + e.getMessage(), e);
      }
      finally {
         // The lock is released before the request is marked complete, and both happen even when
         // processing throws.
         ReleaseWriteLock();
         GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
      }
   }

}
