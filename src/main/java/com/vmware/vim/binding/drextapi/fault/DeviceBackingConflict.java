/*
 * A RuntimeFault that identifies a virtual machine by reference and display name, and lists the
 * devices of that machine whose backing datastore could not be resolved. The three values come
 * from the three-argument constructor or the setters and are read by the matching getters.
 * toString writes the inherited cause and messages, then vm, vmName and unresolvedDevice, in the
 * order given by propertyOrder. The device array is written one element per line in the same way
 * as the message array.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The backing datastores specified by devices can't be resolved properly.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultDeviceBackingConflict")
@propertyOrder({"vm", "vmName", "unresolvedDevice"})
@fullyQualifiedEvdatixName("drextapi.fault.DeviceBackingConflict")
public class DeviceBackingConflict extends RuntimeFault {

   // All three fields stay null, and toString prints "null" for each until they are set.
   public DeviceBackingConflict() {
   }

   // The array reference is stored without copying, so later changes a caller makes to its
   // elements show up in getUnresolvedDevice and in toString.
   public DeviceBackingConflict(ManagedObjectReference vm, String vmName, VirtualDevice[] unresolvedDevice) {
      this.vm = vm;
      this.vmName = vmName;
      this.unresolvedDevice = unresolvedDevice;
   }

   /**
    * The VM whose devices have conflicting backings.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class) 
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * The VM whose devices have conflicting backings.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class) 
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * The display name of VM.
    */
   @versionClass(version11.class) 
   public String getVmName() {
      return vmName;
   }

   /**
    * The display name of VM.
    */
   @versionClass(version11.class) 
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * The devices whose backing datastore can't be resolved.
    */
   @map
   @optional
   @versionClass(version11.class) 
   public VirtualDevice[] getUnresolvedDevice() {
      // Returns the same array object that was stored, not a copy, so changes made through the
      // result affect this fault.
      return unresolvedDevice;
   }

   /**
    * The devices whose backing datastore can't be resolved.
    */
   @map
   @optional
   @versionClass(version11.class) 
   public void setUnresolvedDevice(VirtualDevice[] unresolvedDevice) {
      // Null is accepted here, and toString then prints "null" rather than an empty list.
      this.unresolvedDevice = unresolvedDevice;
   }

   /**
    * @hidden 
    */
   private static final long serialVersionUID = 1L;

   /**
    * The VM whose devices have conflicting backings.
    * @hidden 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class) 
   private ManagedObjectReference vm;

   /**
    * The display name of VM.
    * @hidden 
    */
   @versionClass(version11.class) 
   private String vmName;

   /**
    * The devices whose backing datastore can't be resolved.
    * @hidden 
    */
   @map
   @optional
   @versionClass(version11.class) 
   private VirtualDevice[] unresolvedDevice;

	@Override
	public String toString() {
      // 200 is a starting capacity, and a long device list makes the builder grow beyond it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.DeviceBackingConflict) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // The vm reference is checked for null before being passed through StringUtil.indent with
      // false, in the same way as the fault cause.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // vmName is appended without a check, since StringBuilder writes the text "null" for a null
      // String.
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("unresolvedDevice = ");
      // A null array prints "null", while a zero-length array prints the typed opening line
      // followed directly by "   ]", so the two cases can be told apart in the output.
      if (getUnresolvedDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDevice) [\n");
         // Each device goes on its own line after six spaces, passed through StringUtil.indent
         // with true, and a comma follows every entry except the last. With three devices, the
         // first two lines end with a comma and the third does not.
         for (int i = 0; i < getUnresolvedDevice().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getUnresolvedDevice()[i], true));
            if (i < getUnresolvedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // unresolvedDevice is the last entry, so it closes with a bare newline and then the brace,
      // with no trailing comma.
      objString.append("\n");
      objString.append("}");
		return objString.toString();
	}
	
}
