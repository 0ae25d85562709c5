package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends VimFault directly. Its toString places VimFault's text after its own header.
 */
@versionClass(version5.class)
@wsdlName("OvfFault")
public class OvfFault extends VimFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(0);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfFault");
      r.append(":\n");
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
