package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The file could not be located. 
 */
@versionClass(version2.class) @wsdlName("FileNotFound")
public class FileNotFound extends FileFault
{
   private static final long serialVersionUID = 1L;
   
   public FileNotFound()
   {
   }
   
   public FileNotFound(String file)
   {
      super(file);
   }
   
   @Override
   public String toString()
   {
      // For file "a.vmdk" the output is "...FileNotFound:\n\ninherited from ...FileFault:\nfile =
      // a.vmdk\ninherited from " followed by VimFault's text.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileNotFound");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
