package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The sessions of the admin server: login with the token of the signed request, and logout.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoSessionManager")
public interface SessionManager extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("Login")
   @faults({ "SsoFaultInvalidCredentials" })
   @privilege("System.Anonymous")
   void login() throws InvalidCredentials;

   @versionClass(version1.class)
   @wsdlName("Logout")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Anonymous")
   void logout() throws NotAuthenticated;
}
