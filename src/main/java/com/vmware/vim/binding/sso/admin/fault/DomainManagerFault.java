package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The domain manager of the server failed.
 */
@versionClass(version1.class)
@propertyOrder({  })
@wsdlName("SsoAdminFaultDomainManagerFault")
public class DomainManagerFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   public DomainManagerFault() {
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.DomainManagerFault) {" + "\n}";
   }
}
