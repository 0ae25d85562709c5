/*
 * A group fault that adds an optional owner id to the inherited group id. The ownerId field and
 * its accessors carry @optional and version12, while the class itself is marked version5. toString
 * prints the cause, the messages, the group id and the owner id in that order.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupHasOwner")
@propertyOrder("ownerId")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupHasOwner")
public class GroupHasOwner extends GroupFault {
   private static final long serialVersionUID = 1L;

   /* Properties */
   @optional
   @versionClass(version12.class)
   private String ownerId;

   public GroupHasOwner() {
      super();
   }

   /**
    * GroupFault stores groupId before ownerId is assigned. Either argument may be null.
    */
   public GroupHasOwner(String groupId, String ownerId) {
      super(groupId);
      this.ownerId = ownerId;
   }

   @optional
   @versionClass(version12.class)
   public String getOwnerId() {
      return this.ownerId;
   }

   @optional
   @versionClass(version12.class)
   public void setOwnerId(String ownerId) {
      this.ownerId = ownerId;
   }

   @Override
   public String toString() {
      // A starting capacity of 160 leaves room for the extra ownerId line. The builder grows
      // beyond it if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.GroupHasOwner) {\n");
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
         // Commas separate entries without a trailing one. Two messages print as "m0," and then
         // "m1".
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
      // Ends with ",\n" because ownerId follows. A null owner id prints as "null".
      objString.append("   ").append("groupId = ").append(this.getGroupId()).append(",\n");
      objString.append("   ").append("ownerId = ").append(this.getOwnerId());
      objString.append("\n}");

      return objString.toString();
   }
}
