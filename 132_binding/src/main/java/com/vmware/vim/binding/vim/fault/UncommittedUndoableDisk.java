/*
 * Describes a migration fault with no fields of its own and gives it a readable text form.
 * toString writes the inherited faultCause and faultMessage inside a block headed by the fault's
 * type name, so only that header tells it apart from other fault types laid out the same way.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * UncommittedUndoableDisk is a MigrationFault.
 */
@versionClass(version1.class)
@wsdlName("UncommittedUndoableDisk")
@fullyQualifiedEvdatixName("vim.fault.UncommittedUndoableDisk")
public class UncommittedUndoableDisk extends MigrationFault {
   /**
    * This is a fixed serialization id. If it changes, Java refuses to deserialize instances that
    * were written with the old value.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.UncommittedUndoableDisk) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For two messages, each sits on its own line indented six spaces, and only the first
         // gets a comma. An empty array prints just the opening line and the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
