/*
 * Holds a not-found fault that names one virtual machine by managed object reference, extending
 * NotFound with a single extra property, vm. The vm value comes in through the one-argument
 * constructor or setVm and is read back by getVm. toString renders the inherited faultCause and
 * faultMessage, then vm, as a brace-wrapped block with three-space indents. The no-argument
 * constructor leaves vm null, which toString prints as the word null.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrRecoveryFaultSuspendVmNotFound")
@propertyOrder({"vm"})
@fullyQualifiedEvdatixName("dr.recovery.fault.SuspendVmNotFound")
public class SuspendVmNotFound extends NotFound {
   // Fixed serialization version; changing it makes streams written with the old value fail to
   // deserialize into this class.
   private static final long serialVersionUID = 1L;

   public SuspendVmNotFound() {
   }

   // Stores the given reference as is, with no check; passing null gives the same state as the
   // no-argument constructor.
   public SuspendVmNotFound(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   private ManagedObjectReference vm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.dr.version.version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity, and the builder grows when the cause or messages render
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.recovery.fault.SuspendVmNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is printed as the literal null, not passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets a six-space prefix and a comma unless it is the last; with three
         // messages, commas follow entries 0 and 1 only. An empty array prints the opening bracket
         // line, then the closing bracket with nothing between.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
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
         objString.append(StringUtil.indent(
               "" + this.getVm(), false));
      }
      // vm is the last property, so it gets no trailing comma and the closing brace goes on its
      // own line.
      objString.append("\n}");
      return objString.toString();
   }
}
