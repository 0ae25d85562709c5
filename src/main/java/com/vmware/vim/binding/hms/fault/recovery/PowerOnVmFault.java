/*
 * Names the virtual machine that could not be started, both as a managed-object reference and as a
 * display name, alongside the fields inherited from HmsMethodFault. Callers either use the
 * three-argument constructor, which sends the original message to the superclass and stores both
 * values, or build an empty instance and use the setters. The reference and the name are
 * independent: either can be null while the other is set. toString prints the inherited fields,
 * then targetVm and vmName, matching the @propertyOrder list.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PowerOnVmFault is thrown if power on VM operation failed to start virtual
 * machine.
 */
@internal
@wsdlName("HmsFaultRecoveryPowerOnVmFault")
@versionClass(version7.class)
@propertyOrder({"targetVm", "vmName"})
@fullyQualifiedEvdatixName("hms.fault.recovery.PowerOnVmFault")
public class PowerOnVmFault extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // The annotation marks this reference as pointing to a VirtualMachine; the accessor pair
   // repeats it, so a type change must be made in all three places.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   private ManagedObjectReference targetVm;

   @versionClass(version7.class)
   private String vmName;

   // Both targetVm and vmName start as null here.
   public PowerOnVmFault() {
   }

   public PowerOnVmFault(final String originalMessage,
         final ManagedObjectReference targetVm, final String vmName) {
      // The superclass receives the message first; the reference is then stored as passed, so
      // later changes to that object show through this fault.
      super(originalMessage);
      this.targetVm = targetVm;
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public ManagedObjectReference getTargetVm() {
      return this.targetVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public void setTargetVm(ManagedObjectReference targetVm) {
      this.targetVm = targetVm;
   }

   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      // The initial capacity of 200 is a sizing hint and not a limit.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.PowerOnVmFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as null directly; otherwise its text is re-indented by StringUtil
      // with false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop reads the message array from the getter on each pass; for a one-entry array it
         // writes six spaces, the entry and a newline, with no comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(getFaultMessage()[i]), true));
            // Only entries before the last get a trailing comma, so the closing bracket never
            // follows a dangling separator.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("targetVm = ");
      // The reference gets its own null branch because, unlike the plain strings, it is passed
      // through StringUtil.indent when present.
      if (getTargetVm() == null) {
         objString.append("null");
      } else {
         // The string concatenation turns the reference into text through its toString.
         objString.append(StringUtil.indent("" + getTargetVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      // A null vmName prints as null through StringBuilder.append; it is the final property, so no
      // comma follows.
      objString.append(getVmName());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
