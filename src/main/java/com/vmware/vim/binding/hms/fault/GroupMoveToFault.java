/*
 * Fault type directly under HmsMethodFault with no added state. The no-argument constructor sets
 * nothing, and the other one passes an original message to the superclass. toString lists the
 * inherited cause, fault messages and original message inside braces, one indented entry per line.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that a move-to operation on the group could not be
 * completed.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupMoveToFault")
@fullyQualifiedEvdatixName("hms.fault.GroupMoveToFault")
public class GroupMoveToFault extends HmsMethodFault
{
   /**
    * Fixed serialization version; altering it invalidates previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   public GroupMoveToFault()
   {
   }

   /**
    * The message goes to the superclass; this class stores nothing.
    */
   public GroupMoveToFault(String originalMessage)
   {
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupMoveToFault.
    * 
    * @return GroupMoveToFault
    */
   @Override
   public String toString()
   {
      // 120 is a starting capacity, not a limit.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupMoveToFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is turned into text via concatenation, which calls its toString, then passed
         // to indent with false.
         objString.append(StringUtil
               .indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For each element, six spaces come first, then the indented text, then a comma unless it
         // is the last, then a newline.
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      // A null original message prints as null because StringBuilder handles nulls itself.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
