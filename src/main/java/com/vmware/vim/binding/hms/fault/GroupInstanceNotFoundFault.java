/*
 * Fault type under InvalidGroupState with no state beyond what it inherits. A caller builds it
 * empty or with an original message. toString renders the inherited cause, each fault message and
 * the original message as an indented, comma-separated block closed by a brace.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that an instance for the specified group was not
 * found.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupInstanceNotFoundFault")
@fullyQualifiedEvdatixName("hms.fault.GroupInstanceNotFoundFault")
public class GroupInstanceNotFoundFault extends InvalidGroupState
{
   /**
    * Serialization version; instances written with a different value will not deserialize into
    * this class.
    */
   private static final long serialVersionUID = 1L;

   public GroupInstanceNotFoundFault()
   {
   }

   /**
    * Only the original message is set here; cause and fault messages are left to the superclass.
    */
   public GroupInstanceNotFoundFault(String originalMessage)
   {
      super(originalMessage);
   }

   /**
    * Returns a string representation of GroupInstanceNotFoundFault.
    * 
    * @return GroupInstanceNotFoundFault
    */
   @Override
   public String toString()
   {
      // Starting capacity only; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GroupInstanceNotFoundFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The null branch keeps a missing cause from reaching the concatenation and indent call.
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
         // getFaultMessage is read again on each pass, so the loop bound and the comma test both
         // use the current array length.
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
      // Appended as-is, with no indentation; a null prints as null.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
