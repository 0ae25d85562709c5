/*
 * Represents a timeout fault as a subtype of Timedout that adds no fields of its own. The timeout
 * value is handed straight to the parent constructor and read back through the inherited
 * getTimeout. toString renders faultCause, faultMessage and timeout in the same indented block
 * layout the other faults here use.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.Timedout;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrRecoveryFaultToolsTimedout")
@fullyQualifiedEvdatixName("dr.recovery.fault.ToolsTimedout")
public class ToolsTimedout extends Timedout {
   private static final long serialVersionUID = 1L;

   public ToolsTimedout() {
   }

   public ToolsTimedout(int timeout) {
      // This class keeps no copy of timeout; storing it is left wholly to Timedout.
      super(timeout);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.recovery.fault.ToolsTimedout) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate messages but none follows the last, so two messages produce exactly one
         // comma.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("timeout = ");
      // timeout is appended as getTimeout returns it, with no null check and no StringUtil.indent,
      // unlike faultCause and vm in other faults.
      objString.append(this.getTimeout());
      objString.append("\n}");
      return objString.toString();
   }
}
