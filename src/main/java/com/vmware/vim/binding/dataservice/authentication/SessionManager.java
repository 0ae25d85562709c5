/*
 * Declares the session entry points: a SAML login with no arguments, an internal username/password
 * login and a logout, each completing through a Future.
 */
package com.vmware.vim.binding.dataservice.authentication;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object used to establish a login session with the service.
 */
@fullyQualifiedEvdatixName("dataservice.authentication.SessionManager")
@managed
@versionClass(version2.class)
@wsdlName("InventoryServiceSessionManager")
public interface SessionManager extends ManagedObject
{
   /**
    * Takes no token argument and, like the internal login, names System.Anonymous. Logout appears
    * only from version3, names System.Read instead and delivers a Boolean.
    */
   @versionClass(version2.class)
   @wsdlName("InventoryServiceSamlLogin")
   @privilege("System.Anonymous")
   void loginBySamlToken(Future<Void> _result);

   @versionClass(version3.class)
   @wsdlName("InventoryServiceLogout")
   @privilege("System.Read")
   void logout(Future<Boolean> result);

   /**
    * Credentials are passed as plain String arguments. Unlike the SAML login, this form is marked
    * internal.
    */
   @versionClass(version2.class)
   @wsdlName("InventoryServiceLogin")
   @privilege("System.Anonymous")
   @internal
   void login(@name("username") @versionClass(version2.class) String username, @name("password") @versionClass(version2.class) String password, Future<Void> _result);
}
