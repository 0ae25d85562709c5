package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The host has not joined the domain the call needs.
 */
@versionClass(version1.class)
@propertyOrder({  })
@wsdlName("SsoAdminFaultHostNotJoinedRequiredDomainFault")
public class HostNotJoinedRequiredDomainFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   public HostNotJoinedRequiredDomainFault() {
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.HostNotJoinedRequiredDomainFault) {" + "\n}";
   }
}
