/*
 * An InsufficientResourcesFault subtype with no fields or constructors of its own, so instances
 * come only from the implicit no-argument constructor. toString prints only the inherited
 * faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidResourcePoolStructureFault")
@fullyQualifiedEvdatixName("vim.fault.InvalidResourcePoolStructureFault")
public class InvalidResourcePoolStructureFault extends InsufficientResourcesFault {

   /**
    * Fixed serialization identifier. Changing it makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only an initial size; the builder expands for longer text.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InvalidResourcePoolStructureFault) {\n");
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
         // Each element sits on its own six-space-indented line. All but the final element end in
         // a comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No further fields follow, so the closing brace comes directly after the message block.
      objString.append("\n}");
      return objString.toString();
   }

}
