/*
 * Describes a disk device as a TargetInfo extended with an optional capacity and the virtual
 * machines using it, given as ManagedObjectReference entries. One constructor passes only the
 * TargetInfo fields up to super, and another also sets capacity and vm. Setters replace fields
 * directly, and toString prints the inherited name and configurationTag before the two fields
 * named in @propertyOrder.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * data object DiskDeviceInfo
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineDiskDeviceInfo")
@data
@propertyOrder({"capacity", "vm"})
public class DiskDeviceInfo extends TargetInfo {
       private static final long serialVersionUID = 1L;
   // Leaves capacity and vm null until the setters run.
   public DiskDeviceInfo() {  }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public DiskDeviceInfo(
         String name,
         String[] configurationTag) {
      // capacity and vm stay null here, so toString prints "capacity = null" and "vm = null" until
      // they are set.
      super(name, configurationTag);
   }
   public DiskDeviceInfo(
      String name, 
      String configurationTag[], 
      Long capacity, 
      ManagedObjectReference vm[]          ) 
   {
      // super runs first, as Java requires, so name and configurationTag are set before the disk
      // fields; the vm array is kept by reference, not copied.
      super(
         name, 
         configurationTag);
      this.capacity = capacity;
      this.vm = vm;
   }


    // Long rather than long, so null marks an absent capacity and prints as "null" in toString.
    public Long capacity;
   
   /**
    * (optional) The capacity of the disk.
    */
   @optional   
   @versionClass(version1.class)   
   public Long getCapacity() {      return capacity;      }

   /**
    * (optional) The capacity of the disk.
    */
   @optional   
   @versionClass(version1.class)   
   public void setCapacity(Long capacity) {      this.capacity = capacity;      }


    // Each entry is a ManagedObjectReference; the managedObjectType annotation on the accessors
    // names VirtualMachine as the referenced type.
    public ManagedObjectReference vm[];
   
   /**
    * (optional) The VMs that are using this disk.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map
   @optional   
   @versionClass(version1.class)   
   public ManagedObjectReference[] getVm() {      return vm;      }

   /**
    * (optional) The VMs that are using this disk.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map
   @optional   
   @versionClass(version1.class)   
   public void setVm(ManagedObjectReference[] vm) {      this.vm = vm;      }


   // The inherited name and configurationTag print between dynamicProperty and this class's own
   // fields, following the same order as the full constructor.
   public String toString () {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.DiskDeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length -1)) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            // Tags are appended raw, while vm entries below go through StringUtil.indent; a null
            // tag prints as "null".
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < (getConfigurationTag().length -1)) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getVm().length; i++) {
            // Example: two references print as two indented lines, the first ending in a comma,
            // between "(vim.VirtualMachine) [" and "   ]".
            objString.append("      ").append(StringUtil.indent(""+getVm()[i], true));
            if (i < (getVm().length -1)) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();   
   }
}
