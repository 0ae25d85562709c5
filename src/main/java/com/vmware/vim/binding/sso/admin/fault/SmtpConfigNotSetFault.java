package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * No mail server is configured.
 */
@versionClass(version1.class)
@propertyOrder({  })
@wsdlName("SsoAdminFaultSmtpConfigNotSetFault")
public class SmtpConfigNotSetFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   public SmtpConfigNotSetFault() {
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.SmtpConfigNotSetFault) {" + "\n}";
   }
}
