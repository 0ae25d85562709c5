/*
 * Reports a failed directory creation as a FilesystemFault; it adds no state and passes the file
 * name and error text through, unchanged, to the parent class that stores them.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD in server throws this exception when a create directory operation fails.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultDirectoryNotCreatable")
public class DirectoryNotCreatable extends FilesystemFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves filename and error null until the inherited setters fill them in.
    */
   public DirectoryNotCreatable() {
   }

   /**
    * Both arguments go to FilesystemFault as given; null is accepted for either one.
    */
   public DirectoryNotCreatable(
         String filename,
         String error
   ) {
      super(filename,
            error);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.DirectoryNotCreatable"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
