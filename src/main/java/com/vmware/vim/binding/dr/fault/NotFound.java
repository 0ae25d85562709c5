/*
 * Declares the generic not-found result as a DrFault subtype that adds no fields. toString prints
 * only the inherited faultCause and faultMessage, each on its own indented line inside braces
 * headed by the qualified fault name.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Generic unsuccessful result - not found. WSDL name of this Fault:
 * DrFaultNotFound
 */
@versionClass(version0.class)
@wsdlName("DrFaultNotFound")
@fullyQualifiedEvdatixName("dr.fault.NotFound")
public class NotFound extends DrFault {

   private static final long serialVersionUID = 1L;

   public NotFound() {
   }

   @Override
   public java.lang.String toString() {
      // Initial capacity only; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.NotFound) {\n");
      objString.append("   ").append("faultCause = ");
      // The null check keeps a missing cause as the plain word null rather than an indented
      // rendering.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each message is turned into text by concatenation and indented with the true flag,
            // while the cause above uses false.
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the last section here, so the brace follows without a separating comma.
      objString.append("\n}");
      return objString.toString();
   }
}
