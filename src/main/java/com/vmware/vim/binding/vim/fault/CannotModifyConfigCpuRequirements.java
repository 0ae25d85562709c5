/*
 * Defines a MigrationFault subtype with no fields of its own. toString writes only the inherited
 * faultCause and faultMessage inside a block headed by the fault's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CannotModifyConfigCpuRequirements")
@fullyQualifiedEvdatixName("vim.fault.CannotModifyConfigCpuRequirements")
public class CannotModifyConfigCpuRequirements extends MigrationFault {

   /**
    * A fixed serial version id; altering it breaks reading instances that were serialized with the
    * current value.
    */
   private static final long serialVersionUID = 1L;

   public CannotModifyConfigCpuRequirements() {
      super();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotModifyConfigCpuRequirements) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // The null check comes first, so a missing message array prints null rather than an empty
      // bracket pair.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each entry gets six leading spaces from the literal, and StringUtil.indent with true
            // is applied to the entry's own text.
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
