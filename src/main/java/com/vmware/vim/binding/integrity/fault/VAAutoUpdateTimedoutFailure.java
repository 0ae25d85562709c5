/*
 * Defines a fault type that adds no fields of its own and gives it a text form. toString prints
 * the inherited faultCause and faultMessage values, each on a line indented three spaces with a
 * "name = value" layout, inside a brace block headed by the fault's qualified name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VAAutoUpdateTimedoutFailure")
public class VAAutoUpdateTimedoutFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;


   public VAAutoUpdateTimedoutFailure() {
   }

   public String toString() {
      // The capacity of 80 is only a starting size; the builder grows as needed for long causes or
      // message lists.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(integrity.fault.VAAutoUpdateTimedoutFailure) {\n");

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
      
         // Each message gets its own line behind six spaces, and the comma test at i < length - 1
         // leaves the last entry bare, so messages a and b give "a," then "b".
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
      // faultMessage is the last property, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
