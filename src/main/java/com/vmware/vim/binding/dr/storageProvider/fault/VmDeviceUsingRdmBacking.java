/*
 * Records the key of a device on a group's virtual machine that uses RDM backing, on top of the
 * virtual machine reference kept by VmProtectionIssue. The key is set through the two-argument
 * constructor or setDeviceKey, and read through getDeviceKey. toString prints the inherited fault
 * cause, message and virtual machine, then the key.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown if one of the devices on the virtual machine
 * in the group is using RDM backing.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDeviceUsingRdmBacking")
@propertyOrder({"deviceKey"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDeviceUsingRdmBacking")
public class VmDeviceUsingRdmBacking extends
   com.vmware.vim.binding.dr.storageProvider.fault.VmProtectionIssue {
   // A fixed identifier, so Java serialization does not derive one from the class shape.
   private static final long serialVersionUID = 1L;

   // A primitive int, so it can never be null and is 0 until it is set.
   @versionClass(version0.class)
   /** The device key for the device that is using RDM backing */
   private int deviceKey;

   // Leaves deviceKey at 0, which cannot be told apart from a real key of 0.
   public VmDeviceUsingRdmBacking() { }

   public VmDeviceUsingRdmBacking(
      ManagedObjectReference vm,
      int deviceKey) {
      // The base constructor must run first; it keeps the virtual machine reference.
      super(
         vm);
      this.deviceKey = deviceKey;
   }


   /** The device key for the device that is using RDM backing */
   @versionClass(version0.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }


   /** The device key for the device that is using RDM backing */
   @versionClass(version0.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }


   @Override
   public String toString() {
      // 160 is an initial capacity hint, not a limit on the output length.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storageProvider.fault.VmDeviceUsingRdmBacking) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getFaultCause())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            // Message elements pass true to indent, where single objects pass false; a null
            // element prints as null because of the string concatenation.
            objString.append(StringUtil.indent("" + ((Object)(this.getFaultMessage()[i])), true));
            // The comma is skipped only after the last message, so three messages give two commas.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getVm())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceKey = ");
      // The int is appended as decimal digits, with no null branch because it cannot be null.
      objString.append(this.getDeviceKey());
      // The newline and closing brace end the last field, so any field added after deviceKey needs
      // a ",\n" separator before it.
      objString.append("\n}");
      return objString.toString();
   }

}
