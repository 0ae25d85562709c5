package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The local operating system domain could not be registered.
 */
@versionClass(version1.class)
@propertyOrder({  })
@wsdlName("SsoAdminFaultLocalOSDomainRegistrationFault")
public class LocalOSDomainRegistrationFault extends RuntimeServiceFault {
   private static final long serialVersionUID = 1L;

   public LocalOSDomainRegistrationFault() {
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.LocalOSDomainRegistrationFault) {" + "\n}";
   }
}
