package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class VirtualCenterDriver
   implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

   /**
    * Shared by all instances of the driver.
    */
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);


   private String vcGuid = null;

   private boolean cancelled;

   private boolean temporarilyDisabled = true;

   protected String vcDn;

   protected ServiceConnection25 serviceConnection25;

   /**
    * VM Provisioning limit.
    */
   protected int vmProvisionLimit = 20;

   /**
    * NGVC VM Provisioning limit.
    */
   protected int vmNgvcProvisionLimit = 20;

   /**
    * Power Ops Limit
    */
   protected int vmPowerLimit = 50;
   
   /**
    * Global limit on all refitting operations.
    */
   protected int vmAllRefitLimit = 12;
   
   /**
    * Global limit on warning reftting operations.
    */
   protected int vmWarningThenRefitLimit = 6;

   /**
    * Limit on digest operations.
    */
   private int vmDigestLimit = 50;
   
   /**
    * Reclaim space Ops Limit
    */
   private int vmSpaceReclamationLimit = 12;

   /**
    * Priority Power op limit, separate from the regular power op limit.
    */
   protected int vmPriorityPowerOpLimit = vmPowerLimit;

   /**
    * Set of outstanding transactions.
    * Access guarded by LockForRead and LockForWrite wrappers.
    */
   protected PendingOperationSet pendingOperationSet;

   /**
    * Archiving limit.
    */
   private int vmArchivingLimit = 5;

   /****************************************************************************
    * Handles status requests and prepare requests for new state machine
    * operations, accepting or rejecting each against the operation limits.
    * @param haResource HA request to answer
    */
   @Override
   public void OnHaRequest(HAResourceResponse haResource) {
      if (haResource.isStatusRequest()) {
         // If the read lock cannot be taken, the request is dropped without a response.
         if (!LockForRead()) {
            return;
         }
         try {
            pendingOperationSet.respondToStatusRequest(haResource,
               GetPoolManager().nodeName);
         } catch (Exception e) {
            log.error("Exception in status response processing "
               + e.getMessage());
         } finally {
            ReleaseReadLock();
         }

         return;
      }

      // After cancellation a prepare request gets no reply at all, not a VoteAbort. Status
      // requests above are still answered.
      if (cancelled) {
         return;
      }

      // As with status requests, failing to get the lock means no vote is sent.
      if (!LockForWrite()) {
         return;
      }
      try {
         // Runs under the write lock and before any limit check. A request that returns true here
         // has already been answered, so it is never counted against a limit twice.
         if (pendingOperationSet.respondToRequest(haResource,
            GetPoolManager().nodeName)) {
            return; /* This has been handled as a duplicate request */
         }
   
         boolean checkedOperation = false;
         String requestNodeName = haResource.GetNodeName();
         String operationType = haResource.GetRequestItem("OPERATIONTYPE");
         String txnState = haResource.GetRequestItem("TRANSACTIONSTATE");
         String vmPath = haResource.GetRequestItem("VMPATH");
         String lockId = haResource.GetRequestItem("LOCKID");
         // Falls back to vmPath, so an old-style request displays as "p(p)" for vmPath "p".
         if (lockId == null) {
            /* Old style PO, Fabricate the lock from vmpath */
            log.debug("Old style PO, fabricating lockId from vmpath: " + vmPath);
            lockId = vmPath;
         }
         String poolInfoDn = haResource.GetRequestItem("POOLINFODN");
         String vmInfoDn = haResource.GetRequestItem("VMINFODN");
         String taskInfo = haResource.GetRequestItem("TASKINFO");
         haResource.GetRequestItem("XFERSERVERSLOT");
         
         // Used only in log text. For example, vmPath "vm1" and lockId "L7" give "vm1(L7)".
         String lockIdDisplay = vmPath + "(" + lockId + ")";
   
         /* Check operation */
         if (operationType.equalsIgnoreCase("Cloning")
             || operationType.equalsIgnoreCase("Deleting")
             || operationType.equalsIgnoreCase("Rebuilding")) {
            checkedOperation = true;
   
            int outstandingProvisioningOps = pendingOperationSet.outstandingProvisionOps(null);
            // A limit of zero or less turns the check off. The count excludes this request, so
            // with a limit of 20 and 20 outstanding the request is refused: at most 20 are
            // accepted.
            if ((vmProvisionLimit > 0) && (outstandingProvisioningOps >= vmProvisionLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                         " on " + lockIdDisplay + " as provisioning limit exceeded");
   
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Provisioning limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
   
         if (PendingOperationSet.NGVC_PROVISION_OPERATIONS.contains(operationType)) {
            checkedOperation = true;
   
            int outstandingNgvcProvisioningOps = pendingOperationSet.outstandingNgvcProvisionOps(null);
            if ((vmNgvcProvisionLimit > 0) && (outstandingNgvcProvisioningOps >= vmNgvcProvisionLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                         " on " + vmPath + " as provisioning limit exceeded");
   
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Provisioning limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
         
         if (operationType.equalsIgnoreCase("CancellingRefit") ||
             operationType.equalsIgnoreCase("TaggingNGVC")) {
            // No limits for these.
            checkedOperation = true;
         }
         
         if (operationType.equalsIgnoreCase("Refitting")
             || operationType.equalsIgnoreCase("WarningThenRefitting")
             || operationType.equalsIgnoreCase("RefittingNGVC")
             || operationType.equalsIgnoreCase("ResyncNGVC")
             || operationType.equalsIgnoreCase("ArchiveNGVC")) {

            checkedOperation = true;

            // Check global refit limit
            int outstandingAllRefittingOps = pendingOperationSet.outstandingRefitOps(null);
            if ((vmAllRefitLimit > 0) && (outstandingAllRefittingOps >= vmAllRefitLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                  + operationType + " on " + lockIdDisplay
                  + " as refitting operation limit exceeded");

               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Refitting operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("WarningThenRefitting")) {
            checkedOperation = true;

            // Check warning refit limit
            int outstandingWarningThenRefitOps
               = pendingOperationSet.outstandingWarningThenRefitOps(null);
            if ((vmWarningThenRefitLimit > 0)
                && (outstandingWarningThenRefitOps >= vmWarningThenRefitLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                  + operationType + " on " + lockIdDisplay
                  + " as warning then refitting operation limit exceeded");

               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Warning then refitting operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("ArchiveNGVC")) {
            checkedOperation = true;

            int outstandingArchivingOps = pendingOperationSet.outstandingArchivingOps(null);
            if ((vmArchivingLimit > 0) && (outstandingArchivingOps >= vmArchivingLimit)) {
               log.debug("Rejecting {} from {} for {} on {} as archiving operation limit exceeded",
                  new Object[]{txnState, requestNodeName, operationType, lockIdDisplay});
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Archiving operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
   
         if (operationType.equalsIgnoreCase("Stopping")
             || operationType.equalsIgnoreCase("Suspending")
             || operationType.equalsIgnoreCase("Configuring")
             || operationType.equalsIgnoreCase("ConfiguringExtraConfig")
             || operationType.equalsIgnoreCase("Starting")
             || operationType.equalsIgnoreCase("Restarting")
             || operationType.equalsIgnoreCase("Resetting")
             || operationType.equalsIgnoreCase("RestartingGraceful")
             || operationType.equalsIgnoreCase("SnapshotNGVC")
             || operationType.equalsIgnoreCase("FinalizeNGVC")) {
   
            checkedOperation = true;
   
            int outstandingPowerOps = pendingOperationSet.outstandingPowerOps(null);
            if ((vmPowerLimit > 0) && (outstandingPowerOps >= vmPowerLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                         " on " + lockIdDisplay + " as power limit exceeded");
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Power limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
   
         if (operationType.equalsIgnoreCase("InvokeFastSuspendResume")) {
            checkedOperation = true;

            // Counted apart from regular power ops, so priority requests are not blocked by a full
            // power queue.
            int outstandingPriorityPowerOps = pendingOperationSet.outstandingPriorityPowerOps();
            if ((vmPriorityPowerOpLimit > 0)
               && (outstandingPriorityPowerOps  >= vmPriorityPowerOpLimit)) {
               log.debug("Rejecting {} from {} for {} on {} as Priority Power op limit exceeded",
                  new Object[]{txnState, requestNodeName, operationType, lockIdDisplay});
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Priority Power op limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("ConfigureDigests")
             || operationType.equalsIgnoreCase("RecomputeDigests")) {
            checkedOperation = true;

            int outstandingOps = pendingOperationSet.outstandingDigestOps();
            if ((vmDigestLimit > 0) && (outstandingOps >= vmDigestLimit)) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                     + operationType + " on " + lockIdDisplay
                     + " as digest operation limit exceeded");
               }
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Digest operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("ReclaimSpace")) {
            checkedOperation = true;

            int outstandingOps = pendingOperationSet.outstandingSpaceReclamationOps();
            if ((vmSpaceReclamationLimit > 0) && (outstandingOps >= vmSpaceReclamationLimit)) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                     + operationType + " on " + lockIdDisplay
                     + " as space reclamation operation limit exceeded");
               }
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Space reclamation operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("Changing State")) {
            // No limit for state changes.
            checkedOperation = true;
         }
   
         // Only types matched above are recorded. Anything else falls through to the ILLEGAL
         // reply.
         if (checkedOperation) {
   
            PendingOperation pendingOperation = new PendingOperation(this);
            pendingOperation.operationType = operationType;
            pendingOperation.owningNodeName = requestNodeName;
            pendingOperation.vmPath = vmPath;
            pendingOperation.lockId = lockId;
            pendingOperation.taskInfo = taskInfo;
            // A blank pool DN is accepted with poolInfo left null. Only a non-blank DN the tracker
            // cannot resolve is refused, with MISSING.
            if (StringUtils.isNotBlank(poolInfoDn)) {
               pendingOperation.poolInfo =
                  DesktopTracker.getInstance().getPoolInformation(poolInfoDn);
               if (pendingOperation.poolInfo == null) {
                  log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                     + operationType + " on " + lockIdDisplay + " as poolInfo unknown");
   
                  haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
                  haResource.SetResponse("REASON", "Poolinfo unknown");
                  haResource.SetResponse("COMMITREPLY",
                                         PendingOperation.CommitReply.MISSING.toString());
                  haResource.Respond();
                  return;
               }
            }
            pendingOperation.vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmInfoDn);
            pendingOperation.transactionState = "VoteCommit";
            // Added under the same write lock as the count checks, so the next request sees it.
            // Two requests cannot both take the last free slot.
            pendingOperationSet.addToSet(pendingOperation);

            log.debug("Accepting " + txnState + " from " + requestNodeName + " for " +
                      operationType + " on " + lockIdDisplay);
   
            haResource.SetResponse("TRANSACTIONSTATE", "VoteCommit");
            haResource.SetResponse("REASON", "OK");
            haResource.SetResponse("COMMITREPLY",
                                   PendingOperation.CommitReply.OK.toString());
            haResource.Respond();
            return;
         }
         log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                   " on " + lockIdDisplay + " as unknown operation");
   
         /* Fail miserably if we dont understand the operation */
         haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
         haResource.SetResponse("REASON", "Unknown operation");
         haResource.SetResponse("COMMITREPLY",
                                PendingOperation.CommitReply.ILLEGAL.toString());
         haResource.Respond();
      } catch (Exception e) {
         log.error("Exception in HA request processing", e);
      } finally {
         // Reached on every early return as well, so the write lock is always released once taken.
         ReleaseWriteLock();
      }
   }

   private void addXmlElement(Element parent, String name, String content) {
      Element element = DocumentHelper.createElement(name);
      element.setText(content);
      parent.add(element);
   }

   private void addXmlElement(Element parent, String name, int content) {
      Element element = DocumentHelper.createElement(name);
      element.setText(Integer.toString(content));
      parent.add(element);

   }

   private void addXmlElement(Element parent, String name, boolean content) {
      Element element = DocumentHelper.createElement(name);
      element.setText(Boolean.toString(content));
      parent.add(element);
   }

   @Override
   public String getDriverId() {
      return vcDn;
   }

   /**
    * Only the provision and power limits are written out. The other limits are not part of this
    * snapshot.
    */
   public Element getStateXml() {

      Element element = DocumentHelper.createElement("VirtualCenterDriver");

      addXmlElement(element, "vmProvisionLimit", vmProvisionLimit);
      addXmlElement(element, "vmPowerLimit", vmPowerLimit);
      addXmlElement(element, "temporarilyDisabled", temporarilyDisabled);
      addXmlElement(element, "vcDn", vcDn);

      Element e = DocumentHelper.createElement("pendingOperationSet");
      e.add(pendingOperationSet.getStateXml());
      element.add(e);

      return element;
   }

   private boolean initialized = false;
   private final Object initialisedGate = new Object();

   /**
    * Sets the initialization state and wakes up waiters once initialized.
    * @param initialized
    */
   protected void setInitialized(boolean initialized) {
      // Waiters on initialisedGate are woken only when this becomes true. Setting it back to false
      // wakes no one.
      this.initialized = initialized;
      if (initialized) {
         synchronized (initialisedGate) {
            initialisedGate.notifyAll();
         }
      }
   }

   /**
    * Checks if the driver has completed initialization
    */
   public boolean isInitialized() {
      return initialized;
   }

   public String GetState() {
      Document doc = DocumentHelper.createDocument(getStateXml());
      return doc.asXML();
   }

   @Override
   public boolean hasCapacity(String operationType) {
      // The else-if order matters: a type is checked only against the first category it matches.
      // Unlike the vote, a type that falls into several categories gets only one check here.
      if (PendingOperationSet.isPowerOperation(operationType)) {
         return vmPowerLimit <= 0 || pendingOperationSet.outstandingPowerOps(null) < vmPowerLimit;
      } else if (PendingOperationSet.isProvisionOperation(operationType)) {
         return vmProvisionLimit <= 0 || pendingOperationSet.outstandingProvisionOps(null) < vmProvisionLimit;
      } else if (PendingOperationSet.isDigestOperation(operationType)) {
         return vmDigestLimit <= 0 || pendingOperationSet.outstandingDigestOps() < vmDigestLimit;
      } else if (PendingOperationSet.isNgvcProvisionOperation(operationType)) {
         return vmNgvcProvisionLimit <= 0 || pendingOperationSet.outstandingNgvcProvisionOps(null) < vmNgvcProvisionLimit;
      } else if (PendingOperationSet.isRefitOperation(operationType)) {
         boolean ret = vmAllRefitLimit <= 0 || pendingOperationSet.outstandingRefitOps(null) < vmAllRefitLimit;
         // Warning-then-refit and archiving types must pass the global refit limit and then their
         // own limit.
         if (ret && PendingOperationSet.isWarningThenRefitOperation(operationType)) {
            return vmWarningThenRefitLimit <= 0 || pendingOperationSet.outstandingWarningThenRefitOps(null) < vmWarningThenRefitLimit;
         } else if (ret && PendingOperationSet.isArchivingOperation(operationType)) {
            return vmArchivingLimit <= 0 || pendingOperationSet.outstandingArchivingOps(null) < vmArchivingLimit;
         } else {
            return ret;
         }
      } else if (PendingOperationSet.isSpaceReclamationOperation(operationType)) {
         return vmSpaceReclamationLimit <= 0 || pendingOperationSet.outstandingSpaceReclamationOps() < vmSpaceReclamationLimit;
      } else if (PendingOperationSet.isPriorityPowerOperation(operationType)) {
         return vmPriorityPowerOpLimit <= 0 || pendingOperationSet.outstandingPriorityPowerOps() < vmPriorityPowerOpLimit;
      }

      // Types in no known category always report capacity.
      return true;
   }

   /**
    * Method to get underlying ServiceConnetion object.
    * @return
    */
   public ServiceConnection25 getServiceConnection() {
      return serviceConnection25;
   }

   /**
    * Returns a map of moid vs machine id by iterating over the in-memory
    * vcCache
    * @return
    * @throws Exception
    */
   private Map<String, String> allMachineIds() throws Exception {
      Map<String, String> moidMid = new HashMap<>();
      List<String> moids = CachedVirtualMachine.getMoids(vcGuid);
      for (String moid : moids) {
         CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, moid);
         if (vm != null) {
            // VMs without a filtered machine id, and moids with no cache entry, are left out, so
            // they cannot be matched by DN later.
            if (!StringUtils.isBlank(vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED))) {
               moidMid
                  .put(moid, vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED));
            }
         }
      }
      return moidMid;
   }

   /**
    * Looks for the VMs that have entered the missing state and tries to find out if they
    * can be resurrected.
    *
    * All VMs that are identified as missing are matched against the dn identifier in
    * the machine ids of the cached VMs. If a cache entry is found corresponding to a
    * missing VM, its moid is used to resurrect the said VM.
    *
    * @throws Exception
    */
   protected void scanForMissingVMs() throws Exception {
      try {
         log.debug("Starting scan for missing VMs");
         Map<String, String> moidMid = allMachineIds();
         Map<String, VmInformation> missingVmsByDn = new HashMap<String, VmInformation>();
         Map<String, VmInformation> missingVmsByMoid = new HashMap<String, VmInformation>();

         for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this)) {

            // A pool whose read lock cannot be taken is skipped for this scan. Its missing VMs
            // stay missing until a later scan.
            if (!poolInfo.lockForRead()) {
               continue;
            }
            try {
               for (VmInformation vmInfo : poolInfo.getVms()) {
                  if (vmInfo.isMissing()) {
                     if (log.isTraceEnabled()) {
                        log.trace("VM missing: " + vmInfo.getItemDn());
                     }
                     missingVmsByDn.put(vmInfo.getItemDn(), vmInfo);
                     // Keyed twice so a VM can be found either by the DN in a machine id or by its
                     // old moid.
                     missingVmsByMoid.put(vmInfo.getMoid(), vmInfo);
                  }
               }
            } finally {
               poolInfo.releaseReadLock();
            }
         }
         for (Map.Entry<String, String> entry : moidMid.entrySet()) {
            String moid = entry.getKey();
            MachineId mid = new MachineId(entry.getValue());
            // Only machine ids that carry an item DN can bring a VM back by DN. Others are still
            // checked by moid below.
            String foundDn = mid.get("vdi.broker.itemDn");
            if (foundDn != null) {
               VmInformation vm = missingVmsByDn.get(foundDn);
               if (vm != null) {
                  log.debug("Found a missing VM: " + foundDn);
                  // Can be resurrected
                  vm.updateVmMoidInLdap(moid);
                  vm.setMoid(moid);
                  vm.setMissing(false);
                  // Removed so the closing debug listing shows only VMs still missing.
                  missingVmsByDn.remove(foundDn);
               }
            }
            // Runs for every cached moid, whether or not the DN lookup above matched. foundDn may
            // be null here, and then the removal below changes nothing.
            VmInformation vm = missingVmsByMoid.get(moid);
            if (vm != null) {
               try {
                  CachedVirtualMachine cachedVm = CachedVirtualMachine.get(vcGuid, moid);
                  String path = cachedVm.getFullVcPath();
                  if (path == null) {
                     log.warn("Cannot determine VM path for: " + moid);
                  } else if (path.equalsIgnoreCase(vm.getVmPath())) {
                     // The VM at the same path now carries another identity.
                     log.debug("VM has a different identity. New DN: " + foundDn + " old DN: "
                              + vm.getItemDn());
                     missingVmsByDn.remove(foundDn);
                  }
               } catch (NotInCacheException e) {
                  // VM is not in the cache; nothing to do here.
               }
            }
         }
         // Logging only. Still-missing VMs are left as they are.
         if (log.isDebugEnabled()) {
            for (VmInformation vm : missingVmsByDn.values()) {
               log.debug("VM " + vm.getName() + " with DN:" + vm.getItemDn()
                           + " is still missing");
            }
         }
      } finally {
         log.debug("Finishing scan for missing VMs");
      }
   }
}
