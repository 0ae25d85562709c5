/*
 * Reports a failed file deletion as a FilesystemFault; the file name and error text live in the
 * parent, and this class adds only its type.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a delete file operation fails.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFileNotDeletable")
public class FileNotDeletable extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   /**
    * Both inherited strings start as null; set them with setFilename and setError.
    */
   public FileNotDeletable() {
   }

   public FileNotDeletable(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; each append grows the buffer as needed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FileNotDeletable"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
