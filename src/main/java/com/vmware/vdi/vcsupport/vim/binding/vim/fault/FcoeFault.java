package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for FCoE-related faults.
 */
@versionClass(version7.class) @wsdlName("FcoeFault")
public class FcoeFault extends VimFault
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Declares no fields, so the output is the class name, ":\n", a blank line, then the VimFault
    * text.
    */
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FcoeFault");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
