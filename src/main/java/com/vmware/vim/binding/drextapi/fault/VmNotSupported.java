/*
 * Reports that a VM is not supported for some operation. It carries the operation as free text,
 * the VM's name and a managed-object reference to that VM. The fields are filled by the
 * three-argument constructor or by the setters, with no checks. toString prints the inherited
 * faultCause and faultMessage, followed by operation, vmName and vmRef in the order propertyOrder
 * declares.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specified VM is not supported by SRM
 *
 */
@versionClass(version11.class)
@wsdlName("SrmFaultVmNotSupported")
@propertyOrder({"operation", "vmName", "vmRef"})
@fullyQualifiedEvdatixName("drextapi.fault.VmNotSupported")
public class VmNotSupported
      extends com.vmware.vim.binding.evdatix.MethodFault {

   private static final long serialVersionUID = 1L;

   // Plain text; any string, including null, is accepted here.
   @versionClass(version11.class)
   private String operation;

   @versionClass(version11.class)
   private String vmName;

// Typed through the annotation as a VirtualMachine reference; it is the only own field printed
// through StringUtil.indent.
@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vmRef;

   // Leaves operation, vmName and vmRef null until the setters fill them.
   public VmNotSupported() {
   }

   // The parameter order, operation then vmName then vmRef, matches propertyOrder and the toString
   // output.
   public VmNotSupported(
      String operation,
      String vmName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference vmRef) {

      this.operation = operation;
      this.vmName = vmName;
      this.vmRef = vmRef;
   }


   @versionClass(version11.class)
   public String getOperation() {
      return this.operation;
   }

   @versionClass(version11.class)
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @versionClass(version11.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version11.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVmRef() {
      return this.vmRef;
   }

@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public void setVmRef(com.vmware.vim.binding.evdatix.ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
   }

   /**
    * Returns a string representation of this data object
    */
   @Override
   public String toString() {
      // 200 is only an initial capacity; the builder grows for longer nested text.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.VmNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");

      // A null cause prints as null; otherwise its text is indented with StringUtil.indent.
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

        // Each message goes on its own line after six spaces, with a comma after every entry
        // except the last; an empty array prints the header and then the closing bracket.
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
      objString.append("operation = ");
      // operation and vmName are appended raw, so a null shows as null and text spanning several
      // lines is not indented.
      objString.append(this.getOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmRef = ");

      // A null reference prints as null; otherwise its text is passed through StringUtil.indent.
      if (this.getVmRef() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getVmRef(), false));
      }
      // vmRef is the last field, so it ends with a bare newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
