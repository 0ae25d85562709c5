package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The file is locked.
 */
@versionClass(version2.class) @wsdlName("FileLocked")
public class FileLocked extends FileFault
{
   private static final long serialVersionUID = 1L;
   
   public FileLocked()
   {
   }
   
   /**
    * Stores the path in FileFault. This class adds no state, so it differs from its parent only by
    * type and wsdlName.
    */
   public FileLocked(String file)
   {
      super(file);
   }
   
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileLocked");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
