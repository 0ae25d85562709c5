/*
 * Handles per-VM operations and periodic checks for virtual machines managed through a vCenter
 * service connection. The lifecycle methods look up or receive a VmInformation and take the write
 * lock. They then hand the work to PendingOperation or StartVmPO, or resync, refresh or mark the
 * VM for delete as the pool's delete policy decides. The lock is released in a finally block, and
 * each method returns false when the lock cannot be taken. markCustomizationTimeouts keeps
 * timestamps on the VmInformation so that repeated calls can measure how long a VM has stayed in
 * customization, while queryDatastores refreshes cached datastores and logs how full they are.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.StartVmPO;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDisk;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   /**
    * Key for every cache lookup in queryDatastores; it starts as null.
    */
   private String vcGuid = null;
    
   /**
    * 600,000 ms, compared with the time since customization started, for NGVC-provisioned pools
    * only.
    */
   private long cloneprepCustomizationTimeout = 10 * 60 * 1000;  // 10 minutes
    
   /**
    * Shared connection used both to refresh datastores and to build a VmController25 for each disk
    * lookup.
    */
   protected ServiceConnection25 serviceConnection25;

   private void markCustomizationTimeouts(PoolInformation poolInfo, VmInformation vmInfo, VcVmQuery queryItem) {
      // check for customization errors from the agent
      log.trace("Inside check for VMs stuck in customization");
      // A null code means the agent reported no error and sends control to the time-based checks;
      // any non-null code skips them.
      String agentErrorCode = queryItem.agentStatusValues.get(VmInformation.AgentAttribute.ERROR_CODE.toString());
      if (agentErrorCode != null) {
         log.debug("VM:" + vmInfo.getName() + " is in error state. ErrorCode:" + agentErrorCode);
         // Only this exact code leads to a reported "networking" error.
         if (agentErrorCode.equals("ffffffff")) {
            vmInfo.reportCustomizationError("networking");

         } else {
            // Check that the error code is a valid hex number
            try {
               // Any other code is parsed as hex only so that malformed values get logged; neither
               // outcome reports an error on the VM.
               Integer.parseInt(agentErrorCode, 16);
            } catch (NumberFormatException e) {
               log.debug("Invalid errorcode returned by View Agent: " + agentErrorCode);
            }
         }
      } else {
         log.trace("VM is in customization state. Agent returned no error");

         // The stamp is set once and kept on the VmInformation, so later calls measure from the
         // first call that saw customization; e.g. a start at t=0 checked at t=700,000 gives 700
         // seconds.
         if (vmInfo.getCustomizationStartedTS() == 0) { // first customization
            vmInfo.setCustomizationStartedTS(System.currentTimeMillis());
         }

         long timeInCustomizationState = System.currentTimeMillis() - vmInfo.getCustomizationStartedTS();
   
         if (log.isTraceEnabled()) {
            log.trace("VM " + vmInfo.getName() + " has been in customization state for " + timeInCustomizationState / 1000 + " secs");
            if (!vmInfo.isPoweredOn()) {
               log.trace("VM " + vmInfo.getName() + " is not powered-on");
            }
         }

         // If its in powered-on state in vCenter, check for SVI customization
         // timeout.
         if (poolInfo.getPoolType().isSviProvisioned() && vmInfo.isPoweredOn()) {

            // SVI pools measure from the first call that sees the VM powered on, so time before
            // that does not count toward the limit; the stamp is not cleared here if the VM later
            // powers off.
            if (vmInfo.getPoweredOnForCustomizationTS() == 0) {
               vmInfo.setPoweredOnForCustomizationTS(System.currentTimeMillis());
            }

            long timeInPoweredOnState = System.currentTimeMillis() - vmInfo.getPoweredOnForCustomizationTS();
            // One hour (3,600,000 ms), doubled to 7,200,000 ms when the pool has a template
            // customization spec; the test is strictly greater, so exactly one hour does not time
            // out.
            long timeout = 60 * 60 * 1000; // 1 hour
            if (poolInfo.getVmTemplateCustomizationSpec() != null) {
               timeout = 2 * 60 * 60 * 1000; // 2 hour
            }

            if (timeInPoweredOnState > timeout) {
               log.debug("VM: " + vmInfo.getName() + " timed out in customization state. " + "In Customization state for " + timeInCustomizationState + " msecs"
                     + " and in powered-on state for " + timeInPoweredOnState + " msecs");
               vmInfo.reportCustomizationError("timeout");
            }
         }

         // Check for cloneprep customization timeout.
         if (poolInfo.getPoolType().isNgvcProvisioned()) {
            // Measured from customization start, powered on or not; e.g. 601,000 ms exceeds the
            // 600,000 ms default and reports "timeout".
            if ( timeInCustomizationState > cloneprepCustomizationTimeout ) {
               log.debug("VM: " + vmInfo.getName() + " timed out in cloneprep customization state. " + "Customization start time: " 
                     + vmInfo.getCustomizationStartedTS() + ". In Customization state for " + timeInCustomizationState + " msecs. ");
               vmInfo.reportCustomizationError("timeout");
            }

         // For non-SVI VC pools whose VM has a customization spec, check for VC VM customization timeout
         } else if (poolInfo.getPoolType().isVcProvisioned() 
                      && !poolInfo.getPoolType().isSviProvisioned()
                      && StringUtils.isNotBlank(vmInfo.getVmTemplateCustomizationSpec())) {
            // A fixed two hours (7,200,000 ms) for non-SVI VC pools whose VM has a non-blank spec;
            // NGVC pools never reach this branch because of the else-if.
            if (timeInCustomizationState > (2 * 60 * 60 * 1000)) {
                log.debug("VM: " + vmInfo.getName() + " timed out in customization state");
                vmInfo.reportCustomizationError("timeout");
            }
         }
      }
   }

   /**
    * Matches are found only through cached data, so entries or objects missing from the cache are
    * skipped instead of failing the whole call.
    */
   private void queryDatastores(Set<String> datastores) {
        
      // interpret parameter set as label of the form <compute resource>/<datastore> 
        
      if (log.isTraceEnabled()) {
         log.trace("Querying for following datastores:");
         for (String s : datastores) {
            log.trace("\t" + s);
         }
      }
        
      Set<String> dsMoidsToRefresh = new HashSet<String>();
      try {
         List<String> crMoids = CachedComputeResource.getMoids(vcGuid);
         lp: for (String dsPath : datastores) {
            // The string is split at the last slash, e.g. "/dc/host/cluster1/ds1" gives parent
            // "/dc/host/cluster1" and name "ds1"; entries with no slash or only a leading slash
            // (index below 1) are ignored.
            int index = dsPath.lastIndexOf('/');
            if (index < 1) {
               continue;
            }
            String parentPath = dsPath.substring(0,index);
            String dsName = dsPath.substring(index+1);
            // Compute resources with another path are skipped, and the first one whose path
            // matches settles the entry, because its block always continues lp or breaks, unless a
            // cache miss moves on to the next resource.
            for (String crMoid : crMoids) {
               try {
                  CachedComputeResource cr = CachedComputeResource.get(vcGuid, crMoid);
                  if (!parentPath.equals(cr.getFullVcPath())) {
                     continue;
                  }
                  List<String> dsMoids = cr.getDatastoreMoids();
                  if (dsMoids == null) {
                     break;
                  }
                  for (String dsMoid : dsMoids) {
                     CachedDatastore ds = CachedDatastore.get(vcGuid, dsMoid);
                     if (! dsName.equals(ds.getSummaryName())) {
                        continue;
                     }
                     // Only datastores whose accessible flag is true, not null, are queued, and
                     // the set keeps a datastore listed twice from being refreshed twice; once the
                     // name matches, the outer loop moves to the next entry either way.
                     if (ds.getSummaryAccessible()!=null && ds.getSummaryAccessible()) {
                        dsMoidsToRefresh.add(dsMoid);
                     } 
                     continue lp;
                  }
                  // Reached when the matching compute resource lists no datastore with that name.
                  log.warn("Datastore " + dsName + " not found under ComputeResource " + parentPath);
                  break;
               } catch (NotInCacheException e) {
                  // skip this compute resource
               }
            }
         }
            
      } catch (NotInCacheException e) {
         // A miss on the compute resource list ends the lookup, but datastores already queued are
         // still refreshed below.
         log.error("VC " + vcGuid + "missing from cache");
      }

      for (String dsMoid : dsMoidsToRefresh) {
         try {
            // The reference is built from the moid with type "Datastore"; a failed refresh is
            // logged and does not stop the others.
            ManagedObjectReference mor = new ManagedObjectReference();
            mor.setValue(dsMoid);
            mor.setType("Datastore");
            if (log.isDebugEnabled()) {
               log.debug("Refreshing " + dsMoid);
            }
            serviceConnection25.refreshDatastore(mor);
            if (log.isDebugEnabled()) {
               log.debug("Refreshed " + dsMoid);
            }
         } catch (Exception e) {
            log.warn("Unable to refresh datastore " + dsMoid + ": " + e);
         }
      }
        
      try {
         // Waits five seconds after the refresh calls before reading cached capacity; an interrupt
         // only shortens the wait and is not restored.
         Thread.sleep(5000);
      } catch (InterruptedException e) { 
         // ignore 
      }

      // report % full for each refreshed datastore
      DecimalFormat df = new DecimalFormat("##0.##");
      for (String dsMoid : dsMoidsToRefresh) {
         try {
            CachedDatastore ds = CachedDatastore.get(vcGuid, dsMoid);
            double free = ds.getSummaryFreeSpace().longValue();
            double cap = ds.getSummaryCapacity().longValue();
            // Percent full is 100 minus percent free; e.g. 10 GB free of 200 GB gives 95% full,
            // which is not above 95 and is only logged at debug level; missing values skip that
            // datastore.
            double freePer = (free/cap)*100;
            double fullPer = 100 - freePer;
                
            if (fullPer > 95) {
               log.warn("Managed Datastore:" + ds.getSummaryName() + " is low on disk space (" + df.format(fullPer) + 
                     "% full)");
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Managed Datastore:" + ds.getSummaryName() + " is " + df.format(fullPer) + 
                        "% full");
               }
            }
         } catch (Exception e) {
            // skip datastores whose usage cannot be read
         }
      }
   }

   /**
    * Returns false without acting if LockForWrite fails; once taken, the lock is released even if
    * the DN lookup or the scheduling throws.
    */
   protected boolean powerOn(String serverDn, boolean required){
      if (!LockForWrite()) {
         return false;
      }
      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         StartVmPO.start(this, theVm.getPoolInformation(), theVm, true, required);
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Same lock pattern as powerOn, scheduling a suspend for the VM found by DN.
    */
   protected boolean suspend(String serverDn, boolean required) {
      if (!LockForWrite()) {
         return false;
      }
      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         PendingOperation.SuspendVm(this, theVm.getPoolInformation(), theVm, required);        
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }
   /**
    * Same lock pattern; the flags passed to StopVm here are true then false, unlike reset's true
    * then true.
    */
   protected boolean resetAndPowerOff(String serverDn, boolean required) {
      if (!LockForWrite()) {
         return false;
      }
      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         PendingOperation.StopVm(this, theVm.getPoolInformation(), theVm, true, false, required);               
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Same lock pattern; schedules a restart with no required flag.
    */
   protected boolean resetAndRestart(String serverDn) {
      if (!LockForWrite()) {
         return false;
      }
      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         PendingOperation.ReStartVm(this, theVm.getPoolInformation(), theVm, true);
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * A null VM returns false before the lock is tried. The delete policy, compared
    * case-insensitively, picks the action: deleteonuse stops the VM and marks it for delete by CN,
    * refreshonuse stops and refreshes it, persistent NGVC pools resync, and all others get a
    * reset; a null policy falls through to the later checks.
    */
   protected boolean reset(VmInformation theVm, boolean required) throws ADAMConnectionFailedException, ADAMServerException {
      if (theVm == null) {
         return false; 
      }

      if (!LockForWrite()) {
         return false;
      }

      try {
         PoolInformation poolinfo = theVm.getPoolInformation();
         if ("deleteonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())){
            PendingOperation.StopVm(this, poolinfo, theVm, true, true, required);
            // ADAM failures from marking for delete propagate to the caller after the lock is
            // released.
            AdamVMManager.getInstance().markVMForDelete(VDIContextFactory.defaultVDIContext(), theVm.getCn());            
         } else if ("refreshonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, true, required);
            theVm.refreshVM();
         } else if (poolinfo.isPersistentNgvcPool()) {
        	 /* resync the vm instead of resetting it */
        	 theVm.ngvcResyncOnUse();
         } else
         {
            PendingOperation.ResetVm(this, poolinfo, theVm, required);            
         }
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Same policy choice as reset, except the stop calls pass false where reset passes true and the
    * default is a graceful restart; a missing VM or lock failure is logged at error level.
    */
   protected boolean restart(VmInformation theVm, boolean required) throws ADAMConnectionFailedException, ADAMServerException {
      if (theVm == null) {
    	  log.error("Restart failed : Unable to find VM info");
         return false; 
      }

      if (!LockForWrite()) {
    	 log.error("Restart failed : Unable to acquire lock");
         return false;
      }

      try {
         PoolInformation poolinfo = theVm.getPoolInformation();
         if ("deleteonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())){
            PendingOperation.StopVm(this, poolinfo, theVm, true, false, required);
            AdamVMManager.getInstance().markVMForDelete(VDIContextFactory.defaultVDIContext(), theVm.getCn());
         } else if ("refreshonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())){
            PendingOperation.StopVm(this, poolinfo, theVm, true, false, required);
            theVm.refreshVM();
         } else if (poolinfo.isPersistentNgvcPool()) {
        	 /* resync the vm instead of restarting it */
        	 theVm.ngvcResyncOnUse();
         } else
         {
            PendingOperation.ReStartVmGraceful(this, poolinfo, theVm, required);
         }
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * A null VM or lock failure returns false; otherwise the rebuild is scheduled against the VM's
    * own pool.
    */
   protected boolean rebuild(VmInformation theVm, boolean required) {
      if (theVm == null) {
         return false;
      }

      if (!LockForWrite()) {
         return false;
      }

      try {
         PendingOperation.RebuildVm(this, theVm.getPoolInformation(),
               theVm, required);
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Resyncs whatever the pool type or delete policy.
    */
   protected boolean resync(VmInformation theVm, boolean required) {
      if (theVm == null) {
         return false;
      }

      if (!LockForWrite()) {
         return false;
      }

      try {
         theVm.ngvcResyncOnUse();
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Returns the backing file of the device found by getVMDiskDevice, or null when no device is
    * found or any exception occurs; the two cases log different messages.
    */
   protected String getVMDiskFile(VmInformation vmInfo, int diskDeviceKey, String snapshotID) {
      try {
         VirtualDisk disk = getVMDiskDevice(vmInfo, diskDeviceKey, snapshotID);
         if (disk != null) {
            return VmController25.getFileBacking(disk);
         }
         log.error("Failed to get disk device for snapshot: " + snapshotID);
      } catch (Exception e) {
         log.error("Failed to get disk file for snapshot: " + snapshotID);
         if (log.isDebugEnabled()) {
            log.debug("Failed to get disk file.", e);
         }
      }
      return null;
   }

   protected VirtualDisk getVMDiskDevice(VmInformation vmInfo, int diskDeviceKey, String snapshotID) {
      try {
         VmController25 vmController25 = new VmController25(vmInfo.getVmPath(), serviceConnection25);
         
         // With a snapshot ID, the disk comes from that snapshot only if it is the current one,
         // and otherwise the result is null; without an ID, the current disk device is returned.
         if(snapshotID != null){
            // check if we are interested in a current snapshot
            if (!vmController25.isCurrentSnapshot(snapshotID)) { 
               log.error("Snapshot: " + snapshotID + " is not a current snapshot.");
               return null;
            }

            return vmController25.getSnapshotDiskDevice(diskDeviceKey, snapshotID);
         }

         return vmController25.getCurrentDiskDevice(diskDeviceKey);
      } catch (Exception e) {              
         log.error("Failed to get disk device for snapshot: " + snapshotID);
         if (log.isDebugEnabled()) {
            log.debug("Failed to get disk device.", e);
         }
         return null;
      }
   }

}
