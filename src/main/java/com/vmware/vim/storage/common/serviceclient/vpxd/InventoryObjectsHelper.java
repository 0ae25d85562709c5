/*
 * Looks up the virtual disk devices of one virtual machine through a VMOMI stub built by the
 * VpxdClient. getVirtualDisk reads the machine's config, walks its hardware device list and keeps
 * the disks that match an optional key, wrapping any failure during the lookup into a
 * VpxdException.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;

import java.util.ArrayList;
import java.util.List;

public class InventoryObjectsHelper {

   private final VpxdClient client;

   public InventoryObjectsHelper(VpxdClient vpxdClient) {
      this.client = Preconditions.checkNotNull(vpxdClient, "vpxdClient");
   }

   public VirtualDisk[] getVirtualDisk(String vmMoid, String diskKey) throws VpxdException {
      Preconditions.checkNotNull(vmMoid, "vmMoid");

      List<VirtualDisk> disks = new ArrayList<>();
      // A null key becomes -1, which selects all disks, as does the string "-1"; any other string
      // must parse as an int, and a parse failure is thrown here, before the try block, so it is
      // not wrapped. Example: "2000" keeps only the disk whose key is 2000.
      int diskKeyNum = (diskKey == null ? -1 : Integer.parseInt(diskKey));
      try {
         VirtualMachine vmStub = createVmStub(vmMoid);
         // A null config makes the next line throw a NullPointerException, which the catch below
         // turns into a VpxdException.
         ConfigInfo config = vmStub.getConfig();
         VirtualHardware hardware = config.getHardware();
         if (hardware != null) {
            VirtualDevice[] devices = hardware.getDevice();
            if (devices != null) {
               for (VirtualDevice device : devices) {
                  if (device instanceof VirtualDisk
                        && (diskKeyNum == -1 || device.getKey() == diskKeyNum)) {
                     disks.add((VirtualDisk) device);
                     // With a specific key at most one disk is returned, so the scan stops at the
                     // first match.
                     if (diskKeyNum != -1) {
                        break;
                     }
                  }
               }
            }
         }
      } catch (Exception ex) {
         throw VpxdException.fromEx(ex, "Error getting virtual disks for vm %s and key %s.",
               vmMoid, diskKey);
      }
      // Empty array, not null, when the VM has no hardware, no devices or no matching disk.
      return disks.toArray(new VirtualDisk[disks.size()]);
   }

   private VirtualMachine createVmStub(String vmMoId) {
      return client.createStub(VirtualMachine.class, vmMoId);
   }

}
