/*
 * Fault type with no fields of its own. toString renders the inherited fault cause and message
 * array inside a block headed by the dotted type name, printing "null" for whichever is unset.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultCancelled")
@fullyQualifiedEvdatixName("dr.fault.Cancelled")
public class Cancelled extends DrFault {

   private static final long serialVersionUID = 1L;

   public Cancelled() {
   }

   @Override
   public String toString() {
      // The builder starts at 80 characters and expands automatically for longer output.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.Cancelled) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) objString.append("null");
      else {
         // Commas separate elements with none after the last; for two messages only the first line
         // ends with ",".
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      // The closing brace follows the last entry directly, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }


}
