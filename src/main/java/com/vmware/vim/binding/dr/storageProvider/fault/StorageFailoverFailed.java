/*
 * Defines a DrFault subtype with no fields of its own, so its state is only the cause and the
 * message array it inherits. Annotations attach a version class, a WSDL name and a fully qualified
 * name, and no property order is declared. toString renders those two inherited values in a
 * brace-delimited block.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageFailoverFailed")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageFailoverFailed")
public class StorageFailoverFailed
   extends DrFault
{
   private static final long serialVersionUID = 1L;

   public String toString()
   {
      // Starts at 80 characters, smaller than in the device faults because no extra field follows;
      // the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storageProvider.fault.StorageFailoverFailed) {\n");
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
         for (int i = 0; i < getFaultMessage().length; ++i) {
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
      // The message list is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
