/*
 * Defines a fault type with no properties beyond those it inherits from VimFault, used as a common
 * parent; CustomizationPending extends it. toString prints only the inherited cause and message
 * list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * CustomizationFault is the base class for fault conditions arising from customization.
 */
@versionClass(version1.class)
@wsdlName("CustomizationFault")
@fullyQualifiedEvdatixName("vim.fault.CustomizationFault")
public class CustomizationFault extends VimFault
{
   private static final long serialVersionUID = 1L;

public CustomizationFault() {
}

   @Override
   public String toString() {
      // Initial capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CustomizationFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints null. An empty one prints an opening bracket line followed
      // directly by the closing bracket.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows each message except the last; with two messages, only index 0 gets one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The message list is the last property, so a bare newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
