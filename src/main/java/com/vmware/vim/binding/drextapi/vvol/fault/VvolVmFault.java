/*
 * Describes a provider fault tied to one virtual machine, holding a reference to it and its name.
 * VmTemplateFault extends it and passes both values straight through its constructor. Both fields
 * are plain mutable state, read and written through the getters and setters. toString prints the
 * inherited faultCause and faultMessage before vm and vmName, in the order set by propertyOrder.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultVvolVmFault")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VvolVmFault")
public class VvolVmFault extends VvolProviderFault {
   private static final long serialVersionUID = 1L;
   // Reference to the virtual machine, marked optional and typed to VirtualMachine by the
   // annotations, which the getter and setter repeat; vmName carries no optional marker.
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   private ManagedObjectReference vm;
   @versionClass(version10.class)
   private String vmName;

   public VvolVmFault() {
   }

   // Stores both values without checks, so either may be null; the no-argument constructor leaves
   // both null.
   public VvolVmFault(ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version10.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version10.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.VvolVmFault) {\n");
      objString.append("   ").append("faultCause").append(" = ");
      objString.append(this.getFaultCause() == null ? "null" : StringUtil.indent(this.getFaultCause() + "", false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Each message goes through StringUtil.indent on its own line, with a comma after all but
         // the last: for three messages, lines one and two end in a comma.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("vm").append(" = ");
      objString.append(this.getVm() == null ? "null" : StringUtil.indent(this.getVm() + "", false));
      objString.append(",\n");
      objString.append("   ").append("vmName").append(" = ");
      // vmName is appended raw, so a null name shows as the word null rather than being indented.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
