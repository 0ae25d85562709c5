package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An attempt has been made to create a file, but it already exists.
 */
@versionClass(version2.class) @wsdlName("FileAlreadyExists")
public class FileAlreadyExists extends FileFault
{
   private static final long serialVersionUID = 1L;
   
   public FileAlreadyExists()
   {
   }
   
   /**
    * The path goes to FileFault, so it appears under "file = " in the inherited part of toString
    * and not in this class's own lines.
    */
   public FileAlreadyExists(String file)
   {
      super(file);
   }
   
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileAlreadyExists");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
