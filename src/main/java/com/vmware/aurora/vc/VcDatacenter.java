package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Datacenter;

/**
 * A datacenter of the management server.
 */
public class VcDatacenter extends VcObject {

   VcDatacenter(ManagedObjectReference moRef) {
      super(moRef);
   }

   /** The datacenter's distributed switch of that name, or null. */
   public ManagedObjectReference findDvs(String dvsName) {
      Datacenter datacenter = getManagedObject();
      return VcInventory.findEntity(datacenter.getNetworkFolder(), dvsName, "DistributedVirtualSwitch",
            "VmwareDistributedVirtualSwitch");
   }

   /** The datacenter's distributed port group of that name, or null. */
   public ManagedObjectReference findPortgroup(String portgroupName) {
      Datacenter datacenter = getManagedObject();
      return VcInventory.findEntity(datacenter.getNetworkFolder(), portgroupName, "DistributedVirtualPortgroup");
   }
}
