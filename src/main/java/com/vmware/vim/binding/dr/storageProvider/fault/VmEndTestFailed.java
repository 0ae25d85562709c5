/*
 * Defines a fault value that extends DrFault and adds no fields, so its only state is the
 * inherited cause and message array. With no constructors declared, it is created through the
 * default no-argument constructor and filled through inherited setters. toString prints just
 * faultCause and faultMessage inside a block headed by this class's qualified name.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmEndTestFailed")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmEndTestFailed")
public class VmEndTestFailed extends DrFault
{
   private static final long serialVersionUID = 1L;
   
   @Override
   public String toString()
   {
      // 80 characters cover the header and two property names; anything longer grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storageProvider.fault.VmEndTestFailed) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Messages are listed one per line, six spaces in, separated by commas. A single message
         // prints without a trailing comma.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No own properties follow faultMessage, so the newline and closing brace come right after
      // it.
      objString.append("\n}");
      return objString.toString();
   }
}
