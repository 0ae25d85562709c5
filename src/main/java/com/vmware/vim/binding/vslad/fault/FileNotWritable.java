/*
 * Reports a failed file write as a FilesystemFault, with the file name and the error text held in
 * the parent class.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a file write operation fails.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFileNotWritable")
public class FileNotWritable extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves filename and error null, and toString prints each of them as "null".
    */
   public FileNotWritable() {
   }

   /**
    * Both arguments pass through to FilesystemFault unchanged.
    */
   public FileNotWritable(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FileNotWritable"); 
      objString.append(":"); objString.append("\n");

      // The inherited text is appended last, after a blank line and "inherited from".
      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
