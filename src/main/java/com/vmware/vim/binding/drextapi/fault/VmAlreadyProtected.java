/*
 * Holds the details of a fault raised when a VM is already covered by another group: a
 * managed-object reference to the VM and its name, added to what RuntimeFault supplies. Instances
 * are plain mutable holders. They are filled either by the two-argument constructor or by the
 * setters, and nothing checks the values, so any field may be null. toString reads the inherited
 * faultCause and faultMessage first, then the two own fields in the order the propertyOrder
 * annotation lists them.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VM is already protected by another protection group.
 *
 */
@versionClass(version10.class)
@wsdlName("SrmFaultVmAlreadyProtected")
@propertyOrder({"vm", "vmName"})
@fullyQualifiedEvdatixName("drextapi.fault.VmAlreadyProtected")
public class VmAlreadyProtected
      extends com.vmware.vim.binding.evdatix.RuntimeFault {

   // An explicit value, so Java serialization does not derive one from the class shape; changing
   // it makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * VM is already protected by another protection group.
    */
@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   /**
    * VM is already protected by another protection group.
    */
   @versionClass(version10.class)
   private String vmName;

   // Leaves vm and vmName null until the setters fill them.
   public VmAlreadyProtected() {
   }

   // Stores both references as given, with no copying and no null checks.
   public VmAlreadyProtected(
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
      String vmName) {
 
      this.vm = vm;
      this.vmName = vmName;
   }


   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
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

   /**
    * Returns a string representation of this data object
    */
   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows when nested fault or message text is
      // longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.VmAlreadyProtected) {\n");
      objString.append("   ");
      objString.append("faultCause = ");

      // A null cause prints as the word null; otherwise its text is passed through
      // StringUtil.indent before being appended.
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

        // Each message goes on its own line after six spaces, and a comma follows every entry but
        // the last. With two messages, the first line ends in a comma and the second does not; an
        // empty array prints only the opening line and the closing bracket.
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
      objString.append("vm = ");

      if (this.getVm() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // No null check is needed, because StringBuilder.append writes a null String as the text
      // null.
      objString.append(this.getVmName());
      // vmName is the last field, so it ends with a bare newline rather than a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
