/*
 * Fault data object for a directory or file name longer than the file system allows. The offending
 * name lives in FileFault's file property, and this class adds nothing but its own toString, which
 * prints faultCause, faultMessage and file.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileNameTooLong fault thrown when a directory/file name exceeds the
 * maximum supported length for that type of file system.
 */
@versionClass(version7.class)
@wsdlName("FileNameTooLong")
@fullyQualifiedEvdatixName("vim.fault.FileNameTooLong")
public class FileNameTooLong extends FileFault {

   private static final long                serialVersionUID = 1L;


/**
 * The class default constructor.
 */
public
FileNameTooLong() {}


/**
 * The class constructor.
 */
public 
FileNameTooLong(String file) {
   // The name passed here becomes what getFile returns.
   super(file);
}



public String
toString() {
   // 120 is only an initial capacity; long names or many messages make the builder grow.
   StringBuilder objString = new StringBuilder(120);
      // The label must match @fullyQualifiedEvdatixName above.
      objString.append("(vim.fault.FileNameTooLong) {\n");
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
         // Compares against length minus one so the final message gets no comma; with one message
         // no comma is written at all.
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
   // The last property, followed by the closing brace instead of a separator.
   objString.append(this.getFile());
   objString.append("\n}");
   return objString.toString();
}

}
