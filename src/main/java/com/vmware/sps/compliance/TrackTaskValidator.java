package com.vmware.sps.compliance;

import com.vmware.sps.InventoryService;
import com.vmware.sps.profile.StorageProfileImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.sps.VirtualDiskMarker;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;

/**
 * Checks the parameters of a tracked task, {vm, vmHomeProfile, disks}: a profile to apply needs the
 * virtual machine, each profile must be one this service serves, and a marked disk needs its key.
 */
public class TrackTaskValidator implements Validator<Object[]> {
   private final AdapterServer _adapterServer;

   public TrackTaskValidator(InventoryService inventoryService, AdapterServer adapterServer) {
      _adapterServer = adapterServer;
   }

   @Override
   public boolean isValidParam(Object[] param, Future future) {
      ManagedObjectReference vm = (ManagedObjectReference) param[0];
      ManagedObjectReference vmHomeProfile = (ManagedObjectReference) param[1];
      VirtualDiskMarker[] disks = (VirtualDiskMarker[]) param[2];
      if (vm == null && (vmHomeProfile != null || (disks != null && disks.length > 0))) {
         future.setException(new InvalidArgument("vm"));
         return false;
      }
      if (vmHomeProfile != null && !served(vmHomeProfile)) {
         future.setException(new ManagedObjectNotFound(vmHomeProfile));
         return false;
      }
      for (VirtualDiskMarker disk : disks == null ? new VirtualDiskMarker[0] : disks) {
         if (disk.getProfile() != null && disk.getDiskKey() == null) {
            future.setException(new InvalidArgument("disk.diskKey"));
            return false;
         }
         if (disk.getProfile() != null && !served(disk.getProfile())) {
            future.setException(new ManagedObjectNotFound(disk.getProfile()));
            return false;
         }
      }
      return true;
   }

   private boolean served(ManagedObjectReference profile) {
      return _adapterServer.lookupManagedObject(profile.getValue()) instanceof StorageProfileImpl;
   }
}
