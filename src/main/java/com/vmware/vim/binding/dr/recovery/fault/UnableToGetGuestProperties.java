/*
 * Holds a fault, extending DrFault directly rather than a not-found or timeout type, that names
 * one virtual machine through a vm reference. vm is set by the one-argument constructor or setVm
 * and read by getVm, and the no-argument constructor leaves it null. toString renders the
 * inherited faultCause and faultMessage followed by vm, each on its own indented line inside
 * braces. The class and vm are tagged with version0.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrRecoveryFaultUnableToGetGuestProperties")
@propertyOrder({"vm"})
@fullyQualifiedEvdatixName("dr.recovery.fault.UnableToGetGuestProperties")
public class UnableToGetGuestProperties extends DrFault {
   private static final long serialVersionUID = 1L;

   public UnableToGetGuestProperties() {
   }

   // Keeps the caller's reference without validation, so a null vm is accepted here and rendered
   // as null by toString.
   public UnableToGetGuestProperties(ManagedObjectReference vm) {
      this.vm = vm;
   }

   // The same managedObjectType value appears on the field and both accessors and should stay
   // consistent across all three.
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
      // 120 only presizes the builder; longer output still works.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.recovery.fault.UnableToGetGuestProperties) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints as null, while an empty one prints an empty bracketed list, so
      // the two cases stay distinguishable in the text.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With messages m0 and m1, the loop emits m0 followed by a comma, then m1 with none, each
         // on its own line after six spaces.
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
      // Same null handling as faultCause: the literal null, or the reference's text passed through
      // StringUtil.indent.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getVm(), false));
      }
      // No comma after vm, the last property, before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
