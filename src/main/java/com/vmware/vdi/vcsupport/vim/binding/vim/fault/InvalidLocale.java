package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The locale is not supported by the server.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidLocale")
public class InvalidLocale extends VimFault {

   public InvalidLocale() {
   }

   public String toString() {
      // A capacity of 0 is only a starting size. The builder grows as text is appended.
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidLocale").append(":\n");
      // The leading newline leaves a blank line between the header and the inherited text.
      str.append("\ninherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
