/*
 * Fault data object for an attempt to change a file seen as read-only. It keeps the file name in
 * FileFault and adds only a toString that prints faultCause, faultMessage and file under its own
 * type label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileNotWritable fault indicates that the system identifies the named file
 * as read-only and the operation being attempted attempts to alter the file.
 */
@versionClass(version1.class)
@wsdlName("FileNotWritable")
@fullyQualifiedEvdatixName("vim.fault.FileNotWritable")
public class FileNotWritable extends FileFault {

   private static final long                serialVersionUID = 1L;


/**
 * The class default constructor.
 */
public
FileNotWritable() {}


/**
 * The class constructor.
 */
public 
FileNotWritable(String file) {
   // Stores the name in FileFault's file field, which getFile reads.
   super(file);
}



public String
toString() {
   StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.FileNotWritable) {\n");
   objString.append("   ");
   objString.append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      // The cause is first converted to text by concatenating it with an empty string, then handed
      // to StringUtil.indent; the null branch above avoids that call.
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
         // Each entry goes through StringUtil.indent and onto its own six-space line; every entry
         // but the last is followed by a comma.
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
   objString.append(this.getFile());
   objString.append("\n}");
   return objString.toString();
}

}
