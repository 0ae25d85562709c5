/*
 * Holds a virtual machine's name, a reference to that machine and the name of a protection group,
 * added to the cause and message DrFault supplies. The three-argument constructor and the setters
 * store values unchecked. The vmRef getter and setter carry the same managedObjectType annotation
 * as the field, so all three name the same managed type. toString renders faultCause,
 * faultMessage, then vmName, vmRef and groupName, matching the propertyOrder list.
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
 * Thrown when a vm has not been failed over.
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmNotFailedOver")
@propertyOrder({ "vmName", "vmRef", "groupName", })
@fullyQualifiedEvdatixName("dr.replication.fault.VmNotFailedOver")
public class VmNotFailedOver extends DrFault {
   // Fixed serialization id; changing it stops earlier serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    *
    * The vm name.
    *
    */
   @versionClass(version0.class)
   private String vmName;

   /**
    *
    * The vm ref.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vmRef;

   /**
    *
    * Associated protection group
    *
    */
   @versionClass(version0.class)
   private String groupName;

   // Every field starts null; toString prints null for each one left unset.
   public VmNotFailedOver() {
   }

   // Argument order follows propertyOrder: name, reference, group name. Swapping the two strings
   // would compile but store them in the wrong fields.
   public VmNotFailedOver(final String vmName, final ManagedObjectReference vmRef, final String groupName) {
      this.vmName = vmName;
      this.vmRef = vmRef;
      this.groupName = groupName;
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

   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(final String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // Initial capacity only; it grows past 200 characters when needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.replication.fault.VmNotFailedOver) {\n");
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
         // Comma rule: with one message none is written, and with two only the first gets one, so
         // the list never ends in a trailing comma.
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
      objString.append("vmName").append(" = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmRef").append(" = ");
      // Unlike the plain strings, the reference is passed to StringUtil.indent only when present;
      // a null vmRef is written as null directly.
      if (this.getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmRef(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupName").append(" = ");
      objString.append(this.getGroupName());
      // The last field closes the object with a newline and brace instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }
}
