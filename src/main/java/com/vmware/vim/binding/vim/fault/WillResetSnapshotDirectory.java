/*
 * Migration fault with no fields of its own, so each instance carries only the inherited fault
 * cause and fault messages. Its toString prints them as a brace-delimited block headed by the
 * type's qualified name, and passes each part's own text through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Migration fault signalling that the migration will reset the snapshot
 * directory.
 */
@versionClass(version7.class)
@wsdlName("WillResetSnapshotDirectory")
@fullyQualifiedEvdatixName("vim.fault.WillResetSnapshotDirectory")
public class WillResetSnapshotDirectory extends MigrationFault {

   private static final long serialVersionUID =  1L;

   /**
    * Default constructor
    */
   public WillResetSnapshotDirectory() {}

   @Override
   public String toString() {
      // 80 is only the initial capacity; the builder grows as needed, so long causes or message
      // lists are still printed in full.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.WillResetSnapshotDirectory) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints null, while an empty one prints an open bracket line followed
      // directly by a closing bracket.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
