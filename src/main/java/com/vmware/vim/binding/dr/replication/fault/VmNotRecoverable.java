/*
 * Carries a virtual machine's id, name and reference in a fault, beside the cause and message from
 * DrFault. Fields come from the three-argument constructor or the setters and are never validated,
 * so any of them may be null when the fault is read. toString walks the inherited cause and
 * message and then vmId, vmName and vmRef, the order given in propertyOrder, closing with a brace
 * after the last.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when a vm is not recoverable.
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmNotRecoverable")
@propertyOrder({ "vmId", "vmName", "vmRef", })
@fullyQualifiedEvdatixName("dr.replication.fault.VmNotRecoverable")
public class VmNotRecoverable extends DrFault {
   // Fixed serialization id; instances serialized under one value cannot be read back under
   // another.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String vmId;

   @versionClass(version0.class)
   private String vmName;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vmRef;

   // Fields remain null until setters run; toString copes with that by printing null.
   public VmNotRecoverable() { }

   // Parameter order is id, name, reference. Both leading parameters are strings, so mixing them
   // up is not caught at compile time.
   public VmNotRecoverable(final String vmId, final String vmName, final ManagedObjectReference vmRef) {
      this.vmId = vmId;
      this.vmName = vmName;
      this.vmRef = vmRef;
   }

   @versionClass(version0.class)
   public String getVmId() {
      return this.vmId;
   }

   @versionClass(version0.class)
   public void setVmId(final String vmId) {
      this.vmId = vmId;
   }

   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVmRef() {
      return this.vmRef;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVmRef(final ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
   }

   @Override
   public String toString() {
      // Initial capacity only; larger output just grows the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.replication.fault.VmNotRecoverable) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop index drives the comma: one is written only while i is below length minus one,
         // so three entries get commas after the first two.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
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
      objString.append("vmId").append(" = ");
      // append writes null for a missing id, which is why only the reference field gets an
      // explicit null branch.
      objString.append(this.getVmId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName").append(" = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmRef").append(" = ");
      // Null is printed directly here, so StringUtil.indent only ever sees a real reference's
      // text.
      if (this.getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmRef(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
