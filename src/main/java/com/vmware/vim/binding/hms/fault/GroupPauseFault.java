/*
 * Fault type directly under HmsMethodFault that adds no state. Both constructors defer to the
 * superclass. toString formats the inherited cause, each fault message and the original message as
 * indented, comma-separated lines inside braces.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that pausing the group failed.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupPauseFault")
@fullyQualifiedEvdatixName("hms.fault.GroupPauseFault")
public class GroupPauseFault extends HmsMethodFault
{
   /**
    * Serialization version; it must stay the same for stored instances to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; every value comes from the superclass constructor.
    */
   public GroupPauseFault()
   {
   }

   public GroupPauseFault(String originalMessage)
   {
      // Passes the message up unchanged.
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupPauseFault.
    * 
    * @return GroupPauseFault
    */
   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupPauseFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause appears as null in the output.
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
         // Each element's text comes from concatenation, which calls its toString, and is indented
         // with true. The comma is added only while i is below length-1.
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
      // A null value prints as null because StringBuilder appends it as that text.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
