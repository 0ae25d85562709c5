package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a file operation is requested 
 * of a file or a directory that cannot be found.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFileNotFound")
public class FileNotFound extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   /**
    * This leaves filename and error null; toString of FilesystemFault then prints both as the
    * literal text null.
    */
   public FileNotFound() {
   }

   public FileNotFound(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FileNotFound"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
