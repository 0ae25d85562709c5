/*
 * Reports that a power operation on a host failed, adding no fields to VimFault. toString shows
 * only the inherited fault cause and message list, so the output has exactly two entries inside
 * the braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A power operation on a host failed.
 *
 */
@versionClass(version2.class)
@wsdlName("HostPowerOpFailed")
@fullyQualifiedEvdatixName("vim.fault.HostPowerOpFailed")
public class HostPowerOpFailed extends VimFault {

   public HostPowerOpFailed() {}

   @Override
   public String toString() {
      // 80 is only the builder's starting capacity.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.HostPowerOpFailed) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Adds a comma after each message but the last; with one message, none is added.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      // faultMessage is the last entry printed, so it ends with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * Keep this fixed so that stored instances still deserialize.
    */
   private static final long serialVersionUID = 1L;
}
