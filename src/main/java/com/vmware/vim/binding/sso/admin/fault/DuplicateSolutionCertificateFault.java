package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * Another solution user has the certificate.
 */
@versionClass(version1.class)
@propertyOrder({  })
@wsdlName("SsoAdminFaultDuplicateSolutionCertificateFault")
public class DuplicateSolutionCertificateFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   public DuplicateSolutionCertificateFault() {
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.DuplicateSolutionCertificateFault) {" + "\n}";
   }
}
