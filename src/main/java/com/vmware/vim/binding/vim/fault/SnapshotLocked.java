/*
 * Declares a SnapshotFault subtype with no fields. Its only behaviour is a toString override that
 * prints the inherited faultCause and faultMessage under a header naming this class.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A snapshot operation cannot be performed because the snapshot is locked.
 * 
 */
@versionClass(version2.class)
@wsdlName("SnapshotLocked")
@fullyQualifiedEvdatixName("vim.fault.SnapshotLocked")
public class SnapshotLocked extends SnapshotFault {
   
   private static final long serialVersionUID = 1L;

   /**
    * The header text must match the class so that printed output identifies which subtype was
    * raised. A header copied from another class would mislabel it.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotLocked) {\n");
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
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // For a two-element array, the output lists entry 0 followed by a comma, then entry 1
            // without one, each on a line indented six spaces.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is printed last, so no trailing comma is written.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
