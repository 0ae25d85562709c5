/*
 * Fault for Storage DRS being unable to relocate or SvMotion VMs whose VMDKs were manually placed
 * in a datastore; it adds nothing to VimFault except a toString override. That text lists the
 * inherited faultCause and faultMessage under the type's fully qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  The exception thrown when Storage DRS cannot relocate or SvMotion VMs with
 * VMDKs, which are manually placed in a datastore.
 */
@versionClass(version8.class)
@wsdlName("StorageDrsCannotMoveManuallyPlacedVm")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsCannotMoveManuallyPlacedVm")

public class StorageDrsCannotMoveManuallyPlacedVm extends VimFault {
   /**
    * Fixed at 1L; changing it breaks deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * :hide:
    */
   public String toString() 
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.StorageDrsCannotMoveManuallyPlacedVm) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null; otherwise its text goes through StringUtil.indent with flag
      // false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getFaultMessage()[i], true));
            // Commas only between messages, so the last line before the bracket has none.
            if (i < getFaultMessage().length - 1) {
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
