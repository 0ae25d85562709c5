/*
 * Defines a group-level fault with no fields of its own, tagged version7, that passes its group id
 * to GroupFault. Callers create it with or without a group id, and toString lists the inherited
 * fault cause, the fault message array and the group id obtained from getGroupId.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Archival is not configured for the group.
 * @category Managed Object Fault
 */
@versionClass(version7.class)
@wsdlName("HbrReplicaFaultArchivalNotConfigured")
@fullyQualifiedEvdatixName("hbr.replica.fault.ArchivalNotConfigured")
public class ArchivalNotConfigured extends GroupFault {
   /**
    * Stays 1 so existing serialized forms remain readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Does no assignment; the group id is left to the GroupFault no-argument constructor.
    */
   public ArchivalNotConfigured() {
   }

   /**
    * Only forwards the id; this class keeps no field of its own.
    */
   public ArchivalNotConfigured(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // 120 is a capacity hint, not a limit on the output length.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.ArchivalNotConfigured) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // Null message array prints "null"; empty array prints the header followed by "   ]".
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // For three messages, commas follow indexes 0 and 1 only.
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupId = ");
      // Printed last via getGroupId; a null id appears as "null".
      objString.append(this.getGroupId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
