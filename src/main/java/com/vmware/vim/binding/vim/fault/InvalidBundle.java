/*
 * Adds no fields to PlatformConfigFault; the constructor forwards the text to the parent, and
 * toString prints the inherited cause, the messages and that text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * no valid bundle found
*/
@versionClass(version2.class)
@wsdlName("InvalidBundle")
@fullyQualifiedEvdatixName("vim.fault.InvalidBundle")
public class InvalidBundle extends PlatformConfigFault {
   private static final long serialVersionUID = 1L;

   public InvalidBundle() {
   }

   /**
    * Only the parent constructor stores the text; this class keeps no copy and reads it back
    * through getText.
    */
   public InvalidBundle(String text) {
      super(text);
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.InvalidBundle) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go only between elements, so a single message prints with no comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma separates the message list from the text entry that follows, whichever branch ran
      // above.
      objString.append(",\n");
      // A null text appears as null, because StringBuilder appends a null reference as that word.
      objString.append("   ").append("text = ").append(getText()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
