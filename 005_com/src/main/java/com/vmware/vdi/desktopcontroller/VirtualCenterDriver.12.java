package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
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

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController,
      IReconfigureNotification {

   static Logger                         log                   = Logger
                                                                     .getLogger(VirtualCenterDriver.class);

   private String                        vcGuid                = null;

   protected ServiceConnection25         serviceConnection25;

   private void queryDatastores(Set<String> datastores) {
      if (log.isTraceEnabled()) {
         log.trace("Querying for following datastores:");
         for(String s : datastores) {
            log.trace("\t" + s);
         }
      }
      // A set, so a datastore named by several paths is refreshed and reported only once.
      java.util.Set<String> dsMoidsToRefresh = new HashSet<String>();
      try {
         List<String> crMoids = CachedComputeResource.getMoids(vcGuid);

         // Each path is "<compute resource path>/<datastore name>"; split on the
         // last '/' and match against the cached datastore summary names.
         nextPath:
         for(String dsPath : datastores) {
            int index = dsPath.lastIndexOf('/');
            // Skips paths with no '/' and paths whose only '/' is the first character, since
            // either would leave an empty compute resource path.
            if (index < 1) {
               continue;
            }

            String parentPath = dsPath.substring(0, index);
            String dsName = dsPath.substring(index + 1);

            for(String crMoid : crMoids) {
               try {
                  // A compute resource or datastore missing from the cache skips the rest of that
                  // compute resource and moves on to the next one.
                  CachedComputeResource cr = CachedComputeResource.get(vcGuid, crMoid);
                  if (!parentPath.equals(cr.getFullVcPath())) {
                     continue;
                  }
                  List<String> dsMoids = cr.getDatastoreMoids();
                  // A matching compute resource with no datastore list ends the search for this
                  // path without trying other compute resources.
                  if (dsMoids == null) {
                     break;
                  }
                  for(String dsMoid : dsMoids) {
                     CachedDatastore ds = CachedDatastore.get(vcGuid, dsMoid);
                     if (dsName.equals(ds.getSummaryName())) {
                        if (ds.getSummaryAccessible() != null && ds.getSummaryAccessible()) {
                           dsMoidsToRefresh.add(dsMoid);
                        }
                        // The first datastore with this name ends the search for the path. It is
                        // queued only when the cache reports it accessible, so an inaccessible
                        // match is neither refreshed nor reported.
                        continue nextPath;
                     }
                  }
                  // Only the first compute resource whose full path matches is searched; others
                  // with the same path are never tried.
                  log.warn("Datastore " + dsName + " not found under ComputeResource "
                        + parentPath);
                  break;
               }
               catch (NotInCacheException e1) {
                  // Skip past this compute resource.
               }
            }
         }
      }
      catch (NotInCacheException e) {
         // A missing VC entry abandons all path matching, but the refresh and report steps still
         // run over whatever was collected.
         log.error("VC " + vcGuid + "missing from cache");
      }
      for(String dsMoid : dsMoidsToRefresh) {
         try {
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
         }
         catch (Exception e) {
            // A failed refresh is logged and the remaining datastores are still refreshed and
            // reported.
            log.warn("Unable to refresh datastore " + dsMoid + ": " + e);
         }
      }

      try {
         // Waits five seconds between sending the refreshes and reading the cached free space. An
         // interrupt only ends the wait early and the method carries on.
         Thread.sleep(5000);
      }
      catch (InterruptedException e) {
      }
      // Formats to at most two decimals, so 95.126 prints as "95.13".
      DecimalFormat df = new DecimalFormat("##0.##");
      for(String dsMoid : dsMoidsToRefresh) {
         try {
            CachedDatastore ds = CachedDatastore.get(vcGuid, dsMoid);
            double free = ds.getSummaryFreeSpace();
            double cap = ds.getSummaryCapacity();
            // Worked example: free 40 and capacity 800 give 5% free and 95% full, which is not
            // above 95, so only a debug line is written. A capacity of zero gives NaN or an
            // infinite result, which never triggers the warning.
            double freePer = 100.00 * (free / cap);
            double fullPer = 100.00 - freePer;
            if (fullPer > 95.0) {
               log.warn("Managed Datastore:" + ds.getSummaryName() + " is low on disk space ("
                     + df.format(fullPer) + "% full)");
            }
            else {
               if (log.isDebugEnabled()) {
                  log.debug("Managed Datastore:" + ds.getSummaryName() + " is "
                        + df.format(fullPer) + "% full");
               }
            }
         }
         catch (Exception e1) {
         }
      }
   }

   protected boolean powerOn(String serverDn, boolean required) {
      // If the write lock cannot be taken, nothing is queued and false is returned. The lock is
      // released on every path after that, including exceptions.
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         StartVmPO.start(this, theVm.getPoolInformation(), theVm, true, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   protected boolean suspend(String serverDn, boolean required) {
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         PendingOperation.SuspendVm(this, theVm.getPoolInformation(), theVm, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   protected boolean resetAndPowerOff(String serverDn, boolean required) {
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         PendingOperation.StopVm(this, theVm.getPoolInformation(), theVm, true, false, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Queues a restart of the VM found under the given DN.
    * 
    * @param serverDn
    * @return false if the write lock could not be taken
    */
   protected boolean resetAndRestart(String serverDn) {
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);

         PendingOperation.ReStartVm(this, theVm.getPoolInformation(), theVm, true);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }


   protected boolean reset(VmInformation theVm, boolean required) throws ADAMConnectionFailedException, ADAMServerException {
      if (theVm == null) {
         return false;
      }
      if (!LockForWrite()) {
         return false;
      }
      try {
         PoolInformation poolinfo = theVm.getPoolInformation();
         // The branch order sets priority: a held machine is always reset, whatever the pool's
         // delete policy. Policy names are compared ignoring case, while "Always" must match
         // exactly.
         if (theVm.isMachineHeld()) {
            PendingOperation.ResetVm(this, poolinfo, theVm, required);
            return true;
         } else if ("deleteonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, true, required);
            // The VM is marked for delete, or resynced in a floating pool with up-front
            // provisioning, only when isEmptyOrNoSessions is false.
            if (!theVm.isEmptyOrNoSessions()) {
               if (poolinfo.isFloatingNgvcPool() && poolinfo.isUpFrontProvisioning()) {
                  theVm.ngvcResyncOnUse();
               } else {
                  AdamVMManager.getInstance().markVMForDelete(VDIContextFactory.defaultVDIContext(), theVm.getCn());
               }
            }
         } else if ("refreshonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, true, required);
            theVm.refreshVM();
         } else if (poolinfo.isPersistentNgvcPool() && !theVm.isEmptyOrNoSessions() && "Always".equals(new SVIRefreshPolicy(
                  poolinfo.getSviVmRefreshPolicy()).getType())) {
            theVm.ngvcResyncOnUse();
         } else {
            PendingOperation.ResetVm(this, poolinfo, theVm, required);
         }
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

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
         // Uses the same policy order as reset, but with graceful restart for held and default
         // VMs, and false as the fifth StopVm argument.
         if (theVm.isMachineHeld()) {
            PendingOperation.ReStartVmGraceful(this, poolinfo, theVm, required);
            return true;
         } else if ("deleteonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, false, required);
            if (!theVm.isEmptyOrNoSessions()) {
               if (poolinfo.isFloatingNgvcPool() && poolinfo.isUpFrontProvisioning()) {
                  theVm.ngvcResyncOnUse();
               } else {
                  AdamVMManager.getInstance().markVMForDelete(VDIContextFactory.defaultVDIContext(), theVm.getCn());
               }
            }
         } else if ("refreshonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, false, required);
            theVm.refreshVM();
         } else if (poolinfo.isPersistentNgvcPool() && !theVm.isEmptyOrNoSessions() && "Always".equals(new SVIRefreshPolicy(
                  poolinfo.getSviVmRefreshPolicy()).getType())) {
            theVm.ngvcResyncOnUse();
         } else {
            PendingOperation.ReStartVmGraceful(this, poolinfo, theVm, required);
         }
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   // Adds rebuild request for the given VM
   protected boolean rebuild(VmInformation theVm, boolean required) {
      if (theVm == null) {
         return false;
      }
      if (!LockForWrite()) {
         return false;
      }
      try {
         PendingOperation.RebuildVm(this, theVm.getPoolInformation(), theVm, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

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
      }
      finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Returns null when the disk device cannot be found or any error occurs; failures are logged,
    * not thrown.
    */
   protected String getVMDiskFile(VmInformation vmInfo, int diskDeviceKey, String snapshotID) {
      String diskFile = null;

      try {
         VirtualDisk theDiskDevice = getVMDiskDevice(vmInfo, diskDeviceKey, snapshotID);
         if (theDiskDevice != null) {
            diskFile = VmController25.getFileBacking(theDiskDevice);
         } else {
            log.error("Failed to get disk device for snapshot: " + snapshotID);
         }
      }
      catch (Exception e) {
         log.error("Failed to get disk file for snapshot: " + snapshotID);
         if (log.isDebugEnabled() == true) {
            log.debug("Failed to get disk file.", e);
         }
      }

      return diskFile;
   }

   protected VirtualDisk getVMDiskDevice(VmInformation vmInfo, int diskDeviceKey, String snapshotID) {
      VirtualDisk theDiskDevice = null;
      try {
         VmController25 vmController25 = new VmController25(vmInfo.getVmPath(), serviceConnection25);
         // A snapshot ID is honoured only if it is the VM's current snapshot; otherwise null is
         // returned. With no snapshot ID, the current disk device is used.
         if (snapshotID != null) {
            if (vmController25.isCurrentSnapshot(snapshotID) == true) {
               theDiskDevice = vmController25.getSnapshotDiskDevice(diskDeviceKey, snapshotID);
            } else {
               log.error("Snapshot: " + snapshotID + " is not a current snapshot.");
            }
         } else {
            theDiskDevice = vmController25.getCurrentDiskDevice(diskDeviceKey);
         }
      }
      catch (Exception e) {
         // Any failure, including building the controller, yields null rather than an exception.
         theDiskDevice = null;
         log.error("Failed to get disk device for snapshot: " + snapshotID);
         if (log.isDebugEnabled() == true) {
            log.debug("Failed to get disk device.", e);
         }
      }

      return theDiskDevice;
   }

}
