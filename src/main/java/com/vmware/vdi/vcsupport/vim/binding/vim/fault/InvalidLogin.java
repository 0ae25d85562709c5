package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An invalid login is specified.
 * The username or password supplied for client login are incorrect.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidLogin")
public class InvalidLogin extends VimFault {

   public InvalidLogin() {
   }

   public String toString() {
      // A starting capacity of 0 means the builder grows on the first append.
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidLogin").append(":\n");
      // The extra newline puts a blank line before the inherited fault text.
      str.append("\ninherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
