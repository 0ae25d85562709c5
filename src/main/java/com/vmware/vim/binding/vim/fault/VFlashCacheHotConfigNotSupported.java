/*
 * Describes a VmConfigFault subtype with no fields of its own and renders it as a multi-line text
 * block. toString prints the inherited faultCause, then each faultMessage entry in a bracketed
 * list, writing null for either when absent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("VFlashCacheHotConfigNotSupported")
@fullyQualifiedEvdatixName("vim.fault.VFlashCacheHotConfigNotSupported")
public class VFlashCacheHotConfigNotSupported extends VmConfigFault
{
   /**
    * Fixed at 1 for Java serialization; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.VFlashCacheHotConfigNotSupported) {\n");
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
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The list closes at the same three-space indent as the property names, after the last
         // entry's newline.
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
