/*
 * A fault object with no fields of its own, for invalid protection group settings, and the parent
 * of InvalidArrayPair. It relies on the implicit no-argument constructor and overrides only
 * toString, which prints the fault cause and fault message inherited from DrFault.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Invalid protection group settings
 */
@wsdlName("DrStorageProviderFaultInvalidGroupSettings")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.InvalidGroupSettings")
@versionClass(version0.class)
public class InvalidGroupSettings extends com.vmware.vim.binding.dr.fault.DrFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80); // Initial capacity
      objString.append("(dr.storageProvider.fault.InvalidGroupSettings) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else { // != null
         objString.append("(evdatix.LocalizableMessage) [\n");
         // An empty message array still prints the bracket lines, with nothing between them.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the last entry here, so it ends with a newline and no comma. Subclasses
      // that add fields print these two entries again in their own toString, with a comma after
      // them.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
