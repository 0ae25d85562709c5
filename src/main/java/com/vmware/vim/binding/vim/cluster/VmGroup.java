package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VM Group info object, a named group of virtual machines in a cluster.
 * 
 */
@versionClass(version6.class)
@wsdlName("ClusterVmGroup")
@data
@propertyOrder("vm")
public class VmGroup extends GroupInfo
{
   /**
    * Fixed at 1. Changing it breaks deserialization of earlier VmGroup instances.
    */
   private static final long serialVersionUID = 1L;
   /**
    * vm is the only property this class adds. The array is held by reference, and its entries
    * refer to VirtualMachine objects.
    */
   public ManagedObjectReference[] vm;

   public VmGroup()
   {
   }

   // Takes only the fields that GroupInfo holds: the form the Impl subclasses pass on.
   public VmGroup(
         String name,
         Boolean userCreated) {
      super(name, userCreated);
   }

   public VmGroup(
      String name,
      Boolean userCreated,
      ManagedObjectReference[] vm)
   {
      // name and userCreated are handed to GroupInfo. This class keeps only vm.
      super(name, userCreated);
      this.vm = vm;
   }

   /**
    * VirtualMachines to be used as a member of this group.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version6.class)
   public ManagedObjectReference[] getVm()
   {
      return this.vm;
   }

   /**
    * VirtualMachines to be used as a member of this group.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version6.class)
   public void setVm(ManagedObjectReference[] vm)
   {
      this.vm = vm;
   }


   @Override
   public String toString()
   {
      // The output shows vm first and the GroupInfo part after "inherited from".
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.cluster.VmGroup");
      objString.append(":\n");
      objString.append("vm = ");
      // The array prints as its type name and identity hash, not the VM references it holds.
      objString.append(this.vm);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
