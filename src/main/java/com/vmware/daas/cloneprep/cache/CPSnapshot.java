package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceFileBackingInfo;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;

import java.util.TreeSet;

public class CPSnapshot extends CachedObject {

   BasicProperties basic = new BasicProperties();

   CPSnapshot(ObjectStore store, String moid) {
      super(store, moid);
   }

   /**
    * Gets the delta disk format of the snapshot disk that is immediate
    * descendant in the tree to the OS disk.
    *
    * Example: with a tree like the below:
    *     base --> snap1 --> snap2 --> snap3
    * If the OS disk is in snap3 and the vm is linked to snap1,
    * this method will return delta disk for snap2
    * @param masterVm VM based on which this snapshot has been created.
    * @return delta disk format of the disk that is a child of OS disk.
    * @throws CPException
    */
   public String getSystemBaseDiskDeltaDiskFormat(CPVirtualMachine masterVm) throws CPException {

      // Get the OS disk for the given snapshot (snap3 in the example above)
      VirtualDisk snapOsDisk = this.getSystemDisk();
      Assert.notNull(snapOsDisk, "Failed to retrieve base disk for snapshot: " + this.getMoid());

      // Get the vm's OS disk to which this snapshot is attached to (snap1 in this example)
      VirtualDisk vmVirtualDisk = masterVm.getSystemDisk();
      Assert.notNull(vmVirtualDisk, "Failed to retrieve base disk for vm: " + masterVm.getMoid());

      // get the file name of direct parent of the OS disk in the given snapshot
      VirtualDeviceFileBackingInfo parentBackingInfo = snapOsDisk.getBackingInfo();
      // Assumes flat version 2 backing; any other backing type throws ClassCastException.
      VirtualDiskFlatVer2BackingInfo parentDiskBacking = (VirtualDiskFlatVer2BackingInfo) parentBackingInfo;

      if (parentDiskBacking.getDeltaDiskFormat() != null) {
         // the snapshot's OS disk already has a delta disk format, return it
         return parentDiskBacking.getDeltaDiskFormat();
      }

      String parentFileName = parentDiskBacking.getFileName();

      // Find the tree node such that it's parent is the OS disk of given snapshot

      // current node in the tree
      VirtualDeviceFileBackingInfo vmBackingInfo = vmVirtualDisk.getBackingInfo();
      VirtualDiskFlatVer2BackingInfo currentBacking = (VirtualDiskFlatVer2BackingInfo) vmBackingInfo;

      // parent of the current node in the tree
      VirtualDiskFlatVer2BackingInfo prevBacking = currentBacking;

      // keep traversing till current node (attached to snap1) file name is equal to OS disk of given snapshot (snap3 in this case)
      while (currentBacking != null && !parentFileName.equalsIgnoreCase(currentBacking.getFileName())) {
         prevBacking = currentBacking;
         currentBacking = currentBacking.getParent();
      }
      return prevBacking.getDeltaDiskFormat();
   }

   private VirtualDisk getSystemDisk() throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
      TreeSet<VirtualDisk> disks = VirtualMachineHelper.getVirtualDisks(basic.devices);
      // A null or empty disk set is reported as DiskNotFound rather than returning null.
      if (disks == null || disks.size() == 0) {
         throw new CPVirtualDiskException("Unable to find virtual disks for snapshot: " + getMoid(),
                 CPVirtualDiskException.Reason.DiskNotFound);
      }

      // return the first one, aka lowest disk
      return disks.first();
   }

   public static class BasicProperties {
      private VirtualDevice[] devices;

      public VirtualDevice[] getDevices() {
         return this.devices;
      }

      public void setDevices(VirtualDevice[] devices) {
         this.devices = devices;
      }
   }
}
