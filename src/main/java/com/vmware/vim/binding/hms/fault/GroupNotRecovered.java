/*
 * Fault type under InvalidGroupState with no fields of its own. The no-argument constructor sets
 * nothing, and the other hands an original message to the superclass. toString renders the
 * inherited cause, the fault message array and the original message, in that order, as one braced,
 * indented multi-line string.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that the group has not been recovered.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupNotRecovered")
@fullyQualifiedEvdatixName("hms.fault.GroupNotRecovered")
public class GroupNotRecovered extends InvalidGroupState
{
   /**
    * Fixed at 1; a change would reject instances serialized with the old value.
    */
   private static final long serialVersionUID = 1L;

   public GroupNotRecovered()
   {
   }

   /**
    * Only forwards the message; cause and fault messages stay unset here.
    */
   public GroupNotRecovered(String originalMessage)
   {
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupNotRecovered.
    * 
    * @return GroupNotRecovered
    */
   @Override
   public String toString()
   {
      // Initial capacity only; the builder expands as needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupNotRecovered) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The null check keeps the indent call from receiving the concatenated text of a missing
      // cause.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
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
         // With one message (length 1), the test i<0 fails, so no comma is written and the list
         // holds a single line.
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
      // Appended without indentation or a null check; a null shows as null.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
