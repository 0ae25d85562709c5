/*
 * Describes a fault type with no fields of its own, extending VmConfigFault, and gives it a
 * multi-line text form. toString prints the inherited faultCause and faultMessage values inside a
 * block headed by the fully qualified type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("UnsupportedVmxLocation")
@fullyQualifiedEvdatixName("vim.fault.UnsupportedVmxLocation")
public class UnsupportedVmxLocation extends VmConfigFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      // 80 is only a starting capacity; the builder grows if the cause or messages need more room.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.UnsupportedVmxLocation) {\n");
      objString.append("   ").append("faultCause = ");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // A comma follows each message but the last: with three messages, indexes 0 and 1 get
            // one and index 2 does not.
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
