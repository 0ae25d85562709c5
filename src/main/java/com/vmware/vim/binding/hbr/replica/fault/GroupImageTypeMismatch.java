/*
 * A group fault with no fields of its own that carries only the inherited group id. Its toString
 * repeats the GroupFault layout under this type's name: cause, then the message list, then the id,
 * each on an indented line.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupImageTypeMismatch")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupImageTypeMismatch")
public class GroupImageTypeMismatch extends GroupFault {
   private static final long serialVersionUID = 1L;

   public GroupImageTypeMismatch() {
      super();
   }

   /**
    * The id goes straight to GroupFault. The no-argument form leaves it null until setGroupId is
    * called.
    */
   public GroupImageTypeMismatch(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // The capacity of 120 is a starting size that grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupImageTypeMismatch) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as "null". Any other cause is converted with + "" and then indented.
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
         // The message array is read again through getFaultMessage on each step. Commas appear
         // after every element except the last, so a single message has none.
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
