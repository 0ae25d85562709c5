/*
 * Carries no fields beyond the inherited cause and message. toString prints them as a nested text
 * block, with the cause on one line and each message on a line of its own.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown on a protection issue reported by the storage provider.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultProtectionIssue")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ProtectionIssue")
public class ProtectionIssue extends DrFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storageProvider.fault.ProtectionIssue) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause prints the literal "null" instead of going through the indent helper.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // Null and empty arrays print differently. Null gives "null", and empty gives an opening
      // bracket line followed by "   ]".
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The length is read again on each pass. For three messages, indexes 0 and 1 get a
         // trailing comma and index 2 does not, so the list has no dangling separator.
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
