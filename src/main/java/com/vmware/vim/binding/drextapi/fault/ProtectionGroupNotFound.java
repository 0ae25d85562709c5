/*
 * Declares a fault with no fields of its own, built on MethodFault, so it carries only the
 * inherited cause and message. toString renders those two values under a fixed header in the same
 * indented layout as the other faults in this package.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** The protection group was not found.
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version0.class)
@wsdlName("SrmFaultProtectionGroupNotFound")
@fullyQualifiedEvdatixName("drextapi.fault.ProtectionGroupNotFound")
public class ProtectionGroupNotFound extends com.vmware.vim.binding.evdatix.MethodFault {
   private static final long serialVersionUID = 1L;
   public ProtectionGroupNotFound() {

   }

   @Override
   public String toString() {
      // 80 characters is the initial capacity only; the builder resizes as needed.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(drextapi.fault.ProtectionGroupNotFound) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // When the cause is absent the line reads faultCause = null; otherwise the cause's text
      // passes through StringUtil.indent with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getFaultCause()) + "", false));
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries go one per line after six spaces; the index test leaves the comma off the last
         // one, and an empty array prints only the two bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent(((Object)getFaultMessage()[i]) + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }


      // faultMessage is the final field, so the output ends with a newline and closing brace and
      // no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
