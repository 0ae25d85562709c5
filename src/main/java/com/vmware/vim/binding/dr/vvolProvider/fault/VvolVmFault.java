/*
 * Holds a fault tied to one virtual machine: a managed object reference to it and its name, added
 * to the fields inherited from VvolProviderFault. Annotations on the field and on both vm
 * accessors mark the reference as optional and typed as a VirtualMachine. Neither the constructor
 * nor the setters check their arguments, so null values are stored. toString prints faultCause and
 * faultMessage as the base class does, then vm and vmName in the order the propertyOrder
 * annotation gives.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVvolVmFault")
@propertyOrder( { "vm", "vmName" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VvolVmFault")
public class VvolVmFault extends com.vmware.vim.binding.dr.vvolProvider.fault.VvolProviderFault {

   public VvolVmFault() {
      super ();
   }

   // Keeps both values as passed. A null vm is allowed, which matches the optional marking, and it
   // prints as null.
   public VvolVmFault(
                      final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
                      final java.lang.String vmName) {
      super ();
      this.vm = vm;
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version15.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

   // Accepts null to clear the reference, consistent with the property being marked optional.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version15.class)
   public void setVm(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version15.class)
   public java.lang.String getVmName() {
      return this.vmName;
   }

   @versionClass(version15.class)
   public void setVmName(final java.lang.String vmName) {
      this.vmName = vmName;
   }

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(dr.vvolProvider.fault.VvolVmFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints null. A non-null array prints one indented line per entry,
      // with commas between entries.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString
                  .append("      ")
                  .append(
                        com.vmware.vim.vmomi.core.util.StringUtil.indent(
                              "" + this.getFaultMessage()[i], true))
                  .append(i < this.getFaultMessage().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // The reference goes through StringUtil.indent only when present. A null vm prints the
      // literal null, which the constructor and setter both allow.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // vmName is appended without a null check, because StringBuilder writes a null String as
      // null.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }

   // Each of the three fault classes fixes this value at 1 for Java serialization.
   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version15.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   @versionClass(version15.class)
   private java.lang.String vmName;
}
