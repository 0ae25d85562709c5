/*
 * A file fault for a path that is not a directory, holding only the file value of FileFault. It
 * can be built empty or with a file, which is forwarded to the superclass. toString prints
 * faultCause, faultMessage and file, one per line, within a block headed by the qualified fault
 * name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if the specified file is not a directory.
 */
@versionClass(version7.class)
@wsdlName("NotADirectory")
@fullyQualifiedEvdatixName("vim.fault.NotADirectory")
public class NotADirectory extends FileFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NotADirectory() {}

   /**
    * file goes to FileFault's constructor; this class keeps no field of its own for it.
    */
   public NotADirectory(String file) {
      super(file);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NotADirectory) {\n");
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
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Entries are comma-separated, so a two-message array gets exactly one comma.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("file = ");
      // file is the last property, so a newline and brace follow it directly.
      objString.append(this.getFile());
      objString.append("\n}");
      return objString.toString();
   }
}
