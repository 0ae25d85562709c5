/*
 * Defines a fault with no fields of its own beyond those HostConnectFault supplies. Its only
 * behaviour is a toString that prints the inherited faultCause and faultMessage as an indented
 * block, inside braces, headed by the fully qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotAddHostWithFTVmAsStandalone</code>
 *
 * This fault is thrown when a host with a virtual machine protected with Fault
 * Tolerance(FT) is added to the inventory as a standalone host.
 *
**/
@versionClass(version5.class)
@wsdlName("CannotAddHostWithFTVmAsStandalone")
@fullyQualifiedEvdatixName("vim.fault.CannotAddHostWithFTVmAsStandalone")
public class CannotAddHostWithFTVmAsStandalone extends HostConnectFault {
   /**
    * The serialization version is fixed, so serialized instances stay readable as long as the
    * class layout stays compatible.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      // 80 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotAddHostWithFTVmAsStandalone) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null and is not passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Commas go only between elements. With two messages, i=0 passes 0 < 1 and gets a
            // comma; i=1 fails 1 < 1 and gets none.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
