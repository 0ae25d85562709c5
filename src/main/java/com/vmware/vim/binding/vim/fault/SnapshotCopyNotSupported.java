/*
 * Declares a fault type under MigrationFault with no state of its own. SnapshotCloneNotSupported
 * and the three snapshot-move fault types in this package extend it. Its toString renders
 * faultCause and faultMessage under a header naming this class.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unsupported copy operation involving a snapshot.
 * 
 */
@versionClass(version1.class)
@wsdlName("SnapshotCopyNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SnapshotCopyNotSupported")
public class SnapshotCopyNotSupported extends MigrationFault {
   
   private static final long serialVersionUID = 1L;

   /**
    * Each subclass overrides this method again, so its output names the subclass rather than
    * SnapshotCopyNotSupported.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotCopyNotSupported) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's text goes through StringUtil.indent with false, while the message entries
         // below use true.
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
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            // With an empty array the loop never runs, so only the opening header line and the
            // closing ] appear.
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
