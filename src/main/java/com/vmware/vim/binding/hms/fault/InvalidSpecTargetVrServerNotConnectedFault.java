/*
 * Represents a target-VR-server spec fault as a subclass of InvalidSpecTargetVrServerFault that
 * carries no fields of its own. Callers build it with or without originalMessage and
 * invalidProperty, and both go to the parent. toString prints the inherited cause, the message
 * list and both strings.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since hms.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecTargetVrServerNotConnectedFault")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecTargetVrServerNotConnectedFault")
public class InvalidSpecTargetVrServerNotConnectedFault extends InvalidSpecTargetVrServerFault
{
   private static final long serialVersionUID = 1L;

   public InvalidSpecTargetVrServerNotConnectedFault() {}

   /**
    * Either argument may be null: nothing here checks them, and toString prints a null string as
    * the text null.
    */
   public InvalidSpecTargetVrServerNotConnectedFault(String originalMessage, String invalidProperty)
   {
      super(originalMessage, invalidProperty);
   }

   /**
    * Mirrors the superclass layout except for the header, which gives this type's evdatix name.
    */
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.InvalidSpecTargetVrServerNotConnectedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints as the word null rather than as an empty indented block.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Example: two messages give two six-space-indented lines, each passed through
         // StringUtil.indent, and only the first ends in a comma; the closing bracket follows on a
         // three-space line.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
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
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidProperty = ");
      objString.append(getInvalidProperty());
      // invalidProperty has no trailing comma, because the final property closes the block with a
      // newline and a brace.
      objString.append("\n}");
      return objString.toString();
   }

}
