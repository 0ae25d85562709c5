package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when devices of the VirtualMachine are not resolved.
 */
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.replication.fault.DevicesNotResolved")
@propertyOrder({"vm", "vmName", "unresolvedDevice"})
@wsdlName("DrReplicationFaultDevicesNotResolved")
public class DevicesNotResolved extends DrFault {

   // Kept at 1 so serialized instances stay compatible; changing it makes instances written under
   // the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /** The VirtualMachine that has unresolved devices*/
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference vm;

   /** The name of the VirtualMachine*/
   @versionClass(version0.class)
   private String vmName;

   /** Details of the device that is not being resolved **/
   @versionClass(version0.class)
   @map
   @optional
   private VirtualDevice[] unresolvedDevice;

   // Leaves vm, vmName and unresolvedDevice null, and toString prints each of them as null.
   public DevicesNotResolved() {}

   // The device array is stored by reference, not copied, so later changes the caller makes to its
   // elements show up in this fault.
   public DevicesNotResolved(
      final ManagedObjectReference vm,
      final String vmName,
      final VirtualDevice[] unresolvedDevice
      ) {
      this.vm = vm;
      this.vmName = vmName;
      this.unresolvedDevice = unresolvedDevice;
   }

   /**
    * Gets The VirtualMachine that has unresolved devices.
    *
    * @return The VirtualMachine that has unresolved devices
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Sets The VirtualMachine that has unresolved devices.
    *
    * @param vm
    *           The VirtualMachine that has unresolved devices
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Gets The name of the VirtualMachine.
    *
    * @return The name of the VirtualMachine
    */
   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   /**
    * Sets The name of the VirtualMachine.
    *
    * @param vmName
    *           The name of the VirtualMachine
    */
   @versionClass(version0.class)
   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }

   /**
    * Gets Details of the device that is not being resolved.
    *
    * @return Details of the device that is not being resolved
    */
   @versionClass(version0.class)
   @map
   @optional
   public VirtualDevice[] getUnresolvedDevice() {
      // Returns the stored array itself, so writing into it changes this fault.
      return this.unresolvedDevice;
   }

   /**
    * Sets Details of the device that is not being resolved.
    *
    * @param unresolvedDevice
    *           Details of the device that is not being resolved
    */
   @versionClass(version0.class)
   @map
   @optional
   public void setUnresolvedDevice(final VirtualDevice[] unresolvedDevice) {
      this.unresolvedDevice = unresolvedDevice;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);

      // Inherited faultCause and faultMessage are printed first, then this class's own properties
      // in the same order as propertyOrder.
      objString.append("(dr.replication.fault.DevicesNotResolved) {\n");

      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            // A comma follows every element but the last, so three messages print two commas.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("vmName = ");
      // No null check is needed here, because StringBuilder.append with a null String writes
      // "null".
      objString.append(this.getVmName());
      objString.append(",").append("\n");

      objString.append("   ").append("unresolvedDevice = ");
      // A null array prints null, while an empty array prints the type header and a closing
      // bracket with no elements between.
      if (this.getUnresolvedDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDevice) [\n");
         for (int i = 0; i < this.getUnresolvedDevice().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUnresolvedDevice()[i], true));
            if (i < this.getUnresolvedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      // unresolvedDevice is the last property, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
} // DevicesNotResolved class
