/*
 * Fault data object that records which file a failed request referred to, adding one file property
 * to the fault cause and messages it inherits from VimFault. The value is set through the
 * one-argument constructor or setFile and read by getFile, and toString prints it after the
 * inherited fields. The file-related faults elsewhere in this package extend it and hand their
 * file name to its constructor.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileFault data object type is thrown by operations that make requests
 * that fail due to a problem with the referenced file.
 */
@versionClass(version1.class)
@wsdlName("FileFault")
@propertyOrder("file")
@fullyQualifiedEvdatixName("vim.fault.FileFault")
public class FileFault extends VimFault {

   private static final long                serialVersionUID = 1L;
   /**
    * Stored as given with no validation; null is allowed and toString prints it as null.
    */
   @versionClass(version1.class)
   private String                           file;


/**
 * The class default constructor.
 */
public
FileFault() {}


/**
 * The class constructor.
 */
public 
FileFault(String file) {
   this.file = file;
}


   @versionClass(version1.class)
   public String
getFile() {
                            return this.file;}

   @versionClass(version1.class)
   public void
setFile(String file) {
                            this.file = file;}

public String
toString() {
   // Each property goes on its own line, indented three spaces and joined by ",\n", and the block
   // ends with "\n}"; 120 is only a starting capacity.
   StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.FileFault) {\n");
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
