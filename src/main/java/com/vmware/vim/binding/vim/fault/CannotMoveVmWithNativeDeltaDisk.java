/*
 * Declares a MigrationFault subtype whose toString lays out the inherited faultCause and
 * faultMessage in the same indented block format as the other faults here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no fields to MigrationFault; the type name in toString copies the fullyQualifiedEvdatixName
 * value.
 */
@versionClass(version7.class)
@wsdlName("CannotMoveVmWithNativeDeltaDisk")
@fullyQualifiedEvdatixName("vim.fault.CannotMoveVmWithNativeDeltaDisk")
public class CannotMoveVmWithNativeDeltaDisk extends MigrationFault {

   /**
    * Keeping this id fixed lets serialized instances written with it be read back.
    */
   private static final long serialVersionUID = 1L;

   public CannotMoveVmWithNativeDeltaDisk() {
      super();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotMoveVmWithNativeDeltaDisk) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the word null directly and skips StringUtil.indent.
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
         // The comma goes after every message except the last. Three messages give two commas,
         // after the first and second entries.
         for (int i = 0; i < getFaultMessage().length; i++) {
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
