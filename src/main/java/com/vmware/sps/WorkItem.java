package com.vmware.sps;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sps.VirtualDiskMarker;

/**
 * A task that the disk task tracker was asked to follow: the virtual machine, the storage profile
 * of its home and the disks (each marked with its profile).
 */
public class WorkItem {
   private final ManagedObjectReference _task;
   private final ManagedObjectReference _vm;
   private final ManagedObjectReference _vmHomeProfile;
   private final VirtualDiskMarker[] _disks;

   public WorkItem(ManagedObjectReference task, ManagedObjectReference vm, ManagedObjectReference vmHomeProfile,
         VirtualDiskMarker[] disks, boolean checkAllCompliance) {
      _task = task;
      _vm = vm;
      _vmHomeProfile = vmHomeProfile;
      _disks = disks;
   }

   public ManagedObjectReference getTask() {
      return _task;
   }

   public ManagedObjectReference getVm() {
      return _vm;
   }

   public ManagedObjectReference getVmHomeProfile() {
      return _vmHomeProfile;
   }

   public VirtualDiskMarker[] getDisks() {
      return _disks;
   }
}
