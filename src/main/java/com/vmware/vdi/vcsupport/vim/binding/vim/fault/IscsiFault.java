package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Every IscsiFault subclass shown adds one device-name string and puts its own toString text in
 * front of this one.
 */
@versionClass(version7.class)
@wsdlName("IscsiFault")
public class IscsiFault extends VimFault {

   private static final long serialVersionUID = 1L;

   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFault");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
