/*
 * Fault type directly under HmsMethodFault with no added fields. toString walks the inherited
 * cause, message array and original message in fixed order and joins them into a multi-line braced
 * string, one three-space-indented entry per line.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that resuming the group failed.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupResumeFault")
@fullyQualifiedEvdatixName("hms.fault.GroupResumeFault")
public class GroupResumeFault extends HmsMethodFault
{
   /**
    * Kept at 1; changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited value at whatever the superclass sets.
    */
   public GroupResumeFault()
   {
   }

   public GroupResumeFault(String originalMessage)
   {
      // Only forwards the message to the superclass constructor.
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupResumeFault.
    * 
    * @return GroupResumeFault
    */
   @Override
   public String toString()
   {
      // 120 is a starting size, not a cap on the output.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupResumeFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null rather than indented text.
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
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
            // With messages of length 3, entries 0 and 1 get commas and entry 2 does not, so no
            // comma dangles before the bracket.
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
      // Appended as-is; a null prints as null.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
