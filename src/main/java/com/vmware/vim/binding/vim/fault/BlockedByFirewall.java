/*
 * Marks a host-configuration failure caused by a blocking firewall. It adds no properties to
 * HostConfigFault and only supplies a text form, which prints the two inherited properties,
 * faultCause and faultMessage, in a brace block headed by the vim type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@link BlockedByFirewall} fault indicates that a firewall is blocking
 * the action.
 */
@versionClass(version6.class)
@wsdlName("BlockedByFirewall")
@fullyQualifiedEvdatixName("vim.fault.BlockedByFirewall")
public class BlockedByFirewall extends HostConfigFault
{
   private static final long serialVersionUID = 1L;

   public BlockedByFirewall()
   {
   }

   public String toString()
   {
      // 80 suits the short output of two properties; the builder grows if the nested cause or the
      // messages are longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.BlockedByFirewall) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      // With an empty message array the loop writes nothing, so the header line is followed
      // directly by the closing bracket.
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma comes before the closing brace because faultMessage is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }
}
