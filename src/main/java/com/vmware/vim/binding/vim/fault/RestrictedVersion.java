/*
 * Models a security fault with no fields of its own, so its only behaviour is a toString that
 * prints the inherited fault cause and message list as an indented block headed by the fault's
 * qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("RestrictedVersion")
@fullyQualifiedEvdatixName("vim.fault.RestrictedVersion")
public class RestrictedVersion extends SecurityError {

   /**
    * Kept at 1 so serialized copies stay compatible with this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>RestrictedVersion</code> default constructor.
    */
   public RestrictedVersion() {
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // 80 is only an initial size; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.RestrictedVersion) {\n");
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
         // Commas separate the messages, but none follows the last; the closing bracket sits on
         // its own line, indented three spaces.
         for (int i=0; i<getFaultMessage().length; i++) {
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
      // No comma comes before the brace because faultMessage is the last entry printed.
      objString.append("\n}");
      return objString.toString();
   }
}
