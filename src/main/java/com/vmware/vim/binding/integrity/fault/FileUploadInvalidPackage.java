/*
 * Holds no fields of its own, so an instance carries only the state of VcIntegrityFault, and
 * toString prefixes that state with this class name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Invalid package file fault
 */
@versionClass(version1.class)
@wsdlName("FileUploadInvalidPackage")
public class FileUploadInvalidPackage extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public FileUploadInvalidPackage() {}

   @Override
   public String toString()
   {
      // The result is the qualified name and ":\n", then "\ninherited from " and the parent's
      // string, so a blank line comes before the inherited text.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.FileUploadInvalidPackage");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
