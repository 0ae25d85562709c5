package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The sso fault: base of the unchecked sso faults. It has no properties of its own.
 */
@versionClass(version1.class)
@wsdlName("SsoFaultRuntimeServiceFault")
public class RuntimeServiceFault extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   public RuntimeServiceFault() {
   }

   public String toString() {
      return "(sso.fault.RuntimeServiceFault) {\n\n}";
   }
}
