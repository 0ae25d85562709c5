/*
 * Declares a fault type that extends InvalidSpecTargetVrServerFault and keeps no state of its own,
 * so code that catches the parent type also catches it. Both constructors delegate to the parent.
 * toString reads every value back through inherited getters and prints the fault cause, the
 * localizable fault messages, originalMessage and invalidProperty as an indented brace block
 * headed by this type's evdatix name.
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
@wsdlName("HmsFaultInvalidSpecTargetVrServerConnectedCheckFailedFault")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecTargetVrServerConnectedCheckFailedFault")
public class InvalidSpecTargetVrServerConnectedCheckFailedFault extends InvalidSpecTargetVrServerFault
{
   /**
    * Adds no properties to InvalidSpecTargetVrServerFault; only the type and its wire and evdatix
    * names differ. Changing this ID stops instances serialized under the old value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   public InvalidSpecTargetVrServerConnectedCheckFailedFault() {}

   /**
    * Nothing is stored locally; both arguments go straight to the parent constructor, and neither
    * is checked here.
    */
   public InvalidSpecTargetVrServerConnectedCheckFailedFault(String originalMessage, String invalidProperty)
   {
      super(originalMessage, invalidProperty);
   }

   @Override
   public String toString()
   {
      // 160 is only a starting capacity; the builder grows past it when the cause or the message
      // list is long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.InvalidSpecTargetVrServerConnectedCheckFailedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
         // Each message goes on its own six-space-indented line, with a comma after every entry
         // but the last. An empty array gives the opening bracket line followed directly by the
         // closing bracket.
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
      // StringBuilder.append writes a null String as the text null, so this line needs no null
      // check, unlike the two properties above.
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidProperty = ");
      objString.append(getInvalidProperty());
      objString.append("\n}");
      return objString.toString();
   }

}
