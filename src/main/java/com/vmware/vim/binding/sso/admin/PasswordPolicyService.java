package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.admin.fault.InvalidPasswordPolicyFault;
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
 * The password policy service of the admin server.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordPolicyService")
public interface PasswordPolicyService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("GetLocalPasswordPolicy")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PasswordPolicy getLocalPasswordPolicy();

   @versionClass(version1.class)
   @wsdlName("UpdateLocalPasswordPolicy")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateLocalPasswordPolicy(@name("policy") @versionClass(version1.class) PasswordPolicy policy) throws InvalidPasswordPolicyFault;
}
