/*
 * Fault data object for a file named in a request that could not be located. It adds no fields,
 * stores the name via FileFault, and overrides only toString to print faultCause, faultMessage and
 * file under its own label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileNotFound fault indicates that the file specified in a request cannot
 * be located.
 */
@versionClass(version1.class)
@wsdlName("FileNotFound")
@fullyQualifiedEvdatixName("vim.fault.FileNotFound")
public class FileNotFound extends FileFault {

   private static final long                serialVersionUID = 1L;


/**
 * The class default constructor.
 */
public
FileNotFound() {}


/**
 * The class constructor.
 */
public 
FileNotFound(String file) {
   // Passes the name up so getFile and toString report it.
   super(file);
}



public String
toString() {
   // Starting capacity only; output longer than 120 characters still works.
   StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.FileNotFound) {\n");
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
   // A null message array prints null; an empty one prints an opening bracket line followed by the
   // closing bracket.
   if (this.getFaultMessage() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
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
   // Appends the name unchanged and without indenting, unlike faultCause and the message entries.
   objString.append(this.getFile());
   objString.append("\n}");
   return objString.toString();
}

}
