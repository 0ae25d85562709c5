/*
 * A fault with no fields of its own, derived from VsanDpFault; its toString prints the inherited
 * faultCause and faultMessage under the header (vim.vsandp.fault.InvalidLogin).
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The username and/or password are invalid
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultInvalidLogin")
public class InvalidLogin
   extends VsanDpFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only an initial capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.fault.InvalidLogin) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage() is re-read for the loop bound, for each element and for the comma
         // test, so the loop assumes the array does not change while it prints.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      // faultMessage is the last entry, so no comma precedes the closing newline and brace.
      objString.append("\n}");

      return objString.toString();
   }
}
