/*
 * A connection-down fault variant tagged with version16. It adds no fields or constructors, so its
 * toString renders only the inherited fault cause and message array.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrFaultCisLicenseConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.CisLicenseConnectionDownFault")
public class CisLicenseConnectionDownFault extends ConnectionDownFault {

   /**
    * Fixed at 1 so serialization stays compatible while the class is unchanged.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 suits the short two-field output, and it is only an initial capacity.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.CisLicenseConnectionDownFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + (getFaultCause() + ""), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every message except the last ends in a comma. An empty array prints an empty bracket
         // pair.
         for (int index = 0; index < getFaultMessage().length; index++){
            objString.append("      ");
            objString.append(StringUtil.indent("" + (getFaultMessage()[index] + ""), true));
            if (index < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No fields follow faultMessage, so the body closes directly without the trailing comma the
      // certificate faults print.
      objString.append("\n}");
      return objString.toString();
   }
}
