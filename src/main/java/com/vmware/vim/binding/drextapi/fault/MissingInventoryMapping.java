/*
 * Fault type that carries a reference to a virtual machine together with that machine's name. It
 * extends RuntimeFault, and the network and resource pool faults in this package subclass it,
 * reusing its constructor and getters. The annotations give the wire name and list the two
 * properties in order, vm then vmName. toString prints the inherited cause and messages first,
 * then these two fields.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmFaultMissingInventoryMapping")
@propertyOrder({
   "vm",
   "vmName"
})
@fullyQualifiedEvdatixName("drextapi.fault.MissingInventoryMapping")
public class MissingInventoryMapping
   extends RuntimeFault {
   // Fixed serialization id. Changing it makes previously serialized instances of this fault fail
   // to deserialize.
   private static final long serialVersionUID = 1;
   // Typed as a generic ManagedObjectReference; the annotation records that the target is a
   // VirtualMachine, and the getter and setter repeat it.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   private ManagedObjectReference vm;
   @versionClass(version11.class)
   private String vmName;

   public MissingInventoryMapping() {
   }

   // Stores both values as given, with no null or consistency check, so vm and vmName can be null
   // or can disagree.
   public MissingInventoryMapping(ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version11.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version11.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   // Builds a multi-line dump: a header naming the type, then faultCause, faultMessage, vm and
   // vmName, separated by a comma and newline. Subclasses copy this layout and append their own
   // fields.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.MissingInventoryMapping) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the word null. Otherwise the cause's text goes through
      // StringUtil.indent so its lines sit under this entry.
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

         // Each message is printed on its own line after six spaces, and every element but the
         // last gets a comma. With two messages, the first ends in a comma and the second does
         // not. An empty array prints only the opening bracket line and the closing bracket.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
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
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // No null check is needed: StringBuilder.append writes the text null for a null String.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
