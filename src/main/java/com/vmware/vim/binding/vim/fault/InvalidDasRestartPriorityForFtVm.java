package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The restart priority for all fault tolerance (FT) enabled virtual
 * machines must be {@link
 * com.vmware.vim.binding.vim.cluster.DasVmConfigInfo.Priority}.disabled.
 */
@versionClass(version6.class)
@wsdlName("InvalidDasRestartPriorityForFtVm")
@propertyOrder({
   "vm",
   "vmName"
})
public class InvalidDasRestartPriorityForFtVm
extends InvalidArgument
{
   private static final long serialVersionUID = 1L;

   /**
    * The virtual machine that has an invalid restart priority.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6.class)
   private ManagedObjectReference vm;

   /**
    * Name of the virtual machine that has an invalid restart priority.
    */
   @versionClass(version6.class)
   private String vmName;

   /**
    * Zero-argument constructor.
    */
   public InvalidDasRestartPriorityForFtVm()
   {
   }

   /**
    * Primary constructor for unset properties.
    * 
    * @param invalidProperty Name of the invalid property.
    * @param vm The virtual machine that has an invalid restart
    * priority.
    * @param vmName Name of the virtual machine that has an invalid
    * restart priority.
    */
   public InvalidDasRestartPriorityForFtVm(
      String                                    invalidProperty,
      ManagedObjectReference                    vm,
      String                                    vmName)
   {
      // invalidProperty goes to InvalidArgument. vm and vmName are stored as given, with no check
      // that vmName belongs to vm.
      super(invalidProperty);
      this.vm = vm;
      this.vmName = vmName;
   }

   /**
    * Get the virtual machine that has an invalid restart priority.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6.class)
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   /**
    * Set the virtual machine that has an invalid restart priority.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6.class)
   public void setVm(ManagedObjectReference vm)
   {
      // @managedObjectType records VirtualMachine as the expected type, but the setter accepts any
      // reference.
      this.vm = vm;
   }

   /**
    * Get name of the virtual machine that has an invalid restart priority.
    */
   @versionClass(version6.class)
   public String getVmName()
   {
      return this.vmName;
   }

   /**
    * Set name of the virtual machine that has an invalid restart priority.
    */
   @versionClass(version6.class)
   public void setVmName(String vmName)
   {
      this.vmName = vmName;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.fault.InvalidDasRestartPriorityForFtVm")
         .append(":\n");
      objString.append("vm = ");
      // The reference is printed as its class name and hex hash code, not through its own
      // toString. For example, hash code 255 ends in "@ff". Null prints as "null".
      if (this.vm == null) {
         objString.append("null");
      } else {
         objString.append(this.vm.getClass().getName())
            .append("@")
            .append(Integer.toHexString(this.vm.hashCode()));
      }
      // Separator before the second field, matching @propertyOrder: vm, then vmName.
      objString.append(",\n");
      objString.append("vmName = ");
      objString.append(this.vmName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
