/*
 * Adds no fields to VcIntegrityFault; only the no-argument constructor exists, and toString marks
 * its output with this class's qualified name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * File upload failure due to no matched session ID
 */
@versionClass(version1.class)
@wsdlName("FileUploadNoSessionMatch")
public class FileUploadNoSessionMatch extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public FileUploadNoSessionMatch() {}

   @Override
   public String toString()
   {
      // Output joins the class name, ":\n", "\ninherited from " and super.toString(); the empty
      // starting capacity only means the buffer grows on the first append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.FileUploadNoSessionMatch");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
