/*
 * The fault used when a group is not found. It carries only the inherited group id and adds no
 * fields. toString prints the cause, the messages and the id in the indented brace layout shared
 * by the other GroupFault subclasses.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>
 * Hbr replica fault indicating that a group was not found.
 * </p>
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupNotFound")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupNotFound")
public class GroupNotFound extends GroupFault {
   private static final long serialVersionUID = 1L;

   public GroupNotFound() {
      super();
   }

   /**
    * The missing group's id is stored through GroupFault. With the no-argument constructor,
    * getGroupId returns null.
    */
   public GroupNotFound(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // 120 characters is an initial capacity and not a bound.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupNotFound) {\n");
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
         // A trailing comma goes on every message but the last. For example, with messages at
         // indexes 0 to 2, only 0 and 1 get one. An empty array prints just the bracket lines.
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
      // A null id prints as "null".
      objString.append("   ").append("groupId = ").append(this.getGroupId());
      objString.append("\n}");

      return objString.toString();
   }
}
