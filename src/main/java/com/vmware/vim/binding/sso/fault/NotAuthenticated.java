package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The sso fault: not logged in. It has no properties of its own.
 */
@versionClass(version1.class)
@wsdlName("SsoFaultNotAuthenticated")
public class NotAuthenticated extends SecurityError {
   private static final long serialVersionUID = 1L;

   public NotAuthenticated() {
   }

   public String toString() {
      return "(sso.fault.NotAuthenticated) {\n\n}";
   }
}
