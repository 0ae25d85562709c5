/*
 * Carries a fault naming one virtual machine, by managed object reference and by name, on top of
 * VmFaultToleranceIssue. Values come in through the two-argument constructor or the setters and go
 * out through the getters. toString prints the inherited faultCause and faultMessage, then vm and
 * vmName, in the order that @propertyOrder declares.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotComputeFTCompatibleHosts</code>
 *
 * This fault is thrown when the hosts compatible with Fault Tolerance(FT)
 * cannot be computed for the identified virtual machine.
 *
**/
@versionClass(version10.class)
@wsdlName("CannotComputeFTCompatibleHosts")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("vim.fault.CannotComputeFTCompatibleHosts")
public class CannotComputeFTCompatibleHosts extends VmFaultToleranceIssue {
   // The serialization version is pinned so the stream form stays compatible while vm and vmName
   // keep their types.
   private static final long serialVersionUID = 1L;

   // Creates an instance with vm and vmName both null, to be filled through the setters.
   public CannotComputeFTCompatibleHosts() { }

   // Copies both references into the fields without validation, so null is allowed for either. The
   // order matches @propertyOrder.
   public CannotComputeFTCompatibleHosts (ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   // Reference to the virtual machine in question; the annotation tags it with the VirtualMachine
   // managed type.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   private ManagedObjectReference vm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   // The machine's name, stored separately from the reference and printed unchanged.
   @versionClass(version10.class)
   private String vmName;

   @versionClass(version10.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version10.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public String toString() {
      // The capacity of 160 leaves room for the two added fields; it is a hint, not a limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.CannotComputeFTCompatibleHosts) {\n");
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
         // Each message goes on its own indented line. The comma test below skips the separator
         // after the last element, so two messages give exactly one comma.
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
      // A null reference prints null; otherwise its text passes through StringUtil.indent, the
      // same way faultCause does.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // No null branch is needed, because StringBuilder.append prints null for a null String.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
