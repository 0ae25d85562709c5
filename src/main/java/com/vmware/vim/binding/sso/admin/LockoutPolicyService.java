package com.vmware.vim.binding.sso.admin;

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
 * The lockout policy service of the admin server.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminLockoutPolicyService")
public interface LockoutPolicyService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("GetLockoutPolicy")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   LockoutPolicy getLockoutPolicy();

   @versionClass(version1.class)
   @wsdlName("UpdateLockoutPolicy")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("Sso.Administer")
   void updateLockoutPolicy(@name("policy") @versionClass(version1.class) LockoutPolicy policy);
}
