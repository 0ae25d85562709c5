/*
 * Defines a fault with no data beyond the inherited cause and message. toString renders both in a
 * fixed order, cause first and then the message list, inside braces under the fault's type name.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if the storage provider cannot find the host for an rdm recovery.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRdmRecoveryHostNotFound")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RdmRecoveryHostNotFound")
public class RdmRecoveryHostNotFound extends DrFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The initial capacity of 80 is a sizing hint, not a limit on the output length.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storageProvider.fault.RdmRecoveryHostNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal "null" rather than going through the indent helper.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each element is prefixed with six spaces so it nests under the "faultMessage" label. A
         // comma follows every element except the last, so one message prints with no comma at
         // all.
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
