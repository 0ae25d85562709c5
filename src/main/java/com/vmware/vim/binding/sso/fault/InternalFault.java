package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The sso fault: an internal error of the server. It has no properties of its own.
 */
@versionClass(version1.class)
@wsdlName("SsoFaultInternalFault")
public class InternalFault extends RuntimeServiceFault {
   private static final long serialVersionUID = 1L;

   public InternalFault() {
   }

   public String toString() {
      return "(sso.fault.InternalFault) {\n\n}";
   }
}
