/*
 * Reports a failed directory deletion as a FilesystemFault, keeping the path and the error text in
 * the parent's filename and error fields.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a delete directory operation fails.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultDirectoryNotDeletable")
public class DirectoryNotDeletable extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   /**
    * Both inherited strings stay null here, and toString then prints "filename = null" and "error
    * = null" in the parent part.
    */
   public DirectoryNotDeletable() {
   }

   /**
    * No checks are made; FilesystemFault stores the values exactly as they are passed.
    */
   public DirectoryNotDeletable(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.DirectoryNotDeletable"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
