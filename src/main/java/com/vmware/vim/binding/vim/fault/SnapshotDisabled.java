/*
 * Declares a separate SnapshotFault subtype with no fields of its own, so callers can tell it
 * apart by its type. toString prints the inherited faultCause and faultMessage under a header with
 * this class's name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A snapshot operation could not be performed because snapshots have been
 * disabled for the virtual machine.
 * 
 */
@versionClass(version2.class)
@wsdlName("SnapshotDisabled")
@fullyQualifiedEvdatixName("vim.fault.SnapshotDisabled")
public class SnapshotDisabled extends SnapshotFault {
   
   /**
    * Deserialization accepts earlier serialized instances only while this number stays unchanged.
    * Changing it makes reading them fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   @Override
   public String toString() {
      // 80 is the initial capacity, and longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotDisabled) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            // String concatenation turns a null array element into the text null, so a null entry
            // does not throw here.
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
