/*
 * Marks a still-pending customization as a CustomizationFault subtype with no fields of its own.
 * Its toString builds the text itself rather than calling the parent's. The layout matches the
 * parent's, but the header names this type.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A <code>fault.CustomizationPending</code> fault indicates that a customization
 * is still pending.
 */
@versionClass(version2.class)
@wsdlName("CustomizationPending")
@fullyQualifiedEvdatixName("vim.fault.CustomizationPending")
public class CustomizationPending extends CustomizationFault
{
   private static final long serialVersionUID = 1L;

public CustomizationPending() {
}

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      // The header names this subclass. Relying on the parent's toString would show the parent's
      // type name instead.
      objString.append("(vim.fault.CustomizationPending) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // A non-null cause is turned into text and passed through StringUtil.indent with the
         // false flag.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate messages; none follows the last, so three messages get commas after
         // indices 0 and 1.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A bare newline closes the last property.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
