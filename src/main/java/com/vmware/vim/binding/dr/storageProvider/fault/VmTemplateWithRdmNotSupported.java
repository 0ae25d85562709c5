/*
 * Declares a fault with no fields beyond what it inherits, tagged with its wire and EVDATIX names.
 * Its toString prints only the inherited cause and message list, in the same layout the sibling
 * faults use for those two entries.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmTemplateWithRdmNotSupported")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmTemplateWithRdmNotSupported")
public class VmTemplateWithRdmNotSupported extends DrFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only an initial builder size and does not cap the output.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storageProvider.fault.VmTemplateWithRdmNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // With no further fields, the message list is followed directly by a newline and the closing
      // brace, with no comma after it.
      objString.append("\n}");
      return objString.toString();
   }

}
