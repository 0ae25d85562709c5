/*
 * Represents a fault about a single virtual machine, extending VmFaultToleranceIssue with a
 * managed object reference, vm, and a name, vmName. Callers set these through the two-argument
 * constructor or the setters and read them through the getters. toString emits faultCause,
 * faultMessage, vm and vmName, in that order, separated by comma-newline pairs.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotChangeHaSettingsForFtSecondary</code>
 *
 * This fault is thrown when changing the VMware HA settings for a secondary
 * virtual machine is attempted.
 *
**/
@versionClass(version6.class)
@wsdlName("CannotChangeHaSettingsForFtSecondary")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("vim.fault.CannotChangeHaSettingsForFtSecondary")
public class CannotChangeHaSettingsForFtSecondary extends VmFaultToleranceIssue {
   // The serialization version is pinned so the stream form stays compatible while the two fields
   // keep their types.
   private static final long serialVersionUID = 1L;

   // The no-argument form leaves vm and vmName null until the setters fill them.
   public CannotChangeHaSettingsForFtSecondary() { }

   // Both values are assigned directly and nothing is validated, so nulls are accepted. The
   // argument order follows @propertyOrder.
   public CannotChangeHaSettingsForFtSecondary (ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   // Reference to the affected virtual machine; the annotation marks it as the VirtualMachine
   // managed type.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6.class)
   private ManagedObjectReference vm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   // Display name of the same machine, printed as-is by toString.
   @versionClass(version6.class)
   private String vmName;

   @versionClass(version6.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version6.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public String toString() {
      // The starting capacity is doubled from 80 to 160 to allow for the extra vm and vmName
      // lines; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.CannotChangeHaSettingsForFtSecondary) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop prints each message on an indented line and puts a comma after every entry
         // except the last. For two entries, only index 0 gets one.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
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
      // A null vm prints null; any other value is indented through StringUtil.indent before it is
      // appended.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // A null name still prints as null, because StringBuilder.append writes that text for a null
      // String.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
