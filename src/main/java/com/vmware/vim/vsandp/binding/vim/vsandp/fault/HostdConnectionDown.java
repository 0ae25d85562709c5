/*
 * A fault with no fields of its own whose only behaviour is toString, which prints the inherited
 * faultCause and faultMessage inside a brace block headed by the type name. Unlike the
 * field-bearing faults, the message block is followed directly by the closing brace, with no
 * trailing comma.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Unable to connect with the hostd server
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpFaultHostdConnectionDown")
public class HostdConnectionDown
   extends VsanDpFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 80 is smaller than in subclasses with extra fields because only two
      // entries are printed; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.fault.HostdConnectionDown) {\n");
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
      }
      // This is the closing line; with faultMessage null, the result ends with "faultMessage =
      // null", then a newline and "}".
      objString.append("\n}");

      return objString.toString();
   }
}
