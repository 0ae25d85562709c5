/*
 * Reports that an operation failed both on a protection group and on all of its VMs. It holds a
 * single reference, which its annotation types as a ProtectionGroup. The reference is set by the
 * one-argument constructor or by setProtectionGroup. It is read back by the getter and by
 * toString, which prints faultCause, faultMessage and then protectionGroup.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation on this group and on all the group VMs has failed.
 */
@versionClass(version0.class)
@internal
@fullyQualifiedEvdatixName("dr.replication.fault.GroupAndAllVmsFailedOperation")
@propertyOrder({"protectionGroup"})
@wsdlName("DrReplicationFaultGroupAndAllVmsFailedOperation")
public class GroupAndAllVmsFailedOperation extends DrFault {

   private static final long serialVersionUID = 1L;

   /** The protection group which could not be operated. */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   private ManagedObjectReference protectionGroup;

   // Leaves protectionGroup null; toString then prints null for it.
   public GroupAndAllVmsFailedOperation() {}

   // Stores the reference as given; a null argument is accepted.
   public GroupAndAllVmsFailedOperation(final ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   /**
    * Gets The protection group which could not be operated.
    *
    * @return The protection group which could not be operated
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   public ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   /**
    * Sets The protection group which could not be operated.
    *
    * @param protectionGroup
    *           The protection group which could not be operated
    */
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   public void setProtectionGroup(final ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   @Override
   public String toString() {
      // The starting capacity of 120 grows automatically when the printed text is longer.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.replication.fault.GroupAndAllVmsFailedOperation) {\n");

      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("faultMessage = ");
      // getFaultMessage is called again for the null check, the loop bound and each element, so it
      // reads the inherited array each time.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            // With two messages, the output is the opening line, element 0 with a comma, element 1
            // without one, then the closing bracket.
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("protectionGroup = ");
      // A null reference prints the bare word null and skips StringUtil.indent; otherwise the
      // reference's own text is passed through indent with false.
      if (this.getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProtectionGroup(), false));
      }

      // protectionGroup is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
} // GroupAndAllVmsFailedOperation class
