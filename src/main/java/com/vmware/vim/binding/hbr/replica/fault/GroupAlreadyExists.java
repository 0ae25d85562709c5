/*
 * A fault for a specific group that adds no fields of its own and carries only the group id it
 * inherits from GroupFault. Its toString override prints the fault cause, the fault messages and
 * that id as an indented block in braces, headed by this type's qualified name.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupAlreadyExists")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupAlreadyExists")
public class GroupAlreadyExists extends GroupFault {
   private static final long serialVersionUID = 1L;

   public GroupAlreadyExists() {
      super();
   }

   /**
    * The id is passed up to GroupFault. The no-argument constructor leaves it null until
    * setGroupId is called.
    */
   public GroupAlreadyExists(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // 120 is only the builder's starting capacity, and longer output makes it grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupAlreadyExists) {\n");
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
         // A comma goes only between entries, so two messages print as "m0," then "m1" with no
         // trailing comma. An empty array prints the opening line followed directly by the
         // indented closing bracket.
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
      // StringBuilder.append prints a null groupId as the text "null".
      objString.append("   ").append("groupId = ").append(this.getGroupId());
      objString.append("\n}");

      return objString.toString();
   }
}
