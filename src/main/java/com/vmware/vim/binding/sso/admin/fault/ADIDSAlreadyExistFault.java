package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * An Active Directory identity source exists already.
 */
@versionClass(version1.class)
@propertyOrder({  })
@wsdlName("SsoAdminFaultADIDSAlreadyExistFault")
public class ADIDSAlreadyExistFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   public ADIDSAlreadyExistFault() {
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.ADIDSAlreadyExistFault) {" + "\n}";
   }
}
