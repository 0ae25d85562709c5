/*
 * Fault value reporting that a name given where a file was expected is not a file. It keeps no
 * state of its own: the file name goes to the FileFault constructor and is read back through the
 * inherited getFile. toString prints the inherited fault cause, the fault messages and the file as
 * an indented block in braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation expected a file, but the name provided was not a file name.
 */
@versionClass(version7.class)
@wsdlName("NotAFile")
@fullyQualifiedEvdatixName("vim.fault.NotAFile")
public class NotAFile extends FileFault {
   private static final long serialVersionUID = 1L;



   public NotAFile() {
   }

   public NotAFile(
         String file) {
      // The file name is stored by FileFault, not by this class.
      super(file);
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; StringBuilder grows if the text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NotAFile) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, indented six spaces, with a comma after every
         // element but the last. For two messages, i = 0 gets a comma and i = 1 does not.
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
             if (i < getFaultMessage().length - 1) {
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
      // A null file name needs no check here, since StringBuilder.append writes it as the text
      // null.
      objString.append(getFile());
      objString.append("\n}");
      return objString.toString();
   }
}
