/*
 * Defines a protection-issue fault tied to a single virtual machine reference. It extends
 * ProtectionIssue instead of the migration base fault used by the neighbouring faults, so it
 * carries no VM name, group or protected-VM id. toString prints the inherited fault cause and
 * messages, followed by vm.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Protection issues for the vm. <p>
 */
@wsdlName("DrStorageProviderFaultVmProtectionIssue")
@versionClass(version0.class)
@propertyOrder("vm")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmProtectionIssue")
public class VmProtectionIssue
   extends ProtectionIssue {

   private static final long serialVersionUID = 1L;

   /**
    * VM that has the protection issue.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vm;

   /**
    * Leaves vm null, which toString prints as the bare word null.
    */
   public VmProtectionIssue() {
   }

   public VmProtectionIssue(ManagedObjectReference vm) {
      // The reference is stored as passed, with no check, so null is allowed here as well.
      this.vm = vm;
   }

   /**
    * @return the current value of vm <p>
    * VM that has the protection issue.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * @param vm
    * the new value of vm to set <p>
    * VM that has the protection issue.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      // Replaces the stored reference; a later toString shows the new value.
      this.vm = vm;
   }

   @Override
   public String toString() {
      // 120 is the smallest starting capacity among these faults because only three properties are
      // printed; longer output just grows the builder.
      StringBuilder objString =
            new StringBuilder(120);
      objString.append("(dr.storageProvider.fault.VmProtectionIssue) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate messages but none follows the last; for example, two messages get one
         // comma, after index 0.
         for (int i0 = 0; i0 < this.getFaultMessage().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i0] + "", true));
            if (i0 < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // A null vm prints null, and otherwise its text form goes through StringUtil.indent with
      // false, as with the fault cause.
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
