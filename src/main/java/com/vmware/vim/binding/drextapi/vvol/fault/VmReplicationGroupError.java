/*
 * Describes a replication group mismatch for a VM, holding two ReplicationGroupInfo arrays next to
 * the VM reference and name kept by VvolVmFault. Both arrays are marked @list and @optional, so
 * either may be null or empty. Arrays are stored and returned by reference, with no copy made in
 * the constructor, the getters or the setters, so a caller that later changes an array it passed
 * in also changes this fault. toString prints each array as a typed, bracketed list with one
 * element per line.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.drextapi.vvol.ReplicationGroupInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Datatype for error condition when the replication group association of a
 * device, vmconfig file or the consolidated group does not match that of the
 * VM.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultVmReplicationGroupError")
@propertyOrder({"vmReplicationGroups", "groupReplicationGroups"})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VmReplicationGroupError")
public class VmReplicationGroupError extends VvolVmFault {
   private static final long serialVersionUID = 1L;

   // In toString, null prints as the word null, while an empty array prints an empty bracketed
   // list, so the two cases stay distinguishable in the text.
   @list
   @optional
   @versionClass(version10.class)
   private ReplicationGroupInfo[] vmReplicationGroups;

   @list
   @optional
   @versionClass(version10.class)
   private ReplicationGroupInfo[] groupReplicationGroups;

   public VmReplicationGroupError() {
   }

   // Either array may be passed as null, and nothing here checks their lengths or compares one
   // array with the other.
   public VmReplicationGroupError(ManagedObjectReference vm,
      String vmName,
      ReplicationGroupInfo[] vmReplicationGroups,
      ReplicationGroupInfo[] groupReplicationGroups) {
         super(vm, vmName);
      this.vmReplicationGroups = vmReplicationGroups;
      this.groupReplicationGroups = groupReplicationGroups;
   }

   /**
    * @return The vmReplicationGroups field value
    */
   @list
   @optional
   @versionClass(version10.class)
   public ReplicationGroupInfo[] getVmReplicationGroups() {
      return this.vmReplicationGroups;
   }

   /**
    * @param vmReplicationGroups The new vmReplicationGroups field value
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setVmReplicationGroups(ReplicationGroupInfo[] vmReplicationGroups) {
      this.vmReplicationGroups = vmReplicationGroups;
   }

   /**
    * @return The groupReplicationGroups field value
    */
   @list
   @optional
   @versionClass(version10.class)
   public ReplicationGroupInfo[] getGroupReplicationGroups() {
      return this.groupReplicationGroups;
   }

   /**
    * @param groupReplicationGroups The new groupReplicationGroups field value
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setGroupReplicationGroups(
      ReplicationGroupInfo[] groupReplicationGroups) {
         this.groupReplicationGroups = groupReplicationGroups;
   }

   @Override
   public String toString() {
      // 240 is only the initial capacity, and long arrays make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.vvol.fault.VmReplicationGroupError) {\n");

      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ").append("vmReplicationGroups = ");
      // A null array skips the list entirely. Otherwise the header names the element type and each
      // entry goes on its own line after six spaces. For two entries a and b, the output is the
      // header, then a with a comma, then b, then three spaces and a closing bracket.
      if (this.getVmReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.ReplicationGroupInfo) [\n");
         for (int i=0; i < this.getVmReplicationGroups().length; i++) {
            // A null element is not skipped, because string concatenation with null gives the text
            // null, so the element prints instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getVmReplicationGroups()[i], true));
            if (i < this.getVmReplicationGroups().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("groupReplicationGroups = ");
      if (this.getGroupReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.ReplicationGroupInfo) [\n");
         // This list uses the same layout as vmReplicationGroups, but because it is the last
         // property, its bracket is followed by the final brace line with no comma.
         for (int i=0; i < this.getGroupReplicationGroups().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getGroupReplicationGroups()[i], true));
            if (i < this.getGroupReplicationGroups().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append("\n}");

      return objString.toString();
   }
}
