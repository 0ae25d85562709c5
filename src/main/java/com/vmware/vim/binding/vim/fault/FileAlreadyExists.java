/*
 * Fault data object for a request that named a file which already exists; it adds no fields and
 * keeps the name in the file property of FileFault. Its toString prints faultCause, faultMessage
 * and file under its own type label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileAlreadyExists fault indicates that a file already exists with the
 * specified filename.
 */
@versionClass(version1.class)
@wsdlName("FileAlreadyExists")
@fullyQualifiedEvdatixName("vim.fault.FileAlreadyExists")
public class FileAlreadyExists extends FileFault {

   private static final long                serialVersionUID = 1L;


/**
 * The class default constructor.
 */
public
FileAlreadyExists() {}


/**
 * The class constructor.
 */
public 
FileAlreadyExists(String file) {
   // Stores the name through FileFault's constructor, so getFile returns it.
   super(file);
}



public String
toString() {
   // 120 matches the FileFault capacity, since the same three properties are printed.
   StringBuilder objString = new StringBuilder(120);
      // The label repeats the name in @fullyQualifiedEvdatixName, so a rename must change both.
      objString.append("(vim.fault.FileAlreadyExists) {\n");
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
      // Each message sits on its own six-space line; the index check puts a comma after every one
      // except the last.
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
   objString.append(",\n");
   objString.append("   ");
   objString.append("file = ");
   // A null file comes out as the text null, because StringBuilder.append(String) writes that for
   // null.
   objString.append(this.getFile());
   objString.append("\n}");
   return objString.toString();
}

}
