package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a file create operation fails
 * because another file exists with the same name.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultFileAlreadyExists")
public class FileAlreadyExists extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   public FileAlreadyExists() {
   }

   /**
    * Nothing is stored here; FilesystemFault keeps filename and error and prints them after this
    * class's header and the inherited-from line.
    */
   public FileAlreadyExists(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.FileAlreadyExists"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
