/*
 * Adds no state to VcIntegrityFault, only annotations, a serial version and a toString that puts
 * this class's name before the inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Out of space on disk
 */
@versionClass(version1.class)
@wsdlName("FileUploadNotEnoughSpace")
public class FileUploadNotEnoughSpace extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public FileUploadNotEnoughSpace() {}

   @Override
   public String toString()
   {
      // The result is the qualified name, ":\n", then "\ninherited from " and the parent's string,
      // so a blank line separates the two parts.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.FileUploadNotEnoughSpace");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
