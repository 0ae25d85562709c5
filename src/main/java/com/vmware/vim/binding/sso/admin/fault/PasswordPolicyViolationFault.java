package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The password does not meet the password policy.
 */
@versionClass(version1.class)
@propertyOrder({  })
@wsdlName("SsoAdminFaultPasswordPolicyViolationFault")
public class PasswordPolicyViolationFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   public PasswordPolicyViolationFault() {
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.PasswordPolicyViolationFault) {" + "\n}";
   }
}
