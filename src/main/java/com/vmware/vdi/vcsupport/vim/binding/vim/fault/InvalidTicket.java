package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("InvalidTicket")
public class InvalidTicket extends VimFault {

   private static final long serialVersionUID = 1L;

   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidTicket");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
