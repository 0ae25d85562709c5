/*
 * Declares the generic not-empty result as a DrFault subtype with no fields of its own. Its only
 * behavior is toString, which renders the inherited faultCause and faultMessage in the same
 * bracketed layout the sibling fault classes use.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Generic unsuccessful result - not empty. WSDL name of this Fault:
 * DrFaultNotEmpty
 */
@versionClass(version0.class)
@wsdlName("DrFaultNotEmpty")
@fullyQualifiedEvdatixName("dr.fault.NotEmpty")
public class NotEmpty extends DrFault {

   /**
    * Fixed serialization id; if it changes, older serialized instances can no longer be read.
    */
   private static final long serialVersionUID = 1L;

   public NotEmpty() {
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.NotEmpty) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // Null and empty message arrays print differently: null gives the word null, while an empty
      // array gives an opening bracket line followed directly by the closing bracket.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Concatenating with an empty string turns a null element into the text null, so
            // StringUtil.indent never receives null.
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma before the closing brace, because faultMessage is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }
}
