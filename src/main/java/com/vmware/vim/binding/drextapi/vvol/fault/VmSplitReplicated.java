/*
 * Carries the replication groups involved when a VM's files are replicated but split, as one
 * optional ReplicationGroupInfo array next to the VM reference and name kept by VvolVmFault. The
 * constructor and setter store the caller's array reference as given, and the getter hands back
 * that same array, so changes made through any holder are shared. toString prints the inherited
 * fields and then the array as a bracketed list.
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
 * Signifies that a VM's file has been replicated, but the replication groups
 * assigned to the files or replication groups of the VM are split.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultVmSplitReplicated")
@propertyOrder({"replicationGroups"})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VmSplitReplicated")
public class VmSplitReplicated extends VvolVmFault {
   private static final long serialVersionUID = 1L;

   // With @list and @optional, null is allowed and prints as null, while an empty array prints an
   // empty bracketed list.
   @list
   @optional
   @versionClass(version10.class)
   private ReplicationGroupInfo[] replicationGroups;

   public VmSplitReplicated() {
   }

   public VmSplitReplicated(ManagedObjectReference vm,
      String vmName,
      ReplicationGroupInfo[] replicationGroups) {
         super(vm, vmName);
      this.replicationGroups = replicationGroups;
   }

   /**
    * @return The replicationGroups field value
    */
   @list
   @optional
   @versionClass(version10.class)
   public ReplicationGroupInfo[] getReplicationGroups() {
      return this.replicationGroups;
   }

   /**
    * @param replicationGroups The new replicationGroups field value
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setReplicationGroups(ReplicationGroupInfo[] replicationGroups) {
      this.replicationGroups = replicationGroups;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity, and the builder grows with the number of groups.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.vvol.fault.VmSplitReplicated) {\n");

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
         // Message entries are rendered one per line with the indent flag set to true, and the
         // test i < length - 1 leaves the last entry without a comma.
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

      objString.append("   ").append("replicationGroups = ");
      if (this.getReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.ReplicationGroupInfo) [\n");
         // Each element becomes text through string concatenation, so a null entry prints as null.
         // Entries are separated by a comma and a newline, with none after the last.
         for (int i=0; i < this.getReplicationGroups().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getReplicationGroups()[i], true));
            if (i < this.getReplicationGroups().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      // replicationGroups is the final property, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
