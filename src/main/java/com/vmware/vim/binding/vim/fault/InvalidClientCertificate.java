/*
 * Subclass of InvalidLogin with no fields of its own; toString formats only what it inherits, the
 * cause and the localizable messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Invalid client certificate fault.
*/
@versionClass(version3.class)
@wsdlName("InvalidClientCertificate")
@fullyQualifiedEvdatixName("vim.fault.InvalidClientCertificate")
public class InvalidClientCertificate extends InvalidLogin {
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself, so toString shows whatever the inherited getters return, whether
    * defaults or values set later.
    */
   public InvalidClientCertificate() {
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InvalidClientCertificate) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Message i is followed by a comma only while i is less than length - 1, so a one-element
         // array prints no comma at all.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here, because nothing is printed after the message list.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
