/*
 * Fault data object for a file that another process holds locked. It adds no fields, keeping the
 * file name in FileFault, and only overrides toString to print faultCause, faultMessage and file
 * under its own label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileLocked fault indicates that the named file is locked by another
 * process and cannot be opened.
 */
@versionClass(version1.class)
@wsdlName("FileLocked")
@fullyQualifiedEvdatixName("vim.fault.FileLocked")
public class FileLocked extends FileFault {

   private static final long                serialVersionUID = 1L;


/**
 * The class default constructor.
 */
public
FileLocked() {}


/**
 * The class constructor.
 */
public 
FileLocked(String file) {
   // Delegates to FileFault so the name lands in the inherited file field.
   super(file);
}



public String
toString() {
   StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.FileLocked) {\n");
   objString.append("   ");
   objString.append("faultCause = ");
   // A null cause prints null directly and never reaches StringUtil.indent.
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
      // Messages are printed one per line with six spaces in front; a comma follows each one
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
   // Read through getFile, so it prints whatever FileFault currently holds, with null shown as the
   // text null.
   objString.append(this.getFile());
   objString.append("\n}");
   return objString.toString();
}

}
