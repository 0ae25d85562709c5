package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Represents a virtual machine whose disks are to be backed up or protected.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpVirtualMachineProtectedEntity")
@data
@propertyOrder({ "vmRef", "includedDiskKeys" })
public interface VirtualMachineProtectedEntity extends ProtectedEntity {

   /**
    * Reference identifying the VirtualMachine instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version16.class)
   public ManagedObjectReference getVmRef();

   // The managed object type annotation restricts this reference to a VirtualMachine. Keep it
   // identical on getter and setter so both sides of the property agree.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version16.class)
   public void setVmRef(ManagedObjectReference vmRef);

   /**
    * Keys of the disks of the virtual machine that are included, so that only
    * a subset of its disks can be protected.
    */
   @map
   @optional
   @versionClass(version16.class)
   public int[] getIncludedDiskKeys();

   // This is optional, so the array may be left null. Getter and setter must carry the same map,
   // optional and version annotations, or the property would be described inconsistently.
   @map
   @optional
   @versionClass(version16.class)
   public void setIncludedDiskKeys(int[] includedDiskKeys);
}
