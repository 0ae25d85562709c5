/*
 * Carries one optional ReplicationGroupId naming the replication group a fault concerns, alongside
 * the cause and message inherited from VvolProviderFault; the value is set by constructor or
 * setter and printed by toString through its getter.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultGroupPitNotFound")
@propertyOrder("replicationGroup")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.GroupPitNotFound")
public class GroupPitNotFound extends VvolProviderFault {
   private static final long serialVersionUID = 1L;
   /**
    * Null means unset, and the no-arg constructor leaves it so; the same optional and version
    * annotations are repeated on the getter and setter.
    */
   @optional
   @versionClass(version15.class)
   private ReplicationGroupId replicationGroup;

   public GroupPitNotFound() {
   }

   /**
    * Keeps the caller's object rather than a copy.
    */
   public GroupPitNotFound(ReplicationGroupId replicationGroup) {
      this.replicationGroup = replicationGroup;
   }

   @optional
   @versionClass(version15.class)
   public ReplicationGroupId getReplicationGroup() {
      return this.replicationGroup;
   }

   @optional
   @versionClass(version15.class)
   public void setReplicationGroup(ReplicationGroupId replicationGroup) {
      this.replicationGroup = replicationGroup;
   }

   @Override
   public String toString() {
       // Prints the two inherited properties first and then replicationGroup, each on its own
       // line, separated by a comma and newline.
       StringBuilder objString = new StringBuilder(120);
       objString.append("(dr.vvolProvider.fault.GroupPitNotFound) {\n");
       
       objString.append("   ");
       objString.append("faultCause = ");
       if(this.getFaultCause() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + this.getFaultCause(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if(this.getFaultMessage() == null) {
          objString.append("null");
       } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i = 0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
              if(i < this.getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("replicationGroup = ");
       // A single value is passed whole through StringUtil.indent with no type label, unlike the
       // array properties of the other faults here; null prints as the word null.
       if(this.getReplicationGroup() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + this.getReplicationGroup(), false));
       }
       objString.append("\n}");
       return objString.toString();
   }
}
