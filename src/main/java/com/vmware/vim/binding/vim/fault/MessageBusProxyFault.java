/*
 * Describes a message bus proxy failure carrying no data beyond what VimFault provides, and is
 * marked with the internal annotation. toString prints the inherited faultCause and faultMessage
 * inside a brace-wrapped block headed by the type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Message bus proxy failure. */
@internal
@versionClass(version10.class)
@wsdlName("MessageBusProxyFault")
@fullyQualifiedEvdatixName("vim.fault.MessageBusProxyFault")
public class MessageBusProxyFault extends VimFault {

   /**
    * Kept at 1L so Java serialization does not derive the identifier from the class shape.
    */
   private static final long serialVersionUID = 1L;

   public MessageBusProxyFault() {

   }

   /**
    * Returns a string representation of MessageBusProxyFault data object, containing the name and
    * value of each property.
    */
   public String toString() {

      // 80 fits the two inherited entries; the builder grows for longer messages.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.MessageBusProxyFault) {\n");

      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With three messages, indices 0 and 1 end with a comma and index 2 does not; an empty
         // array prints only the bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the final entry, so it ends with a bare newline rather than a comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
