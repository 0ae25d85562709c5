/*
 * A group fault that adds a free-text reason to the inherited group id and defines a nested Reason
 * enum listing four pending states. toString prints the fault cause, the fault messages, the group
 * id and the reason, in that order, in the same indented brace layout as the other group faults.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupDestructionPending")
@propertyOrder("reason")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupDestructionPending")
public class GroupDestructionPending extends GroupFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   @wsdlName("HbrReplicaFaultGroupDestructionPendingReason")
   public static enum Reason {
      CommitToImagePending,
      UnconfigurePending,
      RemovePending,
      ReleasePending
   }

   /* Properties */
   @versionClass(version5.class)
   private String reason;

   public GroupDestructionPending() {
      super();
   }

   /**
    * GroupFault stores the group id first, and then the reason is set. The no-argument constructor
    * leaves both null.
    */
   public GroupDestructionPending(String groupId, String reason) {
      super(groupId);
      this.reason = reason;
   }

   @versionClass(version5.class)
   public String getReason() {
      return this.reason;
   }

   @versionClass(version5.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 is larger than the 120 used by faults without an extra field.
      // It is only an initial size, and the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.GroupDestructionPending) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma is added after every entry except the last. For one message the loop appends no
         // comma, and for an empty array only the header and closing bracket appear.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // groupId is followed by ",\n" here because reason comes after it. A null reason prints as
      // "null".
      objString.append("   ").append("groupId = ").append(this.getGroupId()).append(",\n");
      objString.append("   ").append("reason = ").append(this.getReason());
      objString.append("\n}");

      return objString.toString();
   }
}
