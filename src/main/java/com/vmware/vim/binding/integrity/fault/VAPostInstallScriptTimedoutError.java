/*
 * Defines a fault type with no fields of its own and gives it a text form. toString writes the
 * inherited faultCause and faultMessage values as indented "name = value" lines, separated by a
 * comma, inside a brace block headed by the fault's qualified name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VAPostInstallScriptTimedoutError")
public class VAPostInstallScriptTimedoutError extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;


   public VAPostInstallScriptTimedoutError() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(integrity.fault.VAPostInstallScriptTimedoutError) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause is written as the text "null"; any other cause is turned into a string and
      // passed to StringUtil.indent.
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
      
         // Every message line starts with six spaces, and a comma follows all but the last one;
         // with one message no comma is printed.
         for (int i = 0; i < getFaultMessage().length; i++) {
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
      // No trailing comma follows faultMessage because it ends the property list.
      objString.append("\n}");
      return objString.toString();
   }
}
