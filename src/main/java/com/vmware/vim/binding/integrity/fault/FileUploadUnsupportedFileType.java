/*
 * Holds no fields of its own; an instance is built with the no-argument constructor and carries
 * only what VcIntegrityFault holds.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Unsupported file type
 */
@versionClass(version1.class)
@wsdlName("FileUploadUnsupportedFileType")
public class FileUploadUnsupportedFileType extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public FileUploadUnsupportedFileType() {}

   @Override
   public String toString()
   {
      // Output is the class name with ":\n", followed by "\ninherited from " and super.toString(),
      // so the parent's text always comes after this label and a blank line.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.FileUploadUnsupportedFileType");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
