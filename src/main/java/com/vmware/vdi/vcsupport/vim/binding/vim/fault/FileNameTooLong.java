package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The file name is too long.
 */
@versionClass(version7.class) @wsdlName("FileNameTooLong")
public class FileNameTooLong extends FileFault
{
   private static final long serialVersionUID = 1L;
   
   public FileNameTooLong()
   {
   }
   
   /**
    * Nothing here checks the length of file. The value is stored in FileFault as given, including
    * null.
    */
   public FileNameTooLong(String file)
   {
      super(file);
   }
   
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileNameTooLong");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
