/*
 * A group fault with no fields of its own that carries only the inherited group id. It is a
 * distinct type so that this condition can be told apart from the other group faults. toString
 * prints the cause, the messages and the id in the same indented block used by GroupFault.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupSpecMismatch")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupSpecMismatch")
public class GroupSpecMismatch extends GroupFault {
   private static final long serialVersionUID = 1L;

   public GroupSpecMismatch() {
      super();
   }

   /**
    * GroupFault holds the id. The no-argument constructor leaves it null.
    */
   public GroupSpecMismatch(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // 120 is only where the builder's capacity starts.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupSpecMismatch) {\n");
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
         // Each message is converted with + "", which prints null entries as "null". The comma
         // test puts a separator after every entry except the final one.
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
      objString.append("   ").append("groupId = ").append(this.getGroupId());
      objString.append("\n}");

      return objString.toString();
   }
}
