/*
 * Reports a file operation that failed because the file was already locked, as a FilesystemFault
 * that carries the file name and the error text.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a file operation fails
 * because file already is locked.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFileLocked")
public class FileLocked extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   public FileLocked() {
   }

   /**
    * Stores filename and error in FilesystemFault exactly as passed; either one may be null.
    */
   public FileLocked(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FileLocked"); 
      objString.append(":"); objString.append("\n");

      // The parent part of the text prints the filename and error lines.
      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
