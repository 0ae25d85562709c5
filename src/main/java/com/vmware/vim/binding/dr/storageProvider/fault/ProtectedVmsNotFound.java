/*
 * Fault that adds no fields to the inherited cause and message. It only overrides toString, which
 * writes those two values into a brace-delimited block headed by the fault's qualified type name.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if protected vms could not be found.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultProtectedVmsNotFound")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ProtectedVmsNotFound")
public class ProtectedVmsNotFound extends DrFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only a starting capacity, and the builder grows if the cause or messages are longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storageProvider.fault.ProtectedVmsNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints as "null", which reads differently from an empty array.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line with a six-space prefix and a comma after every entry
         // but the last. With two messages, only the first line ends in ",". An empty array prints
         // just the bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
