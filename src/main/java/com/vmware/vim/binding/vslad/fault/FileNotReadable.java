/*
 * Reports a failed file read as a FilesystemFault; it keeps no state beyond the inherited file
 * name and error text.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a file read operation fails.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFileNotReadable")
public class FileNotReadable extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   public FileNotReadable() {
   }

   /**
    * Hands both strings to FilesystemFault, which assigns them without checks.
    */
   public FileNotReadable(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      // With filename "a.txt" and error "denied", the output shows this class name, then the
      // FilesystemFault lines "filename = a.txt," and "error = denied".
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FileNotReadable"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
