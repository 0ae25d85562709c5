/*
 * Snapshot fault subtype with no fields of its own: it overrides only toString, printing the
 * inherited faultCause and faultMessage under its own type label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A filesystem quiesce error occurred.
 */
@versionClass(version1.class)
@wsdlName("FilesystemQuiesceFault")
@fullyQualifiedEvdatixName("vim.fault.FilesystemQuiesceFault")
public class FilesystemQuiesceFault extends SnapshotFault {

   private static final long                serialVersionUID = 1L;





public String
toString() {
   // The starting capacity is smaller than in the other faults here because only the two inherited
   // properties are printed.
   StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.FilesystemQuiesceFault) {\n");
   objString.append("   ");
   objString.append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getFaultCause(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("faultMessage = ");
   if (this.getFaultMessage() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      // One message per line at a six-space indent, with a comma after every element but the last;
      // a zero-length array prints just the brackets.
      for (int i = 0; i < this.getFaultMessage().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
         if (i < this.getFaultMessage().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   // faultMessage is the last property, so no comma comes before the closing brace.
   objString.append("\n}");
   return objString.toString();
}

}
