package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

/**
 * Driver for the vCenter identified by vcGuid. It reads VM state from the cached VM data for that
 * vcGuid and matches it against the tracker's pools for this driver.
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController,
      IReconfigureNotification {

   static Logger log = Logger.getLogger(com.vmware.vdi.desktopcontroller.VirtualCenterDriver.class);
   private String vcGuid = null;
   /**
    * 10 * 60 * 1000 + 1 = 600001 ms, ten minutes plus one millisecond. The field is public and not
    * final, and the scanner reads it before every sleep, so a change applies from the next wait.
    */
   public long missingVmScanDelay = 10 * 60 * 1000 + 1; // 10 Mins +1ms

   /**
    * Start a thread to scan each pool for VMs marked as missing
    *
    * @return The scanner thread
    */
   private Thread startMissingVMScanner() {
      final VirtualCenterDriver vcd = this;
      Thread missingVMsScanner = new Thread("MissingVMScanner-" + vcGuid) {

         @Override
         public void run() {
            try {
               log.info("Scanner started");

               // Cancellation is checked only between passes, so a cancel takes effect after the
               // current sleep ends. An interrupt during the sleep ends the thread at once.
               while (!vcd.IsCancelled()) {
                  try {

                     if (areMissingVMsForDriver(vcd)) {
                        vcd.scanForMissingVMs();
                     } else {
                        log.debug("No VMs missing, no scan required.");
                     }

                  } catch (Exception e) {
                     log.error("Error in scan: " + e, e);
                  }
                  try {
                     // Wait and then rescan
                     Thread.sleep(missingVmScanDelay);
                  } catch (InterruptedException e) {
                     log.debug("Scanner interrupted");
                     return;
                  }
               } // while
            } finally {
               log.info("Scanner stopped");

            }
         }

         // Returns true at the first pool with missing VMs, and false when the driver has no
         // pools.
         private boolean areMissingVMsForDriver(VirtualCenterDriver vcd) {

            List<PoolInformation> listPool =
                  DesktopTracker.getInstance().getPoolsForDriver(vcd);

            for (PoolInformation poolInfo : listPool) {
               if (poolInfo.hasMissingVMs()) {
                  if (log.isDebugEnabled()) {
                     log.debug("Pool: " + poolInfo.getItemDn() + " has missing VMs, trigger a scan");
                  }
                  return true;
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Pool: " + poolInfo.getItemDn() + " has no missing VMs");
                  }
               }
            }
            return false;
         }
      };
      // The thread is already running when it is returned.
      missingVMsScanner.start();
      return missingVMsScanner;
   }

   /**
    * Fetch VMs and datastores from the pools
    * @param vcState Map of MOID to VC VM queries
    * @param datastores Set of datastores
    * @throws Exception Thrown if there is an error resolving VM's with no MOID
    */
   private void fetchVmsAndDatastores(Map<String, VcVmQuery> vcState, Set<String> datastores) throws Exception {

      // This list is created only when a VM without a MOID is found.
      List<VmInformation> noMoidVms = null;

      for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this)) {
         // A pool whose read lock cannot be taken is skipped for this pass. Its VMs and datastores
         // are then absent from vcState and datastores.
         if (!poolInfo.lockForRead()) {
            continue;
         }
         try {
            for (VmInformation vmInfo : poolInfo.getVms()) {

               // Missing VMs are left to the missing-VM scanner and are not queried here.
               if (vmInfo.isMissing()) {
                  if (log.isTraceEnabled()) {
                     log.trace("Ignoring missing VM whilst creating list to check: " + vmInfo.getMoid());
                  }
                  continue;
               }
               if (vmInfo.isBeingCloned()) {
                  // cloning in progress, leave it alone.
                  continue;
               }

               String vmInfoMoid = vmInfo.getMoid();
               if (StringUtils.isNotBlank(vmInfoMoid)) {
                  vcState.put(vmInfoMoid, new VcVmQuery(vmInfo, vmInfoMoid));
               } else {
                  // Check for VM's which have lost their MOID
                  if (noMoidVms == null) {
                     noMoidVms = new LinkedList<VmInformation>();
                  }

                  if (log.isDebugEnabled()) {
                     log.debug("Missing MOID for VM: " + vmInfo.getVmPath());
                  }
                  noMoidVms.add(vmInfo);
               }
            }
            if (poolInfo.getVmDatastores() != null) {
               datastores.addAll(poolInfo.getVmDatastores());
            }
         } finally {
            // This runs only for pools whose lock was acquired, so every release matches a
            // successful lockForRead.
            poolInfo.releaseReadLock();
         }
      }

      // Re-resolution happens after every pool's read lock has been released.
      if (noMoidVms != null) {
         // Attempt re-resolve all Vms with no MOID
         for (VmInformation vmInfo : noMoidVms) {
            if (reresolveVm(vmInfo)) {
               String vmInfoMoid = vmInfo.getMoid();
               // The entry is keyed by the MOID found by reresolveVm. An existing entry with the
               // same MOID is replaced.
               vcState.put(vmInfoMoid, new VcVmQuery(vmInfo, vmInfoMoid));
            }
         }
      }
   }

   /**
    * Look for VMs we have in memory but VC does not report
    * @param vcState Map of MOID to VC VM queries
    * @throws NotInCacheException Thrown if VM cannot not be found in cache
    * @throws Exception Thrown if there is an error resolving a missing VM
    */
   private void determineMissingMoids(Map<String, VcVmQuery> vcState)
         throws NotInCacheException, Exception {
      // With no VMs to check, the cache lookup is skipped.
      if (vcState.size() > 0) {
         List<String> knownVcVms = CachedVirtualMachine.getMoids(vcGuid);
         // MOIDs are collected first and removed afterwards, because removing from vcState while
         // iterating its values would throw ConcurrentModificationException.
         List<String> missingMoids = new LinkedList<String>();
         for (VcVmQuery vcVmQuery : vcState.values()) {
            // A blank MOID is never treated as missing.
            if (StringUtils.isNotBlank(vcVmQuery.moid) && !knownVcVms.contains(vcVmQuery.moid)) {
               missingMoids.add(vcVmQuery.moid);
               if (log.isDebugEnabled()) {
                  log.debug("VC reports that VM no longer exists: " + vcVmQuery.moid);
               }
            }
         }
         for (String missingMoid : missingMoids) {
            VcVmQuery vcVmQuery = vcState.remove(missingMoid);
            VmInformation missingVm = vcVmQuery.vmInfo;
            // A VM that is being deleted is dropped without re-resolving. Any other VM is re-added
            // under its new MOID if re-resolution succeeds.
            if (!missingVm.isDeleting()) {
               // re-resolve the missing moid:
               if (reresolveVm(missingVm)) {
                  String missingVmMoid = missingVm.getMoid();
                  vcState.put(missingVmMoid, new VcVmQuery(missingVm, missingVmMoid));
               } else {
                  log.debug("Removing VM " + vcVmQuery.vmPath + " from VC query");
                  continue;
               }
            } else {
               log.debug("Removing VM " + vcVmQuery.vmPath + " from VC query");
            }
         }

         // This happens only when entries existed and every one was removed.
         if (vcState.size() == 0) {
            log.error("VC is reporting that all VMs no longer exist.");
         }
      }
   }

   /**
    * Populate the VM's current attributes from the VC cache
    * @param vcState Map of MOID to VC VM queries
    * @throws Exception Thrown if there is an error reading the VM state
    */
   private void populateVmVcState(Map<String, VcVmQuery> vcState) throws Exception {
      String val;
      for (Map.Entry<String, VcVmQuery> entry : vcState.entrySet()) {
         String moid = entry.getKey();
         VcVmQuery vcVmQuery = entry.getValue();
         CachedVirtualMachine vm;
         try {
            vm = CachedVirtualMachine.get(vcGuid, moid);
         } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
               log.debug("VC reports that VM no longer exists: " + moid);
            }
            continue;
         }
         val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED);
         // A null value leaves the existing field unchanged. The same rule applies to each value
         // read below.
         if (val != null) {
            vcVmQuery.machineIdFiltered = val;
         }
         vcVmQuery.lastUpdated = vm.getTOLastUpdateTime();

         val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ERRORCODE);

         if (val != null) {
            boolean agentErrorCodeIsZero = false;
            StringBuilder guestInfoLogText = new StringBuilder();
            // Log text is collected only at debug level. The closing "]" is added only when an
            // active broker value exists.
            if (log.isDebugEnabled()) {
               guestInfoLogText.append(" ,GuestInfo Agent [Error Code:");
               guestInfoLogText.append(val);
            }
            if ("0".equals(val)) {
               // a zero error code is frequent, so it is only logged at trace level
               agentErrorCodeIsZero = true;
            }
            vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ERROR_CODE, val);
            val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ERRORTEXT);
            if (val != null) {
               if (log.isDebugEnabled()) {
                  guestInfoLogText.append(", Error Text:");
                  guestInfoLogText.append(val);
               }
               vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ERROR_TEXT, val);
            }
            val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ACTIVEBROKER);
            if (val != null) {
               if (log.isDebugEnabled()) {
                  guestInfoLogText.append(", Active Broker:");
                  guestInfoLogText.append(val);
                  guestInfoLogText.append("]");
               }
               vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ACTIVE_BROKER, val);
            }

            // A nonzero error code is logged at debug level. A zero code is logged only at trace
            // level.
            if ((!agentErrorCodeIsZero) || log.isTraceEnabled()) {
               StringBuilder logText = new StringBuilder();
               logText.append("VM Name:");
               logText.append(vcVmQuery.vmInfo.getName());
               logText.append(", VM IP:");
               logText.append(vcVmQuery.vmInfo.getIpHostNumber());

               logText.append(guestInfoLogText);
               if (agentErrorCodeIsZero) {
                  if (log.isTraceEnabled()) {
                     log.trace(logText.toString());
                  }
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug(logText.toString());
                  }
               }
            }
         }

         val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_CUSTOMIZATION_STATE);
         if (null != val) {
            vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.CUSTOMIZATIONSTATE, val);
         }

         val = vm.getRuntimePowerStateString();
         if (val != null) {
            vcVmQuery.powerState = val;
         }
         Long bootTime = vm.getRuntimeBootTime();
         if (bootTime != null) {
            vcVmQuery.lastBootTime = bootTime;
         }

         CachedVirtualMachine.Status oStatus = vm.getOverallStatus();
         if (oStatus != null) {
            vcVmQuery.overallStatus = oStatus;
         }
         // this vm path is used to update the vm path in the Tracker.
         String path = vm.getFullVcPath();
         if (path == null) {
            log.warn("Cannot determine VM path for: " + vcVmQuery.vmInfo.getItemDn());
         } else {
            // A VM in the resync folder is skipped before its path is checked. The attributes set
            // above for it are kept.
            if (path.contains("ClonePrepResyncVmFolder")) {
               log.trace("Ignoring VM {} since it is undergoing a resync.", new Object[]{vm.getMoid()});
               continue;
            }
            if (!path.equals(vcVmQuery.vmPath)) {
               log.info("VM has moved from: " + vcVmQuery.vmPath + " to: " + path);
               vcVmQuery.vmPath = path;
               // The new path is pushed to the tracker only when it differs from the recorded one.
               vcVmQuery.vmInfo.publishVmPathChange(path);
            }
         }
      }
   }

}
