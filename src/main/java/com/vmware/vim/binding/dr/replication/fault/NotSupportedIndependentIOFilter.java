/*
 * Fault data object naming a VM by reference and by name, plus an IO filter name and the device
 * key of the disk it concerns, as a subtype of DrFault. Fields are set through the four-argument
 * constructor or the setters and read back through the getters. toString prints the inherited
 * faultCause and faultMessage, then the four fields of this class in propertyOrder order.
 * NotSupportedIndependentIOFilterEx extends this class, and its constructor passes its first four
 * arguments straight to the constructor here.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder runs vm, vmName, ioFilterName, deviceKey, which is the order the constructor takes
 * its arguments and the order toString prints them.
 */
@versionClass(version17.class)
@wsdlName("DrReplicationFaultNotSupportedIndependentIOFilter")
@propertyOrder({"vm","vmName","ioFilterName","deviceKey",})
@fullyQualifiedEvdatixName("dr.replication.fault.NotSupportedIndependentIOFilter")
public class NotSupportedIndependentIOFilter extends DrFault {
   // Only the managedObjectType annotation links this generic reference to VirtualMachine; neither
   // the constructor nor setVm checks it.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version17.class) private ManagedObjectReference vm ;
   @versionClass(version17.class) private String vmName ;
   @versionClass(version17.class) private String ioFilterName ;
   // A primitive int, so after the no-arg constructor it is 0 rather than null, and toString
   // cannot show it as unset.
   @versionClass(version17.class) private int deviceKey ;

   // vm, vmName and ioFilterName stay null and deviceKey stays 0 until the setters run.
   public NotSupportedIndependentIOFilter() {
   }

   // Assigns each argument unchanged, with no checks; the Ex subclass relies on this constructor
   // to fill these four fields.
   public NotSupportedIndependentIOFilter(
      ManagedObjectReference vm,
      String vmName,
      String ioFilterName,
      int deviceKey) {
      this.vm = vm ;
      this.vmName = vmName ;
      this.ioFilterName = ioFilterName ;
      this.deviceKey = deviceKey ;
   }

   /**
    * @return Reference to the VM specifying independent IOFilter.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version17.class)
   public ManagedObjectReference getVm() {
      return vm ;
   }

   /**
    * @param vm Reference to the VM specifying independent IOFilter.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version17.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm ;
   }

   /**
    * @return Name of VM specifying independent IOFilter.
    */
   @versionClass(version17.class)
   public String getVmName() {
      return vmName ;
   }

   /**
    * @param vmName Name of VM specifying independent IOFilter.
    */
   @versionClass(version17.class)
   public void setVmName(String vmName) {
      this.vmName = vmName ;
   }

   /**
    * @return Name of independent IOFilter.
    */
   @versionClass(version17.class)
   public String getIoFilterName() {
      return ioFilterName ;
   }

   /**
    * @param ioFilterName Name of independent IOFilter.
    */
   @versionClass(version17.class)
   public void setIoFilterName(String ioFilterName) {
      this.ioFilterName = ioFilterName ;
   }

   /**
    * @return VM device key for disk specifying independent IOFilter.
    */
   @versionClass(version17.class)
   public int getDeviceKey() {
      return deviceKey ;
   }

   /**
    * @param deviceKey VM device key for disk specifying independent IOFilter.
    */
   @versionClass(version17.class)
   public void setDeviceKey(int deviceKey) {
      // Accepts any int, including 0 and negative values; nothing here checks the key against the
      // VM's devices.
      this.deviceKey = deviceKey ;
   }

   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // The capacity of 240 is a starting size only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.replication.fault.NotSupportedIndependentIOFilter) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages print one per line with a comma after every one but the last, so three
         // messages give two commas. An empty array prints just the two bracket lines.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // The null check keeps a missing reference from going through StringUtil.indent and prints
      // the literal null instead.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("ioFilterName = ");
      objString.append(getIoFilterName());
      objString.append(",\n");
      objString.append("   ").append("deviceKey = ");
      // No null check is needed because an int always has a value; a key that was never set prints
      // as 0.
      objString.append(getDeviceKey());
      objString.append("\n}");
      return objString.toString();
   }

   // Fixed at 1L; Java serialization checks this value when reading instances back, so changing it
   // breaks reading earlier serialized forms.
   private static final long serialVersionUID = 1L;
}
