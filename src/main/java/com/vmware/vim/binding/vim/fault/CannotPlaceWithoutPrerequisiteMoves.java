/*
 * Defines a VimFault subtype that carries nothing beyond the inherited faultCause and
 * faultMessage. toString prints both fields in the shared indented layout.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no fields to VimFault; the name at the top of toString must match fullyQualifiedEvdatixName.
 */
@versionClass(version8.class)
@wsdlName("CannotPlaceWithoutPrerequisiteMoves")
@fullyQualifiedEvdatixName("vim.fault.CannotPlaceWithoutPrerequisiteMoves")
public class CannotPlaceWithoutPrerequisiteMoves extends VimFault {

   /**
    * Serialized instances depend on this fixed id matching when they are read back.
    */
   private static final long serialVersionUID = 1L;

   public CannotPlaceWithoutPrerequisiteMoves() {
      super();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotPlaceWithoutPrerequisiteMoves) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is written as null, and a non-null one is converted to text and indented
      // under the faultCause label.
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
         // For an empty message array the loop body never runs, so the output goes straight from
         // the opening line to the three-space closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final newline and brace close the block opened on the header line; callers get the
      // whole text in one string.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
