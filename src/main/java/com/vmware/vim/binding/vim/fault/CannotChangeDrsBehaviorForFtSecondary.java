/*
 * Holds a fault about one virtual machine, identified by a managed object reference and a display
 * name, on top of what VmFaultToleranceIssue provides. The two fields are filled by the
 * two-argument constructor or by the setters, and read back through plain getters. toString prints
 * the inherited faultCause and faultMessage first, then vm and vmName, in the same order that
 * @propertyOrder lists them.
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
 * <code>CannotChangeDrsBehaviorForFtSecondary</code>
 *
 * This fault is thrown when changing the distributed resource scheduling
 * behavior for a secondary virtual machine is attempted.
 *
**/
@versionClass(version6.class)
@wsdlName("CannotChangeDrsBehaviorForFtSecondary")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("vim.fault.CannotChangeDrsBehaviorForFtSecondary")
public class CannotChangeDrsBehaviorForFtSecondary extends VmFaultToleranceIssue {
   // The serialization version is pinned so the stream form stays compatible while vm and vmName
   // keep their types.
   private static final long serialVersionUID = 1L;

   // Leaves vm and vmName null until the setters are called.
   public CannotChangeDrsBehaviorForFtSecondary() { }

   // Stores both arguments exactly as given, with no checks, so either may be null. The parameter
   // order matches @propertyOrder.
   public CannotChangeDrsBehaviorForFtSecondary (ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   // Points at the virtual machine the fault concerns; the annotation tags it with the
   // VirtualMachine managed type.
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

   // Name of the virtual machine, kept beside vm so it can be printed without resolving the
   // reference.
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
      // The capacity is 160 rather than 80 because two more fields are printed; it is still only a
      // hint.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.CannotChangeDrsBehaviorForFtSecondary) {\n");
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
         // Commas separate the entries but never follow the last one. An empty array prints just
         // the bracket lines.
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
      // A null reference prints null. Otherwise its string form is indented through
      // StringUtil.indent, the same way faultCause is.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // No null check is needed here, because StringBuilder.append writes the text null for a null
      // String.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
