/*
 * A fault with no data of its own beyond what VsanDpFault provides; toString prints the type
 * header, faultCause and faultMessage, then closes the block.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The provided vDP appliance endpoint is not valid
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultInvalidEndpointUrl")
public class InvalidEndpointUrl
   extends VsanDpFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The starting capacity is 80; the builder expands if the nested cause or messages exceed
      // it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.fault.InvalidEndpointUrl) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Only a non-null cause reaches this line, so the concatenation yields the cause's own
         // text rather than null.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               // For a three-element array, commas follow indexes 0 and 1 but not 2, because only
               // indexes below length minus one get one.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      objString.append("\n}");

      return objString.toString();
   }
}
