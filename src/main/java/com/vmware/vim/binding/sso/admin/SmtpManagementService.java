package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.admin.fault.SmtpConfigNotSetFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The mail service of the admin server.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminSmtpManagementService")
public interface SmtpManagementService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("GetSmtpConfiguration")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   SmtpConfig getSmtpConfiguration() throws SmtpConfigNotSetFault;

   @versionClass(version1.class)
   @wsdlName("UpdateSmtpConfiguration")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateSmtpConfiguration(@name("config") @versionClass(version1.class) SmtpConfig config);

   @versionClass(version1.class)
   @wsdlName("SendMail")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void sendMail(@name("content") @versionClass(version1.class) MailContent content) throws SmtpConfigNotSetFault;
}
