/*
 * Signals that moving a hot snapshot is not supported, as a subtype of SnapshotCopyNotSupported
 * that declares no fields of its own. toString renders only the inherited cause and messages,
 * headed by this class's fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Moving a hot snapshot is not supported.
 *
 */
@versionClass(version2.class)
@wsdlName("HotSnapshotMoveNotSupported")
@fullyQualifiedEvdatixName("vim.fault.HotSnapshotMoveNotSupported")
public class HotSnapshotMoveNotSupported extends SnapshotCopyNotSupported {

   public HotSnapshotMoveNotSupported() {}

   @Override
   public String toString() {
      // 80 is a starting capacity only; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.HotSnapshotMoveNotSupported) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each message sits on its own indented line, and commas separate entries but do not
        // follow the last one.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      // With no own fields after faultMessage, this line ends in a bare newline before the closing
      // brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * Keep this constant unchanged so previously serialized faults still load.
    */
   private static final long serialVersionUID = 1L;
}
