/*
 * Defines a VimFault subtype with no fields of its own. Its toString renders only the inherited
 * faultCause and faultMessage, wrapped in a block named after the fault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("CannotMoveHostWithFaultToleranceVm")
@fullyQualifiedEvdatixName("vim.fault.CannotMoveHostWithFaultToleranceVm")
public class CannotMoveHostWithFaultToleranceVm extends VimFault {

   /**
    * Serialization checks this fixed id when reading a saved instance, so it should stay unchanged
    * unless old forms may break.
    */
   private static final long serialVersionUID = 1L;

   public CannotMoveHostWithFaultToleranceVm() {
      super();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotMoveHostWithFaultToleranceVm) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's text is passed to StringUtil.indent with false, so a multi-line cause is
         // nested under the faultCause label.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // With one message m0 this writes six spaces and m0, with no comma, because index 0
            // equals length minus one.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
