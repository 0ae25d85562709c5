/*
 * Defines a fault type bound to version0 that adds no fields; its one behaviour is a toString that
 * prints the inherited faultCause and faultMessage as an indented, brace-delimited block headed by
 * the evdatix type name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault type bound to version0. The wsdlName and fullyQualifiedEvdatixName strings name it on the
 * wire, whatever the Java class is called.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultCannotGenerateSystemLogBundle")
@fullyQualifiedEvdatixName("drConfig.fault.CannotGenerateSystemLogBundle")
public class CannotGenerateSystemLogBundle extends DrConfigMethodFault {

   /**
    * Fixed serialization stamp; changing it breaks deserializing instances that were written with
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   public CannotGenerateSystemLogBundle() { }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drConfig.fault.CannotGenerateSystemLogBundle) {\n");

      objString.append("   ").append("faultCause = ");
      // A null cause prints as the literal null; otherwise string concatenation calls the cause's
      // own toString before indenting.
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
         // Every entry but the last gets a trailing comma, so two entries print as "m0," then
         // "m1"; an empty array prints only the bracket lines.
         for (int i=0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
