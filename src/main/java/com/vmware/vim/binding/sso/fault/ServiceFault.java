package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * Base of the checked sso faults (the admin faults extend it). It has no properties of its own.
 */
@versionClass(version1.class)
@wsdlName("SsoFaultServiceFault")
public class ServiceFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   public ServiceFault() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.ServiceFault) {\n");
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
